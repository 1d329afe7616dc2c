/*
 * Zero-argument callback bound to a fragment that calls one of two fragment helpers, picked by its
 * kind value.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of the fragment's helpers, chosen by kind.
 */
public final class InteractionResolverFragmentFunction implements Function0 {

    public final InteractionResolverFragment fragment;
    public final int kind;

    public InteractionResolverFragmentFunction(InteractionResolverFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the adapter; any other value, not only 1, reads the multipane value.
        switch (kind) {
            case 0:
                return InteractionResolverFragment.createAdapter(fragment);
            default:
                return InteractionResolverFragment.readMultipane(fragment);
        }
    }
}
