package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;

/**
 * Each get() asks the module for a new GetBasicDrugInfoAndSmpcUseCase (the provider is not scoped).
 */
public final class NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory implements Factory<GetBasicDrugInfoAndSmpcUseCase> {
    private final NewDrugDetailsUseCaseModule module;
    private final Provider<DrugRepository> drugRepositoryProvider;
    private final Provider<ConfigCatWrapper> configCatWrapperProvider;

    private NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider<DrugRepository> drugRepositoryProvider, Provider<ConfigCatWrapper> configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetBasicDrugInfoAndSmpcUseCase provideBasicDrugInfoAndSmpcRemoteUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        return Preconditions.checkNotNullFromProvides(module.provideBasicDrugInfoAndSmpcRemoteUseCase(drugRepository, configCatWrapper));
    }

    @Override
    public GetBasicDrugInfoAndSmpcUseCase get() {
        return provideBasicDrugInfoAndSmpcRemoteUseCase(module, drugRepositoryProvider.get(), configCatWrapperProvider.get());
    }
}
