/*
 * Wraps a NewPackagingsFragment and an index as a Kotlin no-argument function, so one class can
 * stand for two different fragment lambdas.
 */
package com.fenritra.drugs.newDrugDetails.packagings;

import kotlin.jvm.functions.Function0;

public final class PackagingsFragmentProvider implements Function0 {

    public final int index;

    public final NewPackagingsFragment fragment;

    public PackagingsFragmentProvider(NewPackagingsFragment newPackagingsFragment, int index) {
        this.index = index;
        this.fragment = newPackagingsFragment;
    }

    // Dispatches to the fragment lambda selected by index.
    @Override
    public final Object invoke() {
        // Only 0 selects the adapter lambda; every other index, including negative ones, falls
        // through to the multipane flag lambda.
        switch (this.index) {
            case 0:
                return NewPackagingsFragment.createAdapterLambda(this.fragment);
            default:
                return NewPackagingsFragment.readMultipaneFlagLambda(this.fragment);
        }
    }
}
