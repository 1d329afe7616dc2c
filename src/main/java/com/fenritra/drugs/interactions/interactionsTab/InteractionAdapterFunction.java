/*
 * Binds one of six click actions to an adapter view holder by passing the stored listener to a
 * static InteractionsTabAdapter method chosen by type.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import sections.BindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One binder lambda for several view holder types; the type selects the binding.
public final class InteractionAdapterFunction implements Function1 {
   /**
    * Codes 0 to 4 pick the select, add-drug, try-again, remove-items and check-interactions
    * bindings. Any other value, including negatives, falls through to the feedback binding.
    */
   public final int type;
   public final InteractionsTabAdapter.InteractionOnClickListener interactionOnClickListener;

   public InteractionAdapterFunction(InteractionsTabAdapter.InteractionOnClickListener interactionOnClickListener, int type) {
      this.type = type;
      this.interactionOnClickListener = interactionOnClickListener;
   }

   @Override
   public final Object invoke(Object holder) {
      switch (this.type) {
      case 0:
         InteractionsTabAdapter.bindInteractionSelectClick(this.interactionOnClickListener, (BindingViewHolder) holder);
         return Unit.INSTANCE;
      case 1:
         InteractionsTabAdapter.bindAddDrugClick(this.interactionOnClickListener, (BindingViewHolder) holder);
         return Unit.INSTANCE;
      case 2:
         InteractionsTabAdapter.bindTryAgainClick(this.interactionOnClickListener, (BindingViewHolder) holder);
         return Unit.INSTANCE;
      case 3:
         InteractionsTabAdapter.bindRemoveItemsClick(this.interactionOnClickListener, (BindingViewHolder) holder);
         return Unit.INSTANCE;
      case 4:
         InteractionsTabAdapter.bindCheckInteractionsClick(this.interactionOnClickListener, (BindingViewHolder) holder);
         return Unit.INSTANCE;
      default:
         InteractionsTabAdapter.bindFeedbackClick(this.interactionOnClickListener, (BindingViewHolder) holder);
         return Unit.INSTANCE;
      }
   }
}
