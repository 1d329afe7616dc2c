/*
 * Builds GetDrugsWithRecentChangesUseCase instances from a DrugRepository provider and a
 * ConfigCatWrapper provider. create() stores both providers. Each get() call resolves them and
 * passes the values to newInstance, which calls the constructor; this is the use case
 * DrugsWithUpdatedSmpcsViewModel_Factory requests.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.internal.Provider;
import dagger.internal.Factory;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;


public final class GetDrugsWithRecentChangesUseCase_Factory implements Factory {
    private final Provider configCatWrapperProvider;
    private final Provider drugRepositoryProvider;

    /**
     * The first provider must supply the DrugRepository and the second the ConfigCatWrapper,
     * matching the casts in get(). Providers given in the wrong order fail at get() time, not
     * here.
     */
    private GetDrugsWithRecentChangesUseCase_Factory(Provider provider, Provider provider2) {
        this.drugRepositoryProvider = provider;
        this.configCatWrapperProvider = provider2;
    }

    public static GetDrugsWithRecentChangesUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetDrugsWithRecentChangesUseCase_Factory(provider, provider2);
    }

    public static GetDrugsWithRecentChangesUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return new GetDrugsWithRecentChangesUseCase(drugRepository, configCatWrapper);
    }

    @Override
    public GetDrugsWithRecentChangesUseCase get() {
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
