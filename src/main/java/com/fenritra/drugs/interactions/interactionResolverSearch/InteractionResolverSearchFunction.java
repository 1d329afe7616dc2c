package com.fenritra.drugs.interactions.interactionResolverSearch;

import androidx.core.graphics.Insets;

import com.fenritra.drugs.databinding.FragmentInteractionResolverSearchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.paging.CombinedLoadStates;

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
        // The target type depends on the index. Index 0 needs the fragment and a CombinedLoadStates argument,
        // and any other index needs the binding and an Insets argument. A mismatched pair throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                InteractionResolverSearchFragment.handleSearchLoadState((InteractionResolverSearchFragment) this.target, (CombinedLoadStates) obj);
                return Unit.INSTANCE;
            default:
                InteractionResolverSearchFragment.applyInsetsMargin((FragmentInteractionResolverSearchBinding) this.target, (Insets) obj);
                return Unit.INSTANCE;
        }
    }
}
