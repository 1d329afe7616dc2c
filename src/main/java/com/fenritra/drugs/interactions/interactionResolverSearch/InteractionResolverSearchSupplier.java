/*
 * Adapts two unrelated calls to a Kotlin no-argument function chosen by index. Index 0 casts the
 * target to a1_2 and returns provideSearchSource's result. Any other index casts it to
 * InteractionSearchResultNextView and returns resetAddButtonState's result.
 */
package com.fenritra.drugs.interactions.interactionResolverSearch;

import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView;

import kotlin.jvm.functions.Function0;

import x2.a1_2;

// Dispatches to the callback selected by index, passing the captured target.
public final class InteractionResolverSearchSupplier implements Function0 {
    public final int index;
    public final Object target;

    public InteractionResolverSearchSupplier(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The cast depends on the index, so a target of the wrong type for its index throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return InteractionResolverSearchViewModel$getSearchResults$1.provideSearchSource((a1_2) this.target);
            default:
                return InteractionResolverSearchFragment.resetAddButtonState((InteractionSearchResultNextView) this.target);
        }
    }
}
