/*
 * Adapts five CmeAdapter click handlers to the Kotlin Function1 interface: the kind passed to the
 * constructor picks which handler runs, and invoke passes the stored listener and its argument,
 * cast to BindingViewHolder, to that handler, returning its result.
 */
package com.fenritra.drugs.views.adapters;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class CmeSelectionFunction implements Function1 {
    public final CmeAdapter.CmeOnClickListener listener;
    public final int kind;

    public CmeSelectionFunction(CmeAdapter.CmeOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (kind) {
            case 0 -> CmeAdapter.handleRegistrationClick(listener, (BindingViewHolder)p0);
            case 1 -> CmeAdapter.handleCmeClick(listener, (BindingViewHolder)p0);
            case 2 -> CmeAdapter.handleInProgressClick(listener, (BindingViewHolder)p0);
            case 3 -> CmeAdapter.handleCompletedClick(listener, (BindingViewHolder)p0);
            // Kinds outside 0 to 3, including negatives, reach the archived handler.
            default -> CmeAdapter.handleArchivedClick(listener, (BindingViewHolder)p0);
        };
    }
}
