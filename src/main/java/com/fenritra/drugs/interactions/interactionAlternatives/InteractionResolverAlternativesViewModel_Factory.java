package com.fenritra.drugs.interactions.interactionAlternatives;

import Ob.y_2;

import com.fenritra.drugs.interactions.useCases.GetInteractionResolverSuggestionsUseCase;
import com.fenritra.drugs.interactions.useCases.GetResolverSearchSavedResultsFlowUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedActiveIngredientsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSavedDrugsUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedDrugUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionItemUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedInteractionUseCase;
import com.fenritra.drugs.interactions.useCases.GetSelectedSuggestionUseCase;
import com.fenritra.drugs.interactions.util.DrugOpenHelper;

import ma.c_2;

/**
 * Builds a new InteractionResolverAlternativesViewModel on every get(). All ten dependencies are
 * read from their providers at that moment.
 */
public final class InteractionResolverAlternativesViewModel_Factory implements c_2 {
    private final c_2 drugOpenHelperProvider;
    private final c_2 ioDispatcherProvider;
    private final c_2 getInteractionResolverSuggestionsUseCaseProvider;
    private final c_2 getResolverSearchSavedResultsFlowUseCaseProvider;
    private final c_2 getSavedActiveIngredientsUseCaseProvider;
    private final c_2 getSavedDrugsUseCaseProvider;
    private final c_2 getSelectedDrugUseCaseProvider;
    private final c_2 getSelectedInteractionItemUseCaseProvider;
    private final c_2 getSelectedInteractionUseCaseProvider;
    private final c_2 getSelectedSuggestionUseCaseProvider;

    /**
     * The first provider supplies the I/O dispatcher, providers two to nine the use cases in
     * newInstance's parameter order, and the tenth DrugOpenHelper. The fields are declared in a
     * different order from the one they are assigned in, so match by name, not position.
     */
    private InteractionResolverAlternativesViewModel_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7, c_2 provider8, c_2 provider9, c_2 provider10) {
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

    public static InteractionResolverAlternativesViewModel_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5, c_2 provider6, c_2 provider7, c_2 provider8, c_2 provider9, c_2 provider10) {
        return new InteractionResolverAlternativesViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Parameter order mirrors the view model constructor. Adding a dependency means changing the
     * constructor, this method, the private constructor, create() and get() together.
     */
    public static InteractionResolverAlternativesViewModel newInstance(y_2 coroutineDispatcher, GetInteractionResolverSuggestionsUseCase getInteractionResolverSuggestionsUseCase, GetSelectedSuggestionUseCase getSelectedSuggestionUseCase, GetSelectedInteractionItemUseCase getSelectedInteractionItemUseCase, GetSavedDrugsUseCase getSavedDrugsUseCase, GetSavedActiveIngredientsUseCase getSavedActiveIngredientsUseCase, GetSelectedInteractionUseCase getSelectedInteractionUseCase, GetSelectedDrugUseCase getSelectedDrugUseCase, GetResolverSearchSavedResultsFlowUseCase getResolverSearchSavedResultsFlowUseCase, DrugOpenHelper drugOpenHelper) {
        return new InteractionResolverAlternativesViewModel(coroutineDispatcher, getInteractionResolverSuggestionsUseCase, getSelectedSuggestionUseCase, getSelectedInteractionItemUseCase, getSavedDrugsUseCase, getSavedActiveIngredientsUseCase, getSelectedInteractionUseCase, getSelectedDrugUseCase, getResolverSearchSavedResultsFlowUseCase, drugOpenHelper);
    }

    @Override
    public InteractionResolverAlternativesViewModel get() {
        // Each provider result is cast here. A provider wired to the wrong type therefore fails on
        // the first get(), not when the factory is created.
        return newInstance((y_2) this.ioDispatcherProvider.get(), (GetInteractionResolverSuggestionsUseCase) this.getInteractionResolverSuggestionsUseCaseProvider.get(), (GetSelectedSuggestionUseCase) this.getSelectedSuggestionUseCaseProvider.get(), (GetSelectedInteractionItemUseCase) this.getSelectedInteractionItemUseCaseProvider.get(), (GetSavedDrugsUseCase) this.getSavedDrugsUseCaseProvider.get(), (GetSavedActiveIngredientsUseCase) this.getSavedActiveIngredientsUseCaseProvider.get(), (GetSelectedInteractionUseCase) this.getSelectedInteractionUseCaseProvider.get(), (GetSelectedDrugUseCase) this.getSelectedDrugUseCaseProvider.get(), (GetResolverSearchSavedResultsFlowUseCase) this.getResolverSearchSavedResultsFlowUseCaseProvider.get(), (DrugOpenHelper) this.drugOpenHelperProvider.get());
    }
}
