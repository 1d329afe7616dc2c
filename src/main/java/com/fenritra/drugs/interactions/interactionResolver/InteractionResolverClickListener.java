/*
 * Click listener that holds a listener, a view holder and a kind. On each click it passes all
 * three, with the clicked view, to one adapter method.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import android.view.View;

import sections.BindingViewHolder;

/**
 * Forwards a click on an item to one of the adapter's handlers, chosen by kind.
 */
public final class InteractionResolverClickListener implements View.OnClickListener {

    public final InteractionResolverAdapter.InteractionResolverOnClickListener listener;
    /**
     * The holder is captured when this listener is made, not looked up at click time.
     */
    public final BindingViewHolder item;
    public final int kind;

    public InteractionResolverClickListener(InteractionResolverAdapter.InteractionResolverOnClickListener listener, BindingViewHolder item, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 forwards a try-again click, kind 1 a replace click, and any other value a remove
        // click.
        switch (kind) {
            case 0:
                InteractionResolverAdapter.forwardTryAgainClick(listener, item, v);
                return;
            case 1:
                InteractionResolverAdapter.forwardReplaceClick(listener, item, v);
                return;
            default:
                InteractionResolverAdapter.forwardRemoveClick(listener, item, v);
                return;
        }
    }
}
