/*
 * Produces GetRemotePackagingsUseCase for Dagger. create() keeps the module and two providers.
 * get() obtains a DrugRepository and a ConfigCatWrapper, gives them to the module's
 * providePackagingsRemoteUseCase and returns the use case. The static provide method does this
 * with instances the caller already holds.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.packagings.GetRemotePackagingsUseCase;

/**
 * Dagger's factory for NewDrugDetailsUseCaseModule.providePackagingsRemoteUseCase: the module is compiled by kotlinc, so
 * dagger-compiler (run by javac) reads it as a class file and expects this factory to exist.
 */
public final class NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory implements Factory {
    private final NewDrugDetailsUseCaseModule module;
    /**
     * Raw Provider, so its value is cast to DrugRepository in get(); the same holds for the
     * wrapper provider below.
     */
    private final Provider drugRepositoryProvider;
    private final Provider configCatWrapperProvider;

    /**
     * Private: instances come only through create().
     */
    private NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvidePackagingsRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetRemotePackagingsUseCase providePackagingsRemoteUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        GetRemotePackagingsUseCase useCase = module.providePackagingsRemoteUseCase(drugRepository, configCatWrapper);
        // A null from the module fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetRemotePackagingsUseCase get() {
        // Nothing is cached: each call asks both providers again and builds anew through the
        // module.
        return providePackagingsRemoteUseCase(this.module, (DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
