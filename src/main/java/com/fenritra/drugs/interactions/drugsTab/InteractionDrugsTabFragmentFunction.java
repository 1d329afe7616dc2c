package com.fenritra.drugs.interactions.drugsTab;

import kotlin.jvm.functions.Function0;

// Callback that forwards to one of the fragment's handlers, chosen by kind.
public final class InteractionDrugsTabFragmentFunction implements Function0 {
    public final int kind;
    public final InteractionDrugsTabFragment fragment;

    public InteractionDrugsTabFragmentFunction(InteractionDrugsTabFragment interactionDrugsTabFragment, int kind) {
        this.kind = kind;
        this.fragment = interactionDrugsTabFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 go to the positive, negative and flow feedback handlers. Every other value
        // ends in createAdapter, so a new kind needs its own case.
        switch (this.kind) {
            case 0:
                return InteractionDrugsTabFragment.onPositiveFeedbackClick(this.fragment);
            case 1:
                return InteractionDrugsTabFragment.onNegativeFeedbackClick(this.fragment);
            case 2:
                return InteractionDrugsTabFragment.onFeedbackFlowClick(this.fragment);
            default:
                return InteractionDrugsTabFragment.createAdapter(this.fragment);
        }
    }
}
