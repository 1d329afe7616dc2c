/*
 * Builds the legend resolver use case: get() resolves the repository provider and passes the
 * result to the module instance given to create(), then rejects a null result.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendResolverUseCase;

public final class InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory implements Factory {
    private final Provider interactionsRepositoryProvider;
    /**
     * Instance module, not a static one; the same object serves every get() on this factory.
     */
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    }

    public static InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionClassificationsResolverUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider);
    }

    /**
     * The method name says classifications resolver, but the type the module returns is
     * GetInteractionsLegendResolverUseCase, and callers receive that type.
     */
    public static GetInteractionsLegendResolverUseCase provideGetInteractionClassificationsResolverUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetInteractionsLegendResolverUseCase useCase = interactionsUseCaseModule.provideGetInteractionClassificationsResolverUseCase(interactionsRepository);
        // If the module returns null, this throws instead of handing a null resolver to the
        // caller.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetInteractionsLegendResolverUseCase get() {
        // Each call resolves the repository afresh, so reuse of the repository depends on how its
        // provider is scoped.
        return provideGetInteractionClassificationsResolverUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }
}
