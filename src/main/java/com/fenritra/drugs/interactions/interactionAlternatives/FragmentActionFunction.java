/*
 * Wraps one of two added-drug actions as a no-argument Kotlin function returning Unit. A popup
 * menu can run it later against the fragment and view holder captured at construction.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Popup menu action for an added drug; caseId selects the action.
public final class FragmentActionFunction implements Function0 {
    public final int caseId;
    public final InteractionResolverAlternativesFragment fragment;
    public final BindingViewHolder holder;

    public FragmentActionFunction(InteractionResolverAlternativesFragment interactionResolverAlternativesFragment, BindingViewHolder holder, int i) {
        this.caseId = i;
        this.fragment = interactionResolverAlternativesFragment;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Only id 0 calls openSmpcFromAddedDrugMenu. Any other id calls saveAddedDrugFromMenu, so
        // an unexpected id saves rather than fails.
        switch (this.caseId) {
            case 0:
                InteractionResolverAlternativesFragment.openSmpcFromAddedDrugMenu(this.fragment, this.holder);
                return Unit.INSTANCE;
            default:
                InteractionResolverAlternativesFragment.saveAddedDrugFromMenu(this.fragment, this.holder);
                return Unit.INSTANCE;
        }
    }
}
