/*
 * Turns two fragment queries into a Kotlin no-argument function whose result is returned to the
 * caller, not discarded. Kind 0 yields what createAdapter returns for the captured fragment, and
 * any other kind yields isMultipaneValue.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import kotlin.jvm.functions.Function0;

/**
 * No-argument call into the fragment, chosen by {@code kind}.
 */
public final class FragmentNoArgFunction implements Function0 {
    public final int kind;
    public final InteractionResolverDrugsFragment fragment;

    public FragmentNoArgFunction(InteractionResolverDrugsFragment interactionResolverDrugsFragment, int kind) {
        this.kind = kind;
        this.fragment = interactionResolverDrugsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return InteractionResolverDrugsFragment.createAdapter(this.fragment);
            default:
                return InteractionResolverDrugsFragment.isMultipaneValue(this.fragment);
        }
    }
}
