package com.fenritra.drugs.interactions.di;

import Ob.y_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;

import ma.c_2;

/**
 * Builds the suggestions use case from the repository and the io dispatcher, not the main or
 * default one.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory implements c_2 {
    private final c_2 interactionsRepositoryProvider;
    private final c_2 ioDispatcherProvider;
    private final InteractionsUseCaseModule module;

    /**
     * Argument order is repository, then dispatcher. As both share one provider type, a swap
     * compiles and fails only at the casts in get().
     */
    private InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider, c_2 ioDispatcherProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider, c_2 ioDispatcherProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider, ioDispatcherProvider);
    }

    public static GetInteractionResolverSuggestionsUseCase provideGetInteractionResolverSuggestionsUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository, y_2 coroutineDispatcher) {
        GetInteractionResolverSuggestionsUseCase useCase = interactionsUseCaseModule.provideGetInteractionResolverSuggestionsUseCase(interactionsRepository, coroutineDispatcher);
        h6.c_2.c(useCase);
        return useCase;
    }

    @Override
    public GetInteractionResolverSuggestionsUseCase get() {
        // Both providers are consulted on each call, so nothing is reused between calls.
        return provideGetInteractionResolverSuggestionsUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }
}
