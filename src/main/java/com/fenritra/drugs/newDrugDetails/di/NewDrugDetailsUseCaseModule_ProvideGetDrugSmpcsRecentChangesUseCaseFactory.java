/*
 * Produces GetDrugSmpcsRecentChangesUseCase for Dagger. create() stores the module and the two
 * providers. get() fetches a DrugRepository and a ConfigCatWrapper, passes them to the module's
 * provideGetDrugSmpcsRecentChangesUseCase and returns what it builds. The static provide method
 * takes ready instances instead of providers.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.drugChanges.GetDrugSmpcsRecentChangesUseCase;

/**
 * Dagger's factory for NewDrugDetailsUseCaseModule.provideGetDrugSmpcsRecentChangesUseCase: the module is compiled by kotlinc, so
 * dagger-compiler (run by javac) reads it as a class file and expects this factory to exist.
 */
public final class NewDrugDetailsUseCaseModule_ProvideGetDrugSmpcsRecentChangesUseCaseFactory implements Factory {
    private final NewDrugDetailsUseCaseModule module;
    /**
     * Raw Provider types: get() casts what they return to DrugRepository and ConfigCatWrapper
     * before calling the module.
     */
    private final Provider drugRepositoryProvider;
    private final Provider configCatWrapperProvider;

    private NewDrugDetailsUseCaseModule_ProvideGetDrugSmpcsRecentChangesUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    /**
     * The only way to build this factory, as the constructor is private.
     */
    public static NewDrugDetailsUseCaseModule_ProvideGetDrugSmpcsRecentChangesUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvideGetDrugSmpcsRecentChangesUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetDrugSmpcsRecentChangesUseCase provideGetDrugSmpcsRecentChangesUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        GetDrugSmpcsRecentChangesUseCase useCase = module.provideGetDrugSmpcsRecentChangesUseCase(drugRepository, configCatWrapper);
        // A null from the module becomes a NullPointerException here rather than an injected null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetDrugSmpcsRecentChangesUseCase get() {
        // The providers are read left to right, repository first, and then the module runs. No
        // result is cached between calls, so each call may give a new use case.
        return provideGetDrugSmpcsRecentChangesUseCase(this.module, (DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
