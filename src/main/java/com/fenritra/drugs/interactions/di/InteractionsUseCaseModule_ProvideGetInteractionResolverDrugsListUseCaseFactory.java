/*
 * Builds GetInteractionResolverDrugsUseCase from a repository and a coroutine dispatcher. create()
 * stores the module instance and two untyped providers; get() resolves both providers and passes
 * them, repository first, to the module, then rejects a null result.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionResolverDrugsUseCase;

public final class InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory implements Factory {
    private final Provider interactionsRepositoryProvider;
    /**
     * The name marks this as the IO dispatcher, but any CoroutineDispatcher bound to the provider
     * passed in is what the use case receives.
     */
    private final Provider ioDispatcherProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider, Provider ioDispatcherProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * Parameter order matters: the repository provider comes before the dispatcher provider, and
     * swapping them still compiles but fails with a ClassCastException in get().
     */
    public static InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider, Provider ioDispatcherProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionResolverDrugsListUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider, ioDispatcherProvider);
    }

    /**
     * Named for a drugs list, yet the module's method returns GetInteractionResolverDrugsUseCase,
     * and that is the type exposed here.
     */
    public static GetInteractionResolverDrugsUseCase provideGetInteractionResolverDrugsListUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository, CoroutineDispatcher coroutineDispatcher) {
        GetInteractionResolverDrugsUseCase useCase = interactionsUseCaseModule.provideGetInteractionResolverDrugsListUseCase(interactionsRepository, coroutineDispatcher);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetInteractionResolverDrugsUseCase get() {
        // Arguments are evaluated left to right, so the repository is resolved before the
        // dispatcher on each call.
        return provideGetInteractionResolverDrugsListUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
