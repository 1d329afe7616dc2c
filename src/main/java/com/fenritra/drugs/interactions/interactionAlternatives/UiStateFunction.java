/*
 * Lets the view model's UI-state code read one of two current selections through a no-argument
 * function. Each invoke queries the view model again instead of caching a value.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import kotlin.jvm.functions.Function0;

// Supplier used while building the UI state; caseId selects the value produced.
public final class UiStateFunction implements Function0 {
    public final int caseId;
    public final InteractionResolverAlternativesViewModel viewModel;

    public UiStateFunction(InteractionResolverAlternativesViewModel interactionResolverAlternativesViewModel, int i) {
        this.caseId = i;
        this.viewModel = interactionResolverAlternativesViewModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 returns the selected interaction item. Any other id returns the selected
        // interaction, both through static accessors on
        // InteractionResolverAlternativesViewModel$uiState$1.
        switch (this.caseId) {
            case 0:
                return InteractionResolverAlternativesViewModel$uiState$1.getSelectedInteractionItem(this.viewModel);
            default:
                return InteractionResolverAlternativesViewModel$uiState$1.getSelectedInteraction(this.viewModel);
        }
    }
}
