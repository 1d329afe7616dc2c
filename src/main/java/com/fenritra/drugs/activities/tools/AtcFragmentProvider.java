/*
 * Kotlin no-argument function that builds an adapter for the given fragment: index 0 yields the
 * ATC adapter, any other index the search adapter, and each invoke calls the factory method again.
 */
package com.fenritra.drugs.activities.tools;

import kotlin.jvm.functions.Function0;

public final class AtcFragmentProvider implements Function0 {
    public final int index;
    public final AtcActivityFragment fragment;

    public AtcFragmentProvider(AtcActivityFragment atcActivityFragment, int index) {
        this.index = index;
        this.fragment = atcActivityFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AtcActivityFragment.createAtcAdapter(this.fragment);
            default:
                return AtcActivityFragment.createSearchAdapter(this.fragment);
        }
    }
}
