package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;

import ma.c_2;

/**
 * Wraps the module instance passed to create(). A null module would only fail, with a
 * NullPointerException, when get() calls into it.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory implements c_2 {
    private final c_2 interactionsRepositoryProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    }

    public static InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider);
    }

    public static GetInteractionDetailsUseCase provideGetInteractionDetailsUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetInteractionDetailsUseCase useCase = interactionsUseCaseModule.provideGetInteractionDetailsUseCase(interactionsRepository);
        h6.c_2.c(useCase);
        return useCase;
    }

    @Override
    public GetInteractionDetailsUseCase get() {
        // A new use case is requested from the module on every call; nothing is cached here.
        return provideGetInteractionDetailsUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }
}
