/*
 * Supplies GetInteractionDrugFromRemoteByIxIdUseCase from the repository alone: get() resolves the
 * repository provider, the module instance held by this factory builds the use case, and a null
 * result throws before it is returned.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionDrugFromRemoteByIxIdUseCase;

public final class InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory implements Factory {
    private final Provider interactionsRepositoryProvider;
    /**
     * Passed in through create(); unlike the dispatcher and database factories, this one calls a
     * module object supplied by the caller.
     */
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = interactionsRepositoryProvider;
    }

    public static InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider interactionsRepositoryProvider) {
        return new InteractionsUseCaseModule_ProvideGetInteractionDrugFromRemoteByIxIdUseCaseFactory(interactionsUseCaseModule, interactionsRepositoryProvider);
    }

    /**
     * Keeps the building and the null check in one place, so get() and any direct caller pass
     * through the same non-null guard.
     */
    public static GetInteractionDrugFromRemoteByIxIdUseCase provideGetInteractionDrugFromRemoteByIxIdUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetInteractionDrugFromRemoteByIxIdUseCase useCase = interactionsUseCaseModule.provideGetInteractionDrugFromRemoteByIxIdUseCase(interactionsRepository);
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public GetInteractionDrugFromRemoteByIxIdUseCase get() {
        // The cast to InteractionsRepository throws ClassCastException if the provider yields
        // another type; no dispatcher is involved for this use case.
        return provideGetInteractionDrugFromRemoteByIxIdUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }
}
