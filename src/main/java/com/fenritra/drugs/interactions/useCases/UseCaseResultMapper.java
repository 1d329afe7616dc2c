/*
 * Lets one Function1 class serve two callbacks that need extra context: the constructor fixes an
 * owner, an id and an argument, and invoke passes all three, cast to the id's types, to a static
 * helper along with the value.
 */
package com.fenritra.drugs.interactions.useCases;

import com.fenritra.drugs.interactions.exceptions.Failure;
import com.fenritra.drugs.interactions.interactionDetails.InteractionArticle;
import com.fenritra.drugs.interactions.interactionsTab.Interaction;

import kotlin.jvm.functions.Function1;

// Shared callback; the id selects which use case handler receives the value.
public final class UseCaseResultMapper implements Function1 {
   public final int id;
   public final Object owner;
   /**
    * For id 0 this must be an Interaction, and for any other id a GetDrugInfoUseCase.Params; a
    * mismatch throws ClassCastException.
    */
   public final Object argument;

   public UseCaseResultMapper(Object owner, int id, Object argument) {
      this.id = id;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         return GetInteractionDetailsUseCase$invoke$2.handleArticleResult((GetInteractionDetailsUseCase)this.owner,
               (Interaction)this.argument, (InteractionArticle)value);
      default:
         return GetDrugInfoUseCase.onRunFailure((GetDrugInfoUseCase)this.owner,
               (GetDrugInfoUseCase.Params)this.argument, (Failure)value);
      }
   }
}
