/*
 * Wraps two static InteractionsListFragment helpers as a Kotlin Function0 selected by id. Id 0
 * builds the adapter for the stored fragment, and every other id returns that fragment's
 * isMultipaneFor result. Nothing is cached, so each invoke calls the helper again.
 */
package com.fenritra.drugs.interactions.interactionsList;

import kotlin.jvm.functions.Function0;

// Routes a no-argument callback to the fragment handler selected by id.
public final class InteractionsListFragmentCallback implements Function0 {
    public final int id;
    public final InteractionsListFragment fragment;

    public InteractionsListFragmentCallback(InteractionsListFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return InteractionsListFragment.createAdapter(this.fragment);
            default:
                return InteractionsListFragment.isMultipaneFor(this.fragment);
        }
    }
}
