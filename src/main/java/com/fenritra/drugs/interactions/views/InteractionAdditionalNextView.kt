/*
 * Row model for an additional interaction entry, drawn with both corners rounded. Rows are matched
 * by the wrapped entry's id and count as unchanged while its title is equal.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionAdditionalView

import sections.RoundedCornersItem
import sections.RoundedCorners

class InteractionAdditionalNextView (val interactionAdditionalView: InteractionAdditionalView) :
    RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    val title: String = interactionAdditionalView.title

    /**
     * Only the title is compared, so other changes to the wrapped entry do not count as content
     * changes.
     */
    fun compareContents(item: InteractionAdditionalNextView): Boolean {
        return interactionAdditionalView.title == item.interactionAdditionalView.title
    }

    fun compareItems(item: InteractionAdditionalNextView): Boolean {
        return interactionAdditionalView.id == item.interactionAdditionalView.id
    }

    companion object {
        val layout
            get() = R.layout.interaction_additional_item
    }
}
