/*
 * Builds GetInteractionResolverSuggestionsUseCase from a repository and a dispatcher: get()
 * resolves both stored providers, the module instance captured by create() constructs the use
 * case, and a null result throws before it reaches the caller.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;

public final class InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory implements Factory {
    private final Provider interactionsRepositoryProvider;
    /**
     * Untyped provider cast to CoroutineDispatcher in get(); which dispatcher the use case runs on
     * depends on what is bound here.
     */
    private final Provider ioDispatcherProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider, Provider ioDispatcherProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Expects the repository provider second and the dispatcher provider third; because the
     * providers are untyped, a swapped order is not caught until the casts in get().
     */
    public static InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider, Provider ioDispatcherProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionResolverSuggestionsUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider, ioDispatcherProvider);
    }

    /**
     * Lets a caller that already holds the module, repository and dispatcher build the use case
     * without providers, with the same null check.
     */
    public static GetInteractionResolverSuggestionsUseCase provideGetInteractionResolverSuggestionsUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository, CoroutineDispatcher coroutineDispatcher) {
        GetInteractionResolverSuggestionsUseCase useCase = interactionsUseCaseModule.provideGetInteractionResolverSuggestionsUseCase(interactionsRepository, coroutineDispatcher);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetInteractionResolverSuggestionsUseCase get() {
        // Nothing is cached, so every call builds the use case again from freshly resolved
        // dependencies.
        return provideGetInteractionResolverSuggestionsUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
