package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.drugChanges.GetDrugsWithRecentChangesUseCase;

/**
 * Each get() asks the module for a new GetDrugsWithRecentChangesUseCase (the provider is not scoped).
 */
public final class NewDrugDetailsUseCaseModule_ProvideGetDrugsWithRecentChangesUseCaseFactory implements Factory<GetDrugsWithRecentChangesUseCase> {
    private final NewDrugDetailsUseCaseModule module;
    private final Provider<DrugRepository> drugRepositoryProvider;
    private final Provider<ConfigCatWrapper> configCatWrapperProvider;

    private NewDrugDetailsUseCaseModule_ProvideGetDrugsWithRecentChangesUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static NewDrugDetailsUseCaseModule_ProvideGetDrugsWithRecentChangesUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvideGetDrugsWithRecentChangesUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetDrugsWithRecentChangesUseCase provideGetDrugsWithRecentChangesUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return Preconditions.checkNotNullFromProvides(module.provideGetDrugsWithRecentChangesUseCase(drugRepository, configCatWrapper));
    }

    @Override
    public GetDrugsWithRecentChangesUseCase get() {
        return provideGetDrugsWithRecentChangesUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
    }
}
