/*
 * Holds the selected interaction. Invoking with an argument stores and returns it, and invoking
 * with none returns it. That throws while the publicly settable field is null.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.fenritra.drugs.interactions.interactionsTab.Interaction

public class GetSelectedInteractionUseCase @Inject constructor() {
  public var interaction: Interaction? = null

  public operator fun invoke(interaction: Interaction?): Interaction? {
    this.interaction = interaction
    return interaction
  }

  public operator fun invoke(): Interaction {
    return interaction!!
  }
}
