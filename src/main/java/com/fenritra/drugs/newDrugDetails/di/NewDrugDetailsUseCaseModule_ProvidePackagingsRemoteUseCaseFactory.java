package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase;

/**
 * Each get() asks the module for a new GetRemotePackagingsUseCase (the provider is not scoped).
 */
public final class NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory implements Factory<GetRemotePackagingsUseCase> {
    private final NewDrugDetailsUseCaseModule module;
    private final Provider<DrugRepository> drugRepositoryProvider;
    private final Provider<ConfigCatWrapper> configCatWrapperProvider;

    private NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetRemotePackagingsUseCase providePackagingsRemoteUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return Preconditions.checkNotNullFromProvides(module.providePackagingsRemoteUseCase(drugRepository, configCatWrapper));
    }

    @Override
    public GetRemotePackagingsUseCase get() {
        return providePackagingsRemoteUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
    }
}
