/*
 * Wraps one of two static adapter binders as a Kotlin one-argument function, so it can be passed
 * wherever a Function1 is expected. The int kind is fixed at construction and picks the binder,
 * and the stored listener is passed along on every call.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a list item through one of the adapter's binders, chosen by {@code kind}.
 */
public final class DrugsListItemFunction implements Function1 {
    public final int kind;
    public final InteractionResolverDrugsAdapter.DrugsListOnClickListener listener;

    public DrugsListItemFunction(InteractionResolverDrugsAdapter.DrugsListOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 selects the retry-button binder, and any other value falls through to item
        // clicks. The argument must be a BindingViewHolder or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                InteractionResolverDrugsAdapter.bindRetryButton(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            default:
                InteractionResolverDrugsAdapter.bindItemClicks(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}
