package com.fenritra.drugs.interactions.interactionResolverSearch;

import G1.c_2;

import com.fenritra.drugs.databinding.FragmentInteractionResolverSearchBinding;

import kotlin.jvm.functions.Function1;

import x2.o_2;

// Dispatches to the callback selected by index, passing the captured target.
public final class InteractionResolverSearchFunction implements Function1 {
    public final int index;
    public final Object target;

    public InteractionResolverSearchFunction(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The target type depends on the index. Index 0 needs the fragment and an o_2 argument,
        // and any other index needs the binding and a c_2 argument. A mismatched pair throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return InteractionResolverSearchFragment.handleSearchLoadState((InteractionResolverSearchFragment) this.target, (o_2) obj);
            default:
                return InteractionResolverSearchFragment.applyInsetsMargin((FragmentInteractionResolverSearchBinding) this.target, (c_2) obj);
        }
    }
}
