/*
 * Builds GetDrugSmpcsRecentChangesUseCase instances from a DrugRepository provider and a
 * ConfigCatWrapper provider. create() stores both providers. get() resolves them on each call and
 * hands the values to newInstance, which calls the use case constructor directly.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import dagger.internal.Provider;
import dagger.internal.Factory;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;


public final class GetDrugSmpcsRecentChangesUseCase_Factory implements Factory {
    private final Provider configCatWrapperProvider;
    private final Provider drugRepositoryProvider;

    /**
     * The first provider must supply the DrugRepository and the second the ConfigCatWrapper, since
     * get() casts them in that order; a mismatch surfaces only when get() is called.
     */
    private GetDrugSmpcsRecentChangesUseCase_Factory(Provider provider, Provider provider2) {
        this.drugRepositoryProvider = provider;
        this.configCatWrapperProvider = provider2;
    }

    public static GetDrugSmpcsRecentChangesUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetDrugSmpcsRecentChangesUseCase_Factory(provider, provider2);
    }

    public static GetDrugSmpcsRecentChangesUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return new GetDrugSmpcsRecentChangesUseCase(drugRepository, configCatWrapper);
    }

    @Override
    public GetDrugSmpcsRecentChangesUseCase get() {
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
