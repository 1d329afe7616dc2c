/*
 * Adapts fragment callbacks to a Kotlin no-argument function. Index 0 runs retryInteractionsSearch
 * on the captured fragment and returns Unit. Every other index returns whatever
 * createInteractionsSearchAdapter builds for it.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Dispatches to the fragment callback selected by index.
public final class InteractionResolverSearchFragmentLambda implements Function0 {
    public final int index;
    public final InteractionResolverSearchFragment fragment;

    public InteractionResolverSearchFragmentLambda(InteractionResolverSearchFragment interactionResolverSearchFragment, int i) {
        this.index = i;
        this.fragment = interactionResolverSearchFragment;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 takes the default branch, so for example 1 and 5 both build an
        // adapter.
        switch (this.index) {
            case 0:
                InteractionResolverSearchFragment.retryInteractionsSearch(this.fragment);
                return Unit.INSTANCE;
            default:
                return InteractionResolverSearchFragment.createInteractionsSearchAdapter(this.fragment);
        }
    }
}
