/*
 * Produces GetBasicDrugInfoAndSmpcUseCase for Dagger. create() keeps the module and two providers,
 * and get() pulls a DrugRepository and a ConfigCatWrapper, hands them to the module's
 * provideBasicDrugInfoAndSmpcRemoteUseCase and returns the result. The static provide method does
 * the same with instances already in hand.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.useCases.GetBasicDrugInfoAndSmpcUseCase;

/**
 * Dagger's factory for NewDrugDetailsUseCaseModule.provideBasicDrugInfoAndSmpcRemoteUseCase: the module is compiled by kotlinc, so
 * dagger-compiler (run by javac) reads it as a class file and expects this factory to exist.
 */
public final class NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory implements Factory {
    private final NewDrugDetailsUseCaseModule module;
    /**
     * Both providers are raw, so get() casts each provided value to the type the module method
     * expects.
     */
    private final Provider drugRepositoryProvider;
    private final Provider configCatWrapperProvider;

    /**
     * Private; instances are made only by create().
     */
    private NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvideBasicDrugInfoAndSmpcRemoteUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetBasicDrugInfoAndSmpcUseCase provideBasicDrugInfoAndSmpcRemoteUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        GetBasicDrugInfoAndSmpcUseCase useCase = module.provideBasicDrugInfoAndSmpcRemoteUseCase(drugRepository, configCatWrapper);
        // If the module returns null, a NullPointerException is thrown here instead of the null
        // reaching the injected class.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetBasicDrugInfoAndSmpcUseCase get() {
        // No result is kept: each call asks both providers again and reruns the module method, so
        // two get() calls may give two use cases.
        return provideBasicDrugInfoAndSmpcRemoteUseCase(this.module, (DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
