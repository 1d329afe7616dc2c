/*
 * Wraps one of three AtcAdapter click handlers as a Kotlin Function1, chosen by an integer kind
 * fixed at construction; invoke casts its argument to BindingViewHolder and returns the handler's
 * result.
 */
package com.fenritra.drugs.views.adapters;

import sections.BindingViewHolder;

import kotlin.jvm.functions.Function1;

public final class AtcSelectionFunction implements Function1 {
    public final AtcAdapter.AtcOnClickListener listener;
    public final int kind;

    public AtcSelectionFunction(AtcAdapter.AtcOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p0) {
        return switch (kind) {
            case 0 -> AtcAdapter.loadAtcDrugsClick(listener, (BindingViewHolder)p0);
            case 1 -> AtcAdapter.atcBackClick(listener, (BindingViewHolder)p0);
            // Any kind besides 0 and 1 falls here.
            default -> AtcAdapter.openBannerLinkClick(listener, (BindingViewHolder)p0);
        };
    }
}
