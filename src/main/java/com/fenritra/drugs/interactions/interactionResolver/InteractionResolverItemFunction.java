package com.fenritra.drugs.interactions.interactionResolver;

import sections.AdapterViewHolder;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a view holder to one of the adapter's binders, chosen by kind.
 */
public final class InteractionResolverItemFunction implements Function1 {

    /**
     * Whichever binder runs receives this same listener.
     */
    public final InteractionResolverAdapter.InteractionResolverOnClickListener listener;
    public final int kind;

    public InteractionResolverItemFunction(InteractionResolverAdapter.InteractionResolverOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 binds the replace buttons. Every other value, not just 1, binds the try-again
        // button.
        switch (kind) {
            case 0:
              return InteractionResolverAdapter.bindReplaceInteractionButtons(this.listener, (AdapterViewHolder) obj);
            default:
                return InteractionResolverAdapter.bindTryAgainButton(this.listener, (AdapterViewHolder) obj);
        }
    }
}
