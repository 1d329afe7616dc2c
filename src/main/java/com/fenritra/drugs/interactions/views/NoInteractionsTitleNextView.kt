/*
 * Title row for the no-interactions state; it uses RoundedCorners.NONE rather than NO_BACKGROUND,
 * and its identity comes from a string id.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class NoInteractionsTitleNextView(val id: String = ID) : RoundedCornersItem {

    companion object {
        const val ID = "NO_IC_TITLE"

        val layout: Int
            get() = R.layout.no_interactions_title_item
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareContents(item: NoInteractionsTitleNextView) = true

    /**
     * Rows count as the same item only when their ids are equal; contents always compare equal
     * because the row holds no other data.
     */
    fun compareItems(item: NoInteractionsTitleNextView) = item.id == this.id
}
