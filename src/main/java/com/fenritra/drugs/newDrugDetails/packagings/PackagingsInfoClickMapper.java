package com.fenritra.drugs.newDrugDetails.packagings;

import sections.BindingViewHolder;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PackagingsInfoClickMapper implements Function1 {

    public final int index;

    public final Object capturedValue;

    /**
     * capturedValue must fit the index: a PackagingsInfoOnClickListener for 0 and a Set otherwise,
     * or invoke throws ClassCastException.
     */
    public PackagingsInfoClickMapper(Object capturedValue, int index) {
        this.index = index;
        this.capturedValue = capturedValue;
    }

    // Index 0 holds a click listener, any other index holds a set of entries.
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // obj must be an BindingViewHolder here.
                return PackagingsInfoAdapter.onInfoItemClick((PackagingsInfoAdapter.PackagingsInfoOnClickListener) this.capturedValue, (BindingViewHolder) obj);
            default:
                return ((PerCountryPackagingsInfoImpl.Companion) null).mapEntry((Set) this.capturedValue, (Pair) obj);
        }
    }
}
