/*
 * Lets one stateless Function1 class serve twelve mappings: the constructor fixes only an id, and
 * invoke casts the incoming value to the type that id expects and passes it to a static helper on
 * the matching use case.
 */
package com.fenritra.drugs.interactions.useCases;

import com.fenritra.drugs.interactions.InteractionDrug;
import com.fenritra.drugs.interactions.exceptions.Failure;
import com.fenritra.drugs.interactions.interactionAlternatives.InteractionAlternatives;
import com.fenritra.drugs.interactions.interactionResolverDrugs.DrugInfoModel;
import com.fenritra.drugs.interactions.interactionsLegend.InteractionLegend;
import com.fenritra.drugs.interactions.interactionsResolverLegend.InteractionResolverLegend;
import com.fenritra.drugs.interactions.interactionsTab.Interactions;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared stateless callback; the id selects which use case mapping is applied.
public final class UseCaseResultTransformer implements Function1 {
   /**
    * With no owner or argument stored, each mapping depends on the value alone.
    */
   public final int id;

   public UseCaseResultTransformer(int id) {
      this.id = id;
   }

   /**
    * Ids 3 and 4, 5 and 6, 7 and 8, and 9 and 10 each pair a Failure mapping with a success
    * mapping for the same use case; a value of the wrong type for the id throws
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object value) {
      switch(this.id) {
      case 0:
         return GetInteractionsLegendResolverUseCase$invoke$2.toResolverResult((InteractionResolverLegend)value);
      case 1:
         return GetInteractionsLegendUseCase$invoke$2.mapLegend((InteractionLegend)value);
      case 2:
         return GetDrugInfoUseCase.toRunResult((DrugInfoModel)value);
      case 3:
         return GetInteractionDrugFromRemoteByIxIdUseCase.failureToRemoteResult((Failure)value);
      case 4:
         return GetInteractionDrugFromRemoteByIxIdUseCase.toRemoteResult((InteractionDrug)value);
      case 5:
         return GetInteractionResolverDrugsUseCase.toLeftEither((Failure)value);
      case 6:
         return GetInteractionResolverDrugsUseCase.toEitherOrNotFound((List)value);
      case 7:
         return GetInteractionResolverSuggestionsUseCase.toLeftEither((Failure)value);
      case 8:
         return GetInteractionResolverSuggestionsUseCase.toEitherOrNotFound((InteractionAlternatives)value);
      case 9:
         return GetInteractionsSingleUseCase.mapFailureToEither((Failure)value);
      case 10:
         return GetInteractionsSingleUseCase.mapInteractionsToEither((Interactions)value);
      // Every id outside 0 to 10, such as 11 or -1, ends here and treats the value as a Failure.
      default:
         return GetSearchByImageUseCase.failureToLeft((Failure)value);
      }
   }
}
