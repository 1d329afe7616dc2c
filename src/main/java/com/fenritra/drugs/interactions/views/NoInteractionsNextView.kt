/*
 * Placeholder row for the no-interactions message, drawn without a background.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class NoInteractionsNextView : RoundedCornersItem {

    companion object {
        val layout: Int
            get() = R.layout.interactions_no_interactions
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    fun compareContents(item: NoInteractionsNextView) = true

    /**
     * With no id or data, any two instances match both as the same item and as having equal
     * contents.
     */
    fun compareItems(item: NoInteractionsNextView) = true
}
