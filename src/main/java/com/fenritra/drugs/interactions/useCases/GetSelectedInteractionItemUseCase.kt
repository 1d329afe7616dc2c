/*
 * Holds the selected interaction item. Invoking with an argument stores and returns it, and the
 * public var can also be set directly. Invoking with no argument throws while the item is null.
 */
package com.fenritra.drugs.interactions.useCases

import javax.inject.Inject
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

public class GetSelectedInteractionItemUseCase @Inject constructor() {
  public var interactionItem: InteractionItem? = null

  public operator fun invoke(interactionItem: InteractionItem?): InteractionItem? {
    this.interactionItem = interactionItem
    return interactionItem
  }

  public operator fun invoke(): InteractionItem {
    return interactionItem!!
  }
}
