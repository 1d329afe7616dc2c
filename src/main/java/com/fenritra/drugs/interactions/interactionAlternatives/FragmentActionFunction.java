package com.fenritra.drugs.interactions.interactionAlternatives;

import sections.h_2;

import kotlin.jvm.functions.Function0;

// Popup menu action for an added drug; caseId selects the action.
public final class FragmentActionFunction implements Function0 {
    public final int caseId;
    public final InteractionResolverAlternativesFragment fragment;
    public final h_2 holder;

    public FragmentActionFunction(InteractionResolverAlternativesFragment interactionResolverAlternativesFragment, h_2 holder, int i) {
        this.caseId = i;
        this.fragment = interactionResolverAlternativesFragment;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Id 0 calls openSmpcFromAddedDrugMenu; every other id saves the added drug. An unexpected
        // id therefore saves instead of failing.
        switch (this.caseId) {
            case 0:
                return InteractionResolverAlternativesFragment.openSmpcFromAddedDrugMenu(this.fragment, this.holder);
            default:
                return InteractionResolverAlternativesFragment.saveAddedDrugFromMenu(this.fragment, this.holder);
        }
    }
}
