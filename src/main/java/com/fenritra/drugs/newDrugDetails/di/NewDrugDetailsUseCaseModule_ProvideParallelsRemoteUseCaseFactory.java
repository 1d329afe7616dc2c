/*
 * Produces GetRemoteParallelsUseCase for Dagger. create() holds on to the module and two
 * providers. Each get() takes a DrugRepository and a ConfigCatWrapper from them and calls the
 * module's provideParallelsRemoteUseCase. The static provide method accepts the two instances
 * directly.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.parallels.GetRemoteParallelsUseCase;

/**
 * Dagger's factory for NewDrugDetailsUseCaseModule.provideParallelsRemoteUseCase: the module is compiled by kotlinc, so
 * dagger-compiler (run by javac) reads it as a class file and expects this factory to exist.
 */
public final class NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory implements Factory {
    private final NewDrugDetailsUseCaseModule module;
    /**
     * Raw Provider types, so get() casts their values to the parameter types of the module method.
     */
    private final Provider drugRepositoryProvider;
    private final Provider configCatWrapperProvider;

    private NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    /**
     * Sole entry point for instances, as the constructor is private.
     */
    public static NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvideParallelsRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetRemoteParallelsUseCase provideParallelsRemoteUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        GetRemoteParallelsUseCase useCase = module.provideParallelsRemoteUseCase(drugRepository, configCatWrapper);
        // If the module returns null, a NullPointerException is raised here.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetRemoteParallelsUseCase get() {
        // Both providers are asked again on every call and the module method reruns, so no use
        // case is reused by this factory.
        return provideParallelsRemoteUseCase(this.module, (DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
