/*
 * Bridges a View click to a static adapter handler. It carries the item's BindingViewHolder and
 * the adapter listener captured when the click is wired up.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import android.view.View;

import sections.BindingViewHolder;

/**
 * Click listener that forwards to one of the adapter's click handlers, chosen by {@code kind}.
 */
public final class InteractionDrugsOnClickListener implements View.OnClickListener {
    public final int kind;
    public final InteractionResolverDrugsAdapter.DrugsListOnClickListener listener;
    public final BindingViewHolder drug;

    public InteractionDrugsOnClickListener(InteractionResolverDrugsAdapter.DrugsListOnClickListener listener, BindingViewHolder drug, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.drug = drug;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 dispatches to dispatchRetryClicked and any other kind to dispatchMenuClicked.
        // Both receive the same listener, the same holder and the clicked View.
        switch (this.kind) {
            case 0:
                InteractionResolverDrugsAdapter.dispatchRetryClicked(this.listener, this.drug, view);
                return;
            default:
                InteractionResolverDrugsAdapter.dispatchMenuClicked(this.listener, this.drug, view);
                return;
        }
    }
}
