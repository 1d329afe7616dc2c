/*
 * One-argument callback that casts its argument to a view holder and hands it, with the stored
 * listener, to one of two adapter binders; it always returns Unit.
 */
package com.fenritra.drugs.interactions.interactionResolver;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a view holder to one of the adapter's binders, chosen by kind.
 */
public final class InteractionResolverItemFunction implements Function1 {

    public final InteractionResolverAdapter.InteractionResolverOnClickListener listener;
    public final int kind;

    public InteractionResolverItemFunction(InteractionResolverAdapter.InteractionResolverOnClickListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 binds the replace buttons; any other value binds the try-again button, and an
        // argument that is not a view holder fails the cast.
        switch (kind) {
            case 0:
              InteractionResolverAdapter.bindReplaceInteractionButtons(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
            default:
                InteractionResolverAdapter.bindTryAgainButton(this.listener, (BindingViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}
