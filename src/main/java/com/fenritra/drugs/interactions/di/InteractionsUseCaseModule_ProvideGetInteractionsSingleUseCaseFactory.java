package com.fenritra.drugs.interactions.di;

import Ob.y_2;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsSingleUseCase;

import ma.c_2;

/**
 * Needs the io dispatcher alongside the repository, and both are resolved each time get() runs.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory implements c_2 {
    private final c_2 interactionsRepositoryProvider;
    private final c_2 ioDispatcherProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider, c_2 ioDispatcherProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    /**
     * create() passes the module, repository provider and dispatcher provider straight through.
     * Their order must match the constructor because the types cannot tell the two providers
     * apart.
     */
    public static InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider, c_2 ioDispatcherProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionsSingleUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider, ioDispatcherProvider);
    }

    public static GetInteractionsSingleUseCase provideGetInteractionsSingleUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository, y_2 coroutineDispatcher) {
        GetInteractionsSingleUseCase useCase = interactionsUseCaseModule.provideGetInteractionsSingleUseCase(interactionsRepository, coroutineDispatcher);
        h6.c_2.c(useCase);
        return useCase;
    }

    @Override
    public GetInteractionsSingleUseCase get() {
        return provideGetInteractionsSingleUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get(), (y_2) this.ioDispatcherProvider.get());
    }
}
