/*
 * One-argument callback that casts its argument to a view holder and passes it, with the stored
 * listener, to one of three adapter handlers picked by kind; it always returns Unit.
 */
package com.fenritra.drugs.interactions.interactionDetails;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a view holder to one of the adapter's handlers, chosen by kind.
 */
public final class InteractionDetailsItemFunction implements Function1 {

    public final InteractionDetailsAdapter.InteractionDetailsOnClickListener listener;
    public final int kind;

    public InteractionDetailsItemFunction(InteractionDetailsAdapter.InteractionDetailsOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 handles reference clicks, kind 1 the no-internet retry, and every other value
        // feedback clicks; an argument that is not a view holder fails the cast.
        switch (kind) {
            case 0:
                InteractionDetailsAdapter.referenceClickHandler(listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            case 1:
                InteractionDetailsAdapter.noInternetRetryHandler(listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            default:
                InteractionDetailsAdapter.feedbackClickHandler(listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}
