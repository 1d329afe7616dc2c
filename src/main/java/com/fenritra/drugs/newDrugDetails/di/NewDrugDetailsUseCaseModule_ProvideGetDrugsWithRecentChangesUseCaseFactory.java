/*
 * Produces GetDrugsWithRecentChangesUseCase for Dagger. The module and two providers are fixed at
 * create(). Each get() draws a DrugRepository and a ConfigCatWrapper and runs the module's
 * provideGetDrugsWithRecentChangesUseCase with them. The static provide method skips the providers
 * and takes both instances directly.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.drugChanges.GetDrugsWithRecentChangesUseCase;

/**
 * Dagger's factory for NewDrugDetailsUseCaseModule.provideGetDrugsWithRecentChangesUseCase: the module is compiled by kotlinc, so
 * dagger-compiler (run by javac) reads it as a class file and expects this factory to exist.
 */
public final class NewDrugDetailsUseCaseModule_ProvideGetDrugsWithRecentChangesUseCaseFactory implements Factory {
    /**
     * The module instance whose provideGetDrugsWithRecentChangesUseCase does the building.
     */
    private final NewDrugDetailsUseCaseModule module;
    private final Provider drugRepositoryProvider;
    private final Provider configCatWrapperProvider;

    private NewDrugDetailsUseCaseModule_ProvideGetDrugsWithRecentChangesUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static NewDrugDetailsUseCaseModule_ProvideGetDrugsWithRecentChangesUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvideGetDrugsWithRecentChangesUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    /**
     * Takes ready instances, so it needs no providers and casts nothing.
     */
    public static GetDrugsWithRecentChangesUseCase provideGetDrugsWithRecentChangesUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        GetDrugsWithRecentChangesUseCase useCase = module.provideGetDrugsWithRecentChangesUseCase(drugRepository, configCatWrapper);
        // Throws NullPointerException if the module handed back null, so the injected class never
        // gets a null use case.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetDrugsWithRecentChangesUseCase get() {
        // Each call fetches fresh values from both raw providers, casts them, and reruns the
        // module method; the factory itself holds no result.
        return provideGetDrugsWithRecentChangesUseCase(this.module, (DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
