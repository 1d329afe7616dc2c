/*
 * Lets one Function1 class serve four callbacks: the constructor fixes an owner and an id, and
 * invoke casts owner and value to that id's types before calling the matching static helper.
 */
package com.fenritra.drugs.interactions.useCases;

import com.fenritra.drugs.interactions.InteractionSearchByImageResult;
import com.fenritra.drugs.interactions.exceptions.Failure;
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon;

import kotlin.jvm.functions.Function1;

// Shared callback; the id selects which use case handler receives the value.
public final class UseCaseFailureMapper implements Function1 {
   public final int id;
   /**
    * Must match the id: a GetInteractionsLegendResolverUseCase for 0, a
    * GetInteractionsLegendUseCase for 1, a String for 2, otherwise a GetSearchByImageUseCase.
    */
   public final Object owner;

   public UseCaseFailureMapper(Object owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         return GetInteractionsLegendResolverUseCase$invoke$2.mapFailure((GetInteractionsLegendResolverUseCase)this.owner,
               (Failure)value);
      case 1:
         return GetInteractionsLegendUseCase$invoke$2.mapFailure((GetInteractionsLegendUseCase)this.owner, (Failure)value);
      case 2:
         return GetResolverSearchSavedResultsFlowUseCase.matchesId((String)this.owner, (InteractionCommon)value);
      // Any other id, such as 3 or -1, lands here.
      default:
         return GetSearchByImageUseCase.resultToEither((GetSearchByImageUseCase)this.owner,
               (InteractionSearchByImageResult)value);
      }
   }
}
