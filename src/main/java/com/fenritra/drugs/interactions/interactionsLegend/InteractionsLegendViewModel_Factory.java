package com.fenritra.drugs.interactions.interactionsLegend;

import com.fenritra.drugs.interactions.useCases.GetInteractionsLegendUseCase;

import ma.c_2;

/**
 * Calls the provider's get() each time get() runs, so each call builds a new legend view model.
 */
public final class InteractionsLegendViewModel_Factory implements c_2 {
    private final c_2 getInteractionsLegendUseCaseProvider;

    private InteractionsLegendViewModel_Factory(c_2 provider) {
        this.getInteractionsLegendUseCaseProvider = provider;
    }

    @Override
    public InteractionsLegendViewModel get() {
        return newInstance((GetInteractionsLegendUseCase) this.getInteractionsLegendUseCaseProvider.get());
    }

    public static InteractionsLegendViewModel_Factory create(c_2 provider) {
        return new InteractionsLegendViewModel_Factory(provider);
    }

    public static InteractionsLegendViewModel newInstance(GetInteractionsLegendUseCase getInteractionsLegendUseCase) {
        return new InteractionsLegendViewModel(getInteractionsLegendUseCase);
    }
}
