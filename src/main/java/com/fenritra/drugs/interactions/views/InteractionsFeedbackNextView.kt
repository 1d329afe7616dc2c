/*
 * A list row drawn from the interactions feedback layout with both corners rounded; it holds no
 * data.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionsFeedbackNextView : RoundedCornersItem {

    override var roundedCorners = RoundedCorners.BOTH

    /**
     * Always true, as is compareItems: any two instances count as the same item with the same
     * contents.
     */
    fun compareContents(item: InteractionsFeedbackNextView): Boolean {
        return true
    }

    fun compareItems(item: InteractionsFeedbackNextView): Boolean {
        return true
    }

    companion object {
        val layout: Int
            get() = R.layout.interactions_feedback_item
    }
}
