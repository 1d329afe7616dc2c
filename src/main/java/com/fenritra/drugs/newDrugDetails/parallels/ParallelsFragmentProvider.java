/*
 * Wraps a NewParallelsFragment and an index as a Kotlin no-argument function, so one class can
 * stand for two different fragment lambdas.
 */
package com.fenritra.drugs.newDrugDetails.parallels;

import kotlin.jvm.functions.Function0;

public final class ParallelsFragmentProvider implements Function0 {

    public final int index;

    public final NewParallelsFragment fragment;

    public ParallelsFragmentProvider(NewParallelsFragment newParallelsFragment, int index) {
        this.index = index;
        this.fragment = newParallelsFragment;
    }

    // Dispatches to the fragment lambda selected by index.
    @Override
    public final Object invoke() {
        // Only 0 selects the adapter lambda; every other index, including negative ones, falls
        // through to the multipane flag lambda.
        switch (this.index) {
            case 0:
                return NewParallelsFragment.createAdapterLambda(this.fragment);
            default:
                return NewParallelsFragment.readMultipaneFlagLambda(this.fragment);
        }
    }
}
