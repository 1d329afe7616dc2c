/*
 * List row model for a footer showing one piece of text with no rounded background. Rows are
 * matched by id and count as unchanged while their text is equal.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText

import sections.RoundedCornersItem
import sections.RoundedCorners

class DrugsListFooterNextView (
    val id: String = ID,
    val text: UiText,
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    fun compareContents(item: DrugsListFooterNextView) = item.text == text

    fun compareItems(item: DrugsListFooterNextView) = item.id == id

    companion object {
        /**
         * Default id, so every footer built without an explicit id is treated as the same item by
         * compareItems.
         */
        const val ID = "drugs_list_footer"

        val layout: Int
            get() = R.layout.interactions_drugs_list_footer
    }
}
