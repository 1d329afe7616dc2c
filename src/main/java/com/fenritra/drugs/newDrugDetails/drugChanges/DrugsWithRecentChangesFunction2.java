/*
 * Adapts the two-argument function interface to calls on a held fragment, passing the Composer and
 * the changed flags unboxed from an Integer; the selector picks which fragment method runs, and
 * both branches return Unit.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Dispatches to one of the fragment's composables, chosen by selector.
public final class DrugsWithRecentChangesFunction2 implements Function2 {
    public final int selector;
    public final DrugsWithRecentChangesFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                // The second argument is unboxed with intValue, so a null there fails with
                // NullPointerException.
                this.fragment.screenContent((Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
            default:
                this.fragment.drugsScreenContent(this.fragment, (Composer) composer, ((Integer) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    public DrugsWithRecentChangesFunction2(DrugsWithRecentChangesFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }
}
