package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.drugChanges.GetDrugSmpcsRecentChangesUseCase;

/**
 * Each get() asks the module for a new GetDrugSmpcsRecentChangesUseCase (the provider is not scoped).
 */
public final class NewDrugDetailsUseCaseModule_ProvideGetDrugSmpcsRecentChangesUseCaseFactory implements Factory<GetDrugSmpcsRecentChangesUseCase> {
    private final NewDrugDetailsUseCaseModule module;
    private final Provider<DrugRepository> drugRepositoryProvider;
    private final Provider<ConfigCatWrapper> configCatWrapperProvider;

    private NewDrugDetailsUseCaseModule_ProvideGetDrugSmpcsRecentChangesUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static NewDrugDetailsUseCaseModule_ProvideGetDrugSmpcsRecentChangesUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvideGetDrugSmpcsRecentChangesUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetDrugSmpcsRecentChangesUseCase provideGetDrugSmpcsRecentChangesUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return Preconditions.checkNotNullFromProvides(module.provideGetDrugSmpcsRecentChangesUseCase(drugRepository, configCatWrapper));
    }

    @Override
    public GetDrugSmpcsRecentChangesUseCase get() {
        return provideGetDrugSmpcsRecentChangesUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
    }
}
