/*
 * Computes one derived value of an Interaction on demand by delegating to an InteractionViewsKt
 * helper selected by type, and returns it as Object.
 */
package com.fenritra.drugs.interactions.interactionsTab;

import kotlin.jvm.functions.Function0;

// One class for several interaction lambdas; the type selects which one runs.
public final class InteractionViewsFunction implements Function0<Object> {
   /**
    * Codes 0 to 4 select the view, list, additional, first-item and second-item helpers, and 5
    * selects severityIdFor. Every other code falls through to severityIdForNote.
    */
   public final int type;
   public final Interaction interaction;

   public InteractionViewsFunction(Interaction interaction, int type) {
      this.type = type;
      this.interaction = interaction;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
      case 0:
         return InteractionViewsKt.interactionForView(this.interaction);
      case 1:
         return InteractionViewsKt.interactionForList(this.interaction);
      case 2:
         return InteractionViewsKt.interactionForAdditional(this.interaction);
      case 3:
         return InteractionViewsKt.interactionItem1Of(this.interaction);
      case 4:
         return InteractionViewsKt.interactionItem2Of(this.interaction);
      case 5:
         return InteractionViewsKt.severityIdFor(this.interaction);
      default:
         return InteractionViewsKt.severityIdForNote(this.interaction);
      }
   }
}
