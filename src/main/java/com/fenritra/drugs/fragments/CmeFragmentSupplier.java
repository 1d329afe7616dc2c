/*
 * Each invoke calls a CmeFragment factory and returns what it builds: a click listener for id 0,
 * an adapter for id 1, or a search adapter for any other id. Invoke itself keeps no cached result.
 */
package com.fenritra.drugs.fragments;

import kotlin.jvm.functions.Function0;

public final class CmeFragmentSupplier implements Function0 {
    public final int id;
    public final CmeFragment fragment;

    public CmeFragmentSupplier(CmeFragment cmeFragment, int i) {
        this.id = i;
        this.fragment = cmeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return CmeFragment.createCmeOnClickListener(this.fragment);
            case 1:
                return CmeFragment.createCmeAdapter(this.fragment);
            default:
                return CmeFragment.createCmeSearchAdapter(this.fragment);
        }
    }
}
