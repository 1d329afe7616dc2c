package com.fenritra.drugs.interactions.confirmReplacement;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes an item bind to the adapter handler picked by the selector.
public final class InteractionConfirmItemFunction implements Function1 {
    /**
     * 0 binds the try-again button; every other value binds the interaction details.
     */
    public final int selector;
    public final InteractionConfirmAdapter.InteractionConfirmOnClickListener listener;

    public InteractionConfirmItemFunction(InteractionConfirmAdapter.InteractionConfirmOnClickListener listener, int selector) {
        this.selector = selector;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an BindingViewHolder; any other type throws ClassCastException here.
        switch (selector) {
            case 0:
                InteractionConfirmAdapter.bindTryAgainButton(listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            default:
                InteractionConfirmAdapter.bindInteractionDetails(listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}
