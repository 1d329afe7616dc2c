package com.fenritra.drugs.newDrugDetails.useCases;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

import ma.c_2;

/**
 * Builds GetBasicDrugInfoAndSmpcUseCase from two c_2 sources. Each get() call creates a new
 * instance.
 */
public final class GetBasicDrugInfoAndSmpcUseCase_Factory implements c_2 {

    /**
     * The order is positional. The first c_2 must yield a DrugRepository and the second a
     * ConfigCatWrapper, otherwise the casts in get() throw ClassCastException.
     */
    public static GetBasicDrugInfoAndSmpcUseCase_Factory create(c_2 provider, c_2 provider2) {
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

    private final c_2 drugRepositoryProvider;
    private final c_2 configCatWrapperProvider;

    private GetBasicDrugInfoAndSmpcUseCase_Factory(c_2 provider, c_2 provider2) {
        this.drugRepositoryProvider = provider;
        this.configCatWrapperProvider = provider2;
    }
}
