package com.fenritra.drugs.newDrugDetails.useCases;

import dagger.internal.Provider;
import dagger.internal.Factory;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;


/**
 * Builds GetBasicDrugInfoAndSmpcUseCase from two Provider sources. Each get() call creates a new
 * instance.
 */
public final class GetBasicDrugInfoAndSmpcUseCase_Factory implements Factory {

    /**
     * The order is positional. The first Provider must yield a DrugRepository and the second a
     * ConfigCatWrapper, otherwise the casts in get() throw ClassCastException.
     */
    public static GetBasicDrugInfoAndSmpcUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetBasicDrugInfoAndSmpcUseCase_Factory(provider, provider2);
    }

    public static GetBasicDrugInfoAndSmpcUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return new GetBasicDrugInfoAndSmpcUseCase(drugRepository, configCatWrapper);
    }

    @Override
    public GetBasicDrugInfoAndSmpcUseCase get() {
        // Both sources are read again on every call. Nothing is cached here.
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }

    private final Provider drugRepositoryProvider;
    private final Provider configCatWrapperProvider;

    private GetBasicDrugInfoAndSmpcUseCase_Factory(Provider provider, Provider provider2) {
        this.drugRepositoryProvider = provider;
        this.configCatWrapperProvider = provider2;
    }
}
