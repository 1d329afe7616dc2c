/*
 * Holds three strings, a boolean and a fragment captured at construction and forwards them, with
 * the Composer and an unboxed Integer, to one of two static fragment helpers. Selector 0 picks one
 * helper; any other value picks the other, and whatever that helper returns is returned as is.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Dispatches to one of the fragment's composable lambdas, chosen by selector.
public final class UpdatedSmpcsFragmentFunction2 implements Function2 {
    public final int selector;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final boolean flagArg;
    public final UpdatedSmpcsFragment fragment;

    public UpdatedSmpcsFragmentFunction2(String firstArg, String secondArg, String thirdArg, boolean flagArg, UpdatedSmpcsFragment fragment, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.flagArg = flagArg;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // Both branches pass the captured values in the same order, so the two helpers must share
        // one parameter layout.
        switch (this.selector) {
            case 0:
                return UpdatedSmpcsFragment.composeUpdatedSmpcsScreen$lambda$1(this.firstArg, this.secondArg, this.thirdArg, this.flagArg, this.fragment, (Composer) composer, ((Integer) changed).intValue());
            default:
                return UpdatedSmpcsFragment.composeScreenHost$lambda$0(this.firstArg, this.secondArg, this.thirdArg, this.flagArg, this.fragment, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
