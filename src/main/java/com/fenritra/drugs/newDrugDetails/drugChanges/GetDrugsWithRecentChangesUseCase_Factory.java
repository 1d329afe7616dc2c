package com.fenritra.drugs.newDrugDetails.drugChanges;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;

import ma.c_2;

public final class GetDrugsWithRecentChangesUseCase_Factory implements c_2 {
    private final c_2 configCatWrapperProvider;
    private final c_2 drugRepositoryProvider;

    /**
     * provider must give the DrugRepository and provider2 the ConfigCatWrapper. The fields are
     * declared in the opposite order, but they are assigned by position.
     */
    private GetDrugsWithRecentChangesUseCase_Factory(c_2 provider, c_2 provider2) {
        this.drugRepositoryProvider = provider;
        this.configCatWrapperProvider = provider2;
    }

    public static GetDrugsWithRecentChangesUseCase_Factory create(c_2 provider, c_2 provider2) {
        return new GetDrugsWithRecentChangesUseCase_Factory(provider, provider2);
    }

    public static GetDrugsWithRecentChangesUseCase newInstance(DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return new GetDrugsWithRecentChangesUseCase(drugRepository, configCatWrapper);
    }

    @Override
    public GetDrugsWithRecentChangesUseCase get() {
        // Each call builds a new use case from the current repository and wrapper.
        return newInstance((DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
