/*
 * View click listener for rows of the confirmation adapter. It carries the adapter's click
 * callback and the clicked row's view holder. Selector 0 forwards to the interaction click
 * handler, and every other value forwards to the try-again handler. Each handler receives the
 * callback, the holder and the clicked view.
 */
package com.fenritra.drugs.interactions.confirmReplacement;

import android.view.View;

import sections.BindingViewHolder;

// Routes a view click to the adapter handler picked by the selector.
public final class InteractionConfirmClickListener implements View.OnClickListener {
    public final int selector;
    public final InteractionConfirmAdapter.InteractionConfirmOnClickListener listener;
    public final BindingViewHolder item;

    public InteractionConfirmClickListener(InteractionConfirmAdapter.InteractionConfirmOnClickListener listener, BindingViewHolder item, int selector) {
        this.selector = selector;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                InteractionConfirmAdapter.dispatchInteractionClick(listener, item, view);
                return;
            default:
                InteractionConfirmAdapter.dispatchTryAgainClick(listener, item, view);
                return;
        }
    }
}
