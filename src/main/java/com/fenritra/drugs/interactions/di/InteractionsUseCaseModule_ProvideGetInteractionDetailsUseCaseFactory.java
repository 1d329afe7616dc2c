/*
 * Produces GetInteractionDetailsUseCase: the repository comes from a provider at get() time, and a
 * module instance captured by create() turns it into the use case, which is checked for null.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionDetailsUseCase;

public final class InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory implements Factory {
    private final Provider interactionsRepositoryProvider;
    /**
     * Held as an object rather than reached through a static INSTANCE, so this factory cannot work
     * without the module passed to create().
     */
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    }

    public static InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionDetailsUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider);
    }

    /**
     * Usable without a factory when the module and the repository are already at hand; the only
     * step after the module call is the null check.
     */
    public static GetInteractionDetailsUseCase provideGetInteractionDetailsUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetInteractionDetailsUseCase useCase = interactionsUseCaseModule.provideGetInteractionDetailsUseCase(interactionsRepository);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetInteractionDetailsUseCase get() {
        // Pulls a repository from the provider on each call, then hands it to the static builder
        // with the stored module.
        return provideGetInteractionDetailsUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }
}
