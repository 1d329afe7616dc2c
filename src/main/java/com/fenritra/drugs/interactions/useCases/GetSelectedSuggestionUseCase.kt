/*
 * Keeps one chosen suggestion. Invoking with an argument stores and returns it, and invoking with
 * none reads it back. The read throws if nothing or null was stored.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon

public class GetSelectedSuggestionUseCase @Inject constructor() {
  private var suggestion: InteractionCommon? = null

  public operator fun invoke(suggestion: InteractionCommon?): InteractionCommon? {
    this.suggestion = suggestion
    return suggestion
  }

  public operator fun invoke(): InteractionCommon {
    return suggestion!!
  }
}
