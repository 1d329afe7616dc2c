/*
 * Creates OcrSearchResultsViewModel from two Provider sources, one for Icd10Repository and one for
 * Icd9Repository. get() pulls a value from each Provider on every call and builds a view model
 * through newInstance, so each call returns a separate instance.
 */
package com.fenritra.drugs.ocr;

import dagger.internal.Provider;
import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;

public final class OcrSearchResultsViewModel_Factory implements Provider {

    /**
     * The first Provider must yield an Icd10Repository and the second an Icd9Repository. Swapping them
     * fails at the casts in get().
     */
    public static OcrSearchResultsViewModel_Factory create(Provider provider, Provider provider2) {
        return new OcrSearchResultsViewModel_Factory(provider, provider2);
    }

    /**
     * Plain constructor call for callers that already hold both repositories; no Provider is
     * involved.
     */
    public static OcrSearchResultsViewModel newInstance(Icd10Repository icd10Repository, Icd9Repository icd9Repository) {
        return new OcrSearchResultsViewModel(icd10Repository, icd9Repository);
    }

    @Override
    public OcrSearchResultsViewModel get() {
        // The Icd10 Provider is read before the Icd9 one, so if the first throws, the second is
        // never asked.
        return newInstance((Icd10Repository) this.icd10RepositoryProvider.get(), (Icd9Repository) this.icd9RepositoryProvider.get());
    }

    private final Provider icd10RepositoryProvider;
    private final Provider icd9RepositoryProvider;

    private OcrSearchResultsViewModel_Factory(Provider provider, Provider provider2) {
        this.icd10RepositoryProvider = provider;
        this.icd9RepositoryProvider = provider2;
    }
}
