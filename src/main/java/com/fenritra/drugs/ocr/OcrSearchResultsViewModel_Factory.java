package com.fenritra.drugs.ocr;

import com.fenritra.drugs.data.repository.icdRepository.Icd10Repository;
import com.fenritra.drugs.data.repository.icdRepository.Icd9Repository;
import ma.c_2;

public final class OcrSearchResultsViewModel_Factory implements c_2 {

    /**
     * The first c_2 must yield an Icd10Repository and the second an Icd9Repository. Swapping them
     * fails at the casts in get().
     */
    public static OcrSearchResultsViewModel_Factory create(c_2 provider, c_2 provider2) {
        return new OcrSearchResultsViewModel_Factory(provider, provider2);
    }

    public static OcrSearchResultsViewModel newInstance(Icd10Repository icd10Repository, Icd9Repository icd9Repository) {
        return new OcrSearchResultsViewModel(icd10Repository, icd9Repository);
    }

    @Override
    public OcrSearchResultsViewModel get() {
        // Builds a new view model on every call.
        return newInstance((Icd10Repository) this.icd10RepositoryProvider.get(), (Icd9Repository) this.icd9RepositoryProvider.get());
    }

    private final c_2 icd10RepositoryProvider;
    private final c_2 icd9RepositoryProvider;

    private OcrSearchResultsViewModel_Factory(c_2 provider, c_2 provider2) {
        this.icd10RepositoryProvider = provider;
        this.icd9RepositoryProvider = provider2;
    }
}
