/*
 * Builds the alternatives view model from ten providers: an IO coroutine dispatcher, eight use
 * cases and a drug-open helper. create only stores the providers. Each get pulls a value from
 * every provider and passes them to newInstance, which calls the view model constructor in the
 * same order. The factory keeps no instance, so every get returns a new view model unless the
 * caller caches it.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;


import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;


public final class InteractionResolverAlternativesViewModel_Factory implements Factory {
    private final Provider drugOpenHelperProvider;
    private final Provider ioDispatcherProvider;
    private final Provider getInteractionResolverSuggestionsUseCaseProvider;
    private final Provider getResolverSearchSavedResultsFlowUseCaseProvider;
    private final Provider getSavedActiveIngredientsUseCaseProvider;
    private final Provider getSavedDrugsUseCaseProvider;
    private final Provider getSelectedDrugUseCaseProvider;
    private final Provider getSelectedInteractionItemUseCaseProvider;
    private final Provider getSelectedInteractionUseCaseProvider;
    private final Provider getSelectedSuggestionUseCaseProvider;

    /**
     * Positions are fixed: 1 dispatcher, 2 suggestions, 3 selected suggestion, 4 selected
     * interaction item, 5 saved drugs, 6 saved active ingredients, 7 selected interaction, 8
     * selected drug, 9 saved search results flow, 10 drug-open helper. All parameters share the
     * raw Provider type, so swapping two still compiles. The mistake only shows up as a
     * ClassCastException when get runs.
     */
    private InteractionResolverAlternativesViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.ioDispatcherProvider = provider;
        this.getInteractionResolverSuggestionsUseCaseProvider = provider2;
        this.getSelectedSuggestionUseCaseProvider = provider3;
        this.getSelectedInteractionItemUseCaseProvider = provider4;
        this.getSavedDrugsUseCaseProvider = provider5;
        this.getSavedActiveIngredientsUseCaseProvider = provider6;
        this.getSelectedInteractionUseCaseProvider = provider7;
        this.getSelectedDrugUseCaseProvider = provider8;
        this.getResolverSearchSavedResultsFlowUseCaseProvider = provider9;
        this.drugOpenHelperProvider = provider10;
    }

    /**
     * Static entry point that keeps the providers without calling any of them.
     */
    public static InteractionResolverAlternativesViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new InteractionResolverAlternativesViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Builds a view model directly from ready instances without going through providers. The
     * argument order must match the view model constructor.
     */
    public static InteractionResolverAlternativesViewModel newInstance(CoroutineDispatcher coroutineDispatcher, GetInteractionResolverSuggestionsUseCase getInteractionResolverSuggestionsUseCase, GetSelectedSuggestionUseCase getSelectedSuggestionUseCase, GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase, GetSavedDrugsUseCase getSavedDrugsUseCase, GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase, GetSelectedInteractionUseCase getSelectedInteractionUseCase, GetSelectedDrugUseCase getSelectedDrugUseCase, GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase, DrugOpenHelper drugOpenHelper) {
        return new InteractionResolverAlternativesViewModel(coroutineDispatcher, getInteractionResolverSuggestionsUseCase, getSelectedSuggestionUseCase, getSelectedInteractionItemUseCase, getSavedDrugsUseCase, getSavedActiveIngredientsUseCase, getSelectedInteractionUseCase, getSelectedDrugUseCase, getResolverSearchSavedResultsFlowUseCase, drugOpenHelper);
    }

    @Override
    public InteractionResolverAlternativesViewModel get() {
        // Each cast is checked only at runtime, so a provider that yields the wrong type throws
        // ClassCastException here, not when the factory is created.
        return newInstance((CoroutineDispatcher) this.ioDispatcherProvider.get(), (GetInteractionResolverSuggestionsUseCase) this.getInteractionResolverSuggestionsUseCaseProvider.get(), (GetSelectedSuggestionUseCase) this.getSelectedSuggestionUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) this.getSelectedInteractionItemUseCaseProvider.get(), (GetSavedDrugsUseCase) this.getSavedDrugsUseCaseProvider.get(), (GetSavedActiveIngredientsUseCase) this.getSavedActiveIngredientsUseCaseProvider.get(), (GetSelectedInteractionUseCase) this.getSelectedInteractionUseCaseProvider.get(), (GetSelectedDrugUseCase) this.getSelectedDrugUseCaseProvider.get(), (GetResolverSearchSavedResultsFlowUseCase) this.getResolverSearchSavedResultsFlowUseCaseProvider.get(), (DrugOpenHelper) this.drugOpenHelperProvider.get());
    }
}
