/*
 * Supplies GetSavedInteractionsResultsUseCase instances by combining the module with an
 * InteractionsRepository fetched from a Provider. create() is the only way to get a factory. Each
 * get() fetches the repository again and calls the static provideSavedInteractionResultsUseCase,
 * which delegates to the module's method of the same name. The module and provider stay fixed for
 * the factory's life, and no use case is kept between calls.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;

public final class InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory implements Factory {
    /**
     * The Provider is untyped. Its value is cast to InteractionsRepository only when get() runs,
     * so a wrong type shows up as ClassCastException at that point.
     */
    private final Provider interactionsRepositoryProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider provider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = provider;
    }

    @Override
    public GetSavedInteractionsResultsUseCase get() {
        // The repository is looked up before the module is called, once on every get().
        return provideSavedInteractionResultsUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }

    public static InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider provider) {
        return new InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(interactionsUseCaseModule, provider);
    }

    /**
     * Static route that skips the factory object. The result goes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static GetSavedInteractionsResultsUseCase provideSavedInteractionResultsUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetSavedInteractionsResultsUseCase providesGetSavedInteractionResultsUseCase = interactionsUseCaseModule.provideSavedInteractionResultsUseCase(interactionsRepository);
        Preconditions.checkNotNullFromProvides(providesGetSavedInteractionResultsUseCase);
        return providesGetSavedInteractionResultsUseCase;
    }
}
