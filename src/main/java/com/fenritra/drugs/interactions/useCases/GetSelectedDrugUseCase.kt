/*
 * Holds one selected drug between calls. Invoking with an argument stores and returns it, and
 * invoking with none returns the stored drug. That throws if nothing has been stored or null was
 * stored.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon

public class GetSelectedDrugUseCase @Inject constructor() {
  private var drug: InteractionCommon? = null

  public operator fun invoke(drug: InteractionCommon?): InteractionCommon? {
    this.drug = drug
    return drug
  }

  public operator fun invoke(): InteractionCommon {
    return drug!!
  }
}
