/*
 * Produces a fragment-owned value on demand as a no-argument Kotlin function. Id 0 builds the
 * adapter and any other id reads the multipane value.
 */
package com.fenritra.drugs.interactions.interactionAlternatives;

import kotlin.jvm.functions.Function0;

// Lazy initializer used by the fragment; caseId selects the value produced.
public final class FragmentGetterFunction implements Function0 {
    public final int caseId;
    public final InteractionResolverAlternativesFragment fragment;

    public FragmentGetterFunction(InteractionResolverAlternativesFragment interactionResolverAlternativesFragment, int i) {
        this.caseId = i;
        this.fragment = interactionResolverAlternativesFragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here: each invoke calls the fragment helper again, so repeated calls
        // to id 0 build a new adapter each time.
        switch (this.caseId) {
            case 0:
                return InteractionResolverAlternativesFragment.createAdapter(this.fragment);
            default:
                return InteractionResolverAlternativesFragment.readMultipane(this.fragment);
        }
    }
}
