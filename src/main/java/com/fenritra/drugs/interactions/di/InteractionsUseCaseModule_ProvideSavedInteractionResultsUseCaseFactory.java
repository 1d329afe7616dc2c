package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetSavedInteractionsResultsUseCase;

import ma.c_2;

/**
 * Builds a GetSavedInteractionsResultsUseCase through provideSavedInteractionResultsUseCase. The
 * class name says "Saved", not "Save", so take care not to confuse it with the save factory in
 * this package.
 */
public final class InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory implements c_2 {
    private final c_2 interactionsRepositoryProvider;
    private final InteractionsUseCaseModule module;

    private InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(InteractionsUseCaseModule interactionsUseCaseModule, c_2 provider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = provider;
    }

    @Override
    public GetSavedInteractionsResultsUseCase get() {
        // The repository is asked for on each get, so nothing is cached here between calls.
        return provideSavedInteractionResultsUseCase(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }

    public static InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory create(InteractionsUseCaseModule interactionsUseCaseModule, c_2 provider) {
        return new InteractionsUseCaseModule_ProvideSavedInteractionResultsUseCaseFactory(interactionsUseCaseModule, provider);
    }

    /**
     * Static route that skips the factory object. The result goes through h6.c_2.c before it is
     * returned.
     */
    public static GetSavedInteractionsResultsUseCase provideSavedInteractionResultsUseCase(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetSavedInteractionsResultsUseCase providesGetSavedInteractionResultsUseCase = interactionsUseCaseModule.provideSavedInteractionResultsUseCase(interactionsRepository);
        h6.c_2.c(providesGetSavedInteractionResultsUseCase);
        return providesGetSavedInteractionResultsUseCase;
    }
}
