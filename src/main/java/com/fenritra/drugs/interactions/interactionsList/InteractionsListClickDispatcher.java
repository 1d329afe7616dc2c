/*
 * Adapts four static InteractionsListAdapter handlers to one Kotlin Function1 type. The id fixed
 * at construction picks which handler receives the stored listener and the invoke argument. Every
 * branch returns Unit.INSTANCE, because a Kotlin function with no useful result must return Unit.
 */
package com.fenritra.drugs.interactions.interactionsList;

import com.fenritra.drugs.newDrugDetails.views.ChipButtonData;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Routes a single-argument callback to the adapter handler selected by id.
public final class InteractionsListClickDispatcher implements Function1 {
    /**
     * Selector values: 0 is item click, 1 is try-again bound, 2 is chip bound, and any other value
     * is chip button click.
     */
    public final int id;
    public final InteractionsListAdapter.InteractionsListClickListener listener;

    public InteractionsListClickDispatcher(InteractionsListAdapter.InteractionsListClickListener listener, int id) {
        this.id = id;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                InteractionsListAdapter.onInteractionItemClick(this.listener, (BindingViewHolder) argument);
                return Unit.INSTANCE;
            case 1:
                InteractionsListAdapter.onTryAgainItemBound(this.listener, (BindingViewHolder) argument);
                return Unit.INSTANCE;
            case 2:
                InteractionsListAdapter.onChipItemBound(this.listener, (BindingViewHolder) argument);
                return Unit.INSTANCE;
            // Catch-all: any id other than 0 to 2, such as 3 or -1, lands here and casts the
            // argument to ChipButtonData, so a BindingViewHolder sent with such an id throws
            // ClassCastException.
            default:
                InteractionsListAdapter.onChipButtonClick(this.listener, (ChipButtonData) argument);
                return Unit.INSTANCE;
        }
    }
}
