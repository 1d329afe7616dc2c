/*
 * Lets the adapter use a single OnClickListener class for two buttons. Each instance keeps the
 * adapter's listener, the bound view holder and a kind, and onClick passes the listener, the
 * holder and the clicked view to a static adapter method.
 */
package com.fenritra.drugs.interactions.drugsTab;

import android.view.View;

import sections.BindingViewHolder;

// Click listener that forwards to one of the adapter's click handlers, chosen by kind.
public final class InteractionResultClickListener implements View.OnClickListener {
    public final int kind;
    public final InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener listener;
    public final BindingViewHolder result;

    public InteractionResultClickListener(InteractionDrugsTabAdapter.InteractionSearchResultOnClickListener interactionSearchResultOnClickListener, BindingViewHolder bindingViewHolder, int kind) {
        this.kind = kind;
        this.listener = interactionSearchResultOnClickListener;
        this.result = bindingViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the drug-menu handler. Every other value, not just 1, goes to the clear
        // handler.
        switch (this.kind) {
            case 0:
                InteractionDrugsTabAdapter.forwardDrugMenuClick(this.listener, this.result, view);
                return;
            default:
                InteractionDrugsTabAdapter.forwardClearClick(this.listener, this.result, view);
                return;
        }
    }
}
