/*
 * Adapts legend fragment callbacks to a Kotlin no-argument function. Index 0 returns the result of
 * createAdapter for the captured fragment. Every other index returns readIsMultipane's result.
 */
package com.fenritra.drugs.interactions.interactionsLegend;

import kotlin.jvm.functions.Function0;

// Dispatches to the fragment callback selected by index.
public final class InteractionsLegendFragmentLambda implements Function0 {
    public final int index;
    public final InteractionsLegendFragment fragment;

    public InteractionsLegendFragmentLambda(InteractionsLegendFragment interactionsLegendFragment, int i) {
        this.index = i;
        this.fragment = interactionsLegendFragment;
    }

    @Override
    public final Object invoke() {
        // Any index other than 0 falls to the default branch.
        switch (this.index) {
            case 0:
                return InteractionsLegendFragment.createAdapter(this.fragment);
            default:
                return InteractionsLegendFragment.readIsMultipane(this.fragment);
        }
    }
}
