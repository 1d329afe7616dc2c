/*
 * Adapts two static fragment callbacks into a Kotlin one-argument function, using the fragment
 * captured at construction. Kind 0 forwards window Insets to onInsetsChanged, and every other kind
 * forwards a DrugInfoModel to onDrugInfoFetched.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import androidx.core.graphics.Insets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback into the fragment, chosen by {@code kind}.
 */
public final class FragmentCallbackFunction implements Function1 {
    public final int kind;
    public final InteractionResolverDrugsFragment fragment;

    public FragmentCallbackFunction(InteractionResolverDrugsFragment interactionResolverDrugsFragment, int kind) {
        this.kind = kind;
        this.fragment = interactionResolverDrugsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on kind, so a caller must pass Insets for kind 0 and a DrugInfoModel
        // otherwise, or a ClassCastException follows. Both paths return Unit.
        switch (this.kind) {
            case 0:
                InteractionResolverDrugsFragment.onInsetsChanged(this.fragment, (Insets) obj);
                return Unit.INSTANCE;
            default:
                InteractionResolverDrugsFragment.onDrugInfoFetched(this.fragment, (DrugInfoModel) obj);
                return Unit.INSTANCE;
        }
    }
}
