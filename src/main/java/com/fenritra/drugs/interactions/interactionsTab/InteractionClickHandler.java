/*
 * Routes a click to one of four static InteractionsTabAdapter handlers, passing the stored
 * listener, the view holder captured at construction and the clicked view.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import android.view.View;

import sections.BindingViewHolder;

// One click listener for several adapter buttons; the type selects the handler.
public final class InteractionClickHandler implements View.OnClickListener {
   /**
    * 0 is try again, 1 is remove items and 2 is resolve interaction. Any other value opens
    * interaction details, so an unknown code acts as details.
    */
   public final int type;
   public final InteractionsTabAdapter.InteractionOnClickListener listener;
   public final BindingViewHolder holder;

   public InteractionClickHandler(InteractionsTabAdapter.InteractionOnClickListener listener, BindingViewHolder holder, int type) {
      this.type = type;
      this.listener = listener;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
      case 0:
         InteractionsTabAdapter.handleTryAgainClick(this.listener, this.holder, view);
         return;
      case 1:
         InteractionsTabAdapter.handleRemoveItemsClick(this.listener, this.holder, view);
         return;
      case 2:
         InteractionsTabAdapter.handleResolveInteractionClick(this.listener, this.holder, view);
         return;
      default:
         InteractionsTabAdapter.handleDetailsInteractionClick(this.listener, this.holder, view);
         return;
      }
   }
}
