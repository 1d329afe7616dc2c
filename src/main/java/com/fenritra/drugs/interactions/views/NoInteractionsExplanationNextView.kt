/*
 * A list row drawn from the no-interactions explanation layout with both corners rounded.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * id defaults to ID, so rows built without an argument count as the same item; contents always
 * match because the row shows no data.
 */
class NoInteractionsExplanationNextView(val id: String = ID) : RoundedCornersItem {
  override var roundedCorners = RoundedCorners.BOTH

  fun compareContents(item: NoInteractionsExplanationNextView): Boolean {
    return true
  }

  fun compareItems(item: NoInteractionsExplanationNextView): Boolean {
    return item.id == id
  }

  companion object {
    const val ID = "NO_IC_EXPLANATION"

    val layout: Int
            get() = R.layout.no_interactions_explanation_item
  }
}
