/*
 * Exposes two static InteractionsResolverLegendFragment helpers as a Kotlin Function0 chosen by
 * id. Id 0 builds an adapter for the stored fragment, and any other id, such as 1 or -1, returns
 * its isMultipaneOf result. No result is cached, so each invoke calls the helper again.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback to the fragment handler selected by id.
public final class InteractionsResolverLegendFragmentCallback implements Function0 {
    public final int id;
    public final InteractionsResolverLegendFragment fragment;

    public InteractionsResolverLegendFragmentCallback(InteractionsResolverLegendFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return InteractionsResolverLegendFragment.createAdapter(this.fragment);
            default:
                return InteractionsResolverLegendFragment.isMultipaneOf(this.fragment);
        }
    }
}
