/*
 * Turns an InteractionsRepository into a GetInteractionsLegendUseCase through
 * InteractionsUseCaseModule.providesGetInteractionClassificationsUseCaseFromRemote. The private
 * constructor leaves create() as the only entry point. On each call, get() fetches the repository
 * from the stored Provider and passes it, with the module, to the static method below, which does
 * the null check. The factory keeps the module and provider fixed and stores no use case between
 * calls.
 */
package com.fenritra.drugs.interactions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.domain.InteractionsRepository;
import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;

public final class InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory implements Factory {
    private final InteractionsUseCaseModule module;
    /**
     * The Provider is raw and its value is cast to InteractionsRepository inside get(). A wrong
     * provider type fails only when get() runs, with ClassCastException.
     */
    private final Provider interactionsRepositoryProvider;

    private InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(InteractionsUseCaseModule interactionsUseCaseModule, Provider provider) {
        this.module = interactionsUseCaseModule;
        this.interactionsRepositoryProvider = provider;
    }

    @Override
    public GetInteractionsLegendUseCase get() {
        // Each call repeats both the provider lookup and the module call.
        return providesGetInteractionClassificationsUseCaseFromRemote(this.module, (InteractionsRepository) this.interactionsRepositoryProvider.get());
    }

    public static InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory create(InteractionsUseCaseModule interactionsUseCaseModule, Provider provider) {
        return new InteractionsUseCaseModule_ProvidesGetInteractionClassificationsUseCaseFromRemoteFactory(interactionsUseCaseModule, provider);
    }

    /**
     * Static route that skips the factory object. The value passes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static GetInteractionsLegendUseCase providesGetInteractionClassificationsUseCaseFromRemote(InteractionsUseCaseModule interactionsUseCaseModule, InteractionsRepository interactionsRepository) {
        GetInteractionsLegendUseCase providesGetInteractionClassificationsUseCaseFromRemote = interactionsUseCaseModule.providesGetInteractionClassificationsUseCaseFromRemote(interactionsRepository);
        Preconditions.checkNotNullFromProvides(providesGetInteractionClassificationsUseCaseFromRemote);
        return providesGetInteractionClassificationsUseCaseFromRemote;
    }
}
