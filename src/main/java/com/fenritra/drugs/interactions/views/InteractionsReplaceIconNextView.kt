/*
 * A list row with no background, drawn from the replace icon layout; it holds no data.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionsReplaceIconNextView : RoundedCornersItem {
  override var roundedCorners = RoundedCorners.NO_BACKGROUND

  /**
   * Always true, as is compareItems: any two instances count as the same item with the same
   * contents.
   */
  fun compareContents(item: InteractionsReplaceIconNextView): Boolean {
    return true
  }

  fun compareItems(item: InteractionsReplaceIconNextView): Boolean {
    return true
  }

  companion object {
    val layout: Int
            get() = R.layout.interactions_replace_icon_item
  }
}
