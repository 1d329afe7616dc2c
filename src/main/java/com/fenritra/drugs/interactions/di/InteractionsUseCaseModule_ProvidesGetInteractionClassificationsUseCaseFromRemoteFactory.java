package com.fenritra.drugs.interactions.di;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;

import ma.c_2;

/**
 * The names say "classifications from remote", but the type it returns is
 * GetInteractionsLegendUseCase. Search by the type when tracing who consumes this binding.
 */
public final class InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory implements c_2 {
    private final InteractionsUseCaseModule module;
    private final c_2 interactionsRepositoryProvider;

    private InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(InteractionsUseCaseModule interactionsUseCaseModule, c_2 provider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = provider;
    }

    @Override
    public GetInteractionsLegendUseCase get() {
        // A fresh repository lookup and a fresh use case on each call.
        return providesGetInteractionClassificationsUseCaseFromRemote(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }

    public static InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory create(InteractionsUseCaseModule interactionsUseCaseModule, c_2 provider) {
        return new InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(interactionsUseCaseModule, provider);
    }

    /**
     * Static route that skips the factory object. The value passes through h6.c_2.c before it is
     * returned.
     */
    public static GetInteractionsLegendUseCase providesGetInteractionClassificationsUseCaseFromRemote(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetInteractionsLegendUseCase providesGetInteractionClassificationsUseCaseFromRemote = interactionsUseCaseModule.providesGetInteractionClassificationsUseCaseFromRemote(interactionsRepository);
        h6.c_2.c(providesGetInteractionClassificationsUseCaseFromRemote);
        return providesGetInteractionClassificationsUseCaseFromRemote;
    }
}
