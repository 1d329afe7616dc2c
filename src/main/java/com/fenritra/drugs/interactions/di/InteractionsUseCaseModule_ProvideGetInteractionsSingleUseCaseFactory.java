/*
 * Supplies GetInteractionsSingleUseCase: the repository and dispatcher providers stored by
 * create() are resolved in get(), passed to the captured module instance, and the use case it
 * returns must not be null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;

public final class InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory implements Factory {
    private final Provider interactionsRepositoryProvider;
    /**
     * Supplies the CoroutineDispatcher handed to the use case; the field name suggests IO, but the
     * binding given to create() decides.
     */
    private final Provider ioDispatcherProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider, Provider ioDispatcherProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * The order is module, repository provider, dispatcher provider; passing the providers in
     * another order is caught only when get() casts the results.
     */
    public static InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider, Provider ioDispatcherProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider, ioDispatcherProvider);
    }

    /**
     * Both dependencies go to the module unchanged; this method adds only the null check.
     */
    public static GetInteractionsSingleUseCase provideGetInteractionsSingleUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository, CoroutineDispatcher coroutineDispatcher) {
        GetInteractionsSingleUseCase useCase = interactionsUseCaseModule.provideGetInteractionsSingleUseCase(interactionsRepository, coroutineDispatcher);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetInteractionsSingleUseCase get() {
        // The repository is resolved before the dispatcher, and both are requested again on every
        // call.
        return provideGetInteractionsSingleUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get(), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
