/*
 * Builds GetRestrictionsOfUseDetailsUseCase for Dagger. create stores the module and two
 * providers. Each get() pulls a DrugRepository and a ConfigCatWrapper from those providers and
 * passes them to the static provideRestrictionsOfUseDetailsUseCase, which calls the module's own
 * method. A null result from the module throws here, at the point of provision, rather than
 * reaching a consumer.
 */
package com.fenritra.drugs.newDrugDetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.app.analytics.ConfigCatWrapper;
import com.fenritra.drugs.data.repository.DrugRepository;
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.GetRestrictionsOfUseDetailsUseCase;

/**
 * Dagger's factory for NewDrugDetailsUseCaseModule.provideRestrictionsOfUseDetailsUseCase: the module is compiled by kotlinc, so
 * dagger-compiler (run by javac) reads it as a class file and expects this factory to exist.
 */
public final class NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory implements Factory {
    private final NewDrugDetailsUseCaseModule module;
    /**
     * Raw Provider types return Object from get(), which is why get() below casts each dependency.
     */
    private final Provider drugRepositoryProvider;
    private final Provider configCatWrapperProvider;

    private NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        this.module = module;
        this.drugRepositoryProvider = drugRepositoryProvider;
        this.configCatWrapperProvider = configCatWrapperProvider;
    }

    public static NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory create(NewDrugDetailsUseCaseModule module, Provider drugRepositoryProvider, Provider configCatWrapperProvider) {
        return new NewDrugDetailsUseCaseModule_ProvideRestrictionsOfUseDetailsUseCaseFactory(module, drugRepositoryProvider, configCatWrapperProvider);
    }

    public static GetRestrictionsOfUseDetailsUseCase provideRestrictionsOfUseDetailsUseCase(NewDrugDetailsUseCaseModule module, DrugRepository drugRepository, ConfigCatWrapper configCatWrapper) {
        GetRestrictionsOfUseDetailsUseCase useCase = module.provideRestrictionsOfUseDetailsUseCase(drugRepository, configCatWrapper);
        // Throws NullPointerException if the Kotlin module method returned null, since a @Provides
        // method without @Nullable may not yield null.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetRestrictionsOfUseDetailsUseCase get() {
        // The providers are asked again on every call, so whether instances are shared depends
        // only on how those providers are scoped.
        return provideRestrictionsOfUseDetailsUseCase(this.module, (DrugRepository) this.drugRepositoryProvider.get(), (ConfigCatWrapper) this.configCatWrapperProvider.get());
    }
}
