/*
 * Lets the fragment pass a single Function0 class to several callbacks. Each instance stores a
 * fragment and a kind, and invoke() dispatches to the matching static handler with that fragment.
 */
package com.fenritra.drugs.interactions.drugsTab;

import kotlin.Unit;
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
        // Kinds 0, 1 and 2 run a feedback handler and return Unit. Any other value returns
        // whatever createAdapter gives back.
        switch (this.kind) {
            case 0:
                InteractionDrugsTabFragment.onPositiveFeedbackClick(this.fragment);
                return Unit.INSTANCE;
            case 1:
                InteractionDrugsTabFragment.onNegativeFeedbackClick(this.fragment);
                return Unit.INSTANCE;
            case 2:
                InteractionDrugsTabFragment.onFeedbackFlowClick(this.fragment);
                return Unit.INSTANCE;
            default:
                return InteractionDrugsTabFragment.createAdapter(this.fragment);
        }
    }
}
