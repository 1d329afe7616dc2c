/*
 * Dagger factory for the legend view model. get asks the single provider for a value on every
 * call, casts it to GetInteractionsLegendUseCase and passes it to newInstance.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;


public final class InteractionsLegendViewModel_Factory implements Factory {
    private final Provider getInteractionsLegendUseCaseProvider;

    private InteractionsLegendViewModel_Factory(Provider provider) {
        this.getInteractionsLegendUseCaseProvider = provider;
    }

    @Override
    public InteractionsLegendViewModel get() {
        // A provider wired to another type makes this cast throw ClassCastException.
        return newInstance((GetInteractionsLegendUseCase) this.getInteractionsLegendUseCaseProvider.get());
    }

    /**
     * This is the only way to construct the factory, since the constructor is private.
     */
    public static InteractionsLegendViewModel_Factory create(Provider provider) {
        return new InteractionsLegendViewModel_Factory(provider);
    }

    public static InteractionsLegendViewModel newInstance(GetInteractionsLegendUseCase getInteractionsLegendUseCase) {
        return new InteractionsLegendViewModel(getInteractionsLegendUseCase);
    }
}
