/*
 * Zero-argument callback bound to a fragment that calls one of two fragment helpers, picked by its
 * kind value.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of the fragment's helpers, chosen by kind.
 */
public final class InteractionDetailsFragmentFunction implements Function0 {

    public final InteractionDetailsFragment fragment;
    public final int kind;

    public InteractionDetailsFragmentFunction(InteractionDetailsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the adapter; any other value, not only 1, reads the multipane value.
        switch (kind) {
            case 0:
                return InteractionDetailsFragment.createAdapter(fragment);
            default:
                return InteractionDetailsFragment.isMultipaneOf(fragment);
        }
    }
}
