package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;

import ma.c_2;

/**
 * The method is named for classifications but returns GetInteractionsLegendResolverUseCase. Search
 * for that type, not the method name, when tracing its use.
 */
public final class InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory implements c_2 {
    private final c_2 interactionsRepositoryProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    }

    public static InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, c_2 interactionsRepositoryProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider);
    }

    public static GetInteractionsLegendResolverUseCase provideGetInteractionClassificationsResolverUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetInteractionsLegendResolverUseCase useCase = interactionsUseCaseModule.provideGetInteractionClassificationsResolverUseCase(interactionsRepository);
        h6.c_2.c(useCase);
        return useCase;
    }

    @Override
    public GetInteractionsLegendResolverUseCase get() {
        // Each call builds a new use case from the stored module and the repository provider's
        // current result.
        return provideGetInteractionClassificationsResolverUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }
}
