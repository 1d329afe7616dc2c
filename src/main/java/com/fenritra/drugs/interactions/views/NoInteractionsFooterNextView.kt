/*
 * Footer row for the no-interactions state, drawn with no background; its identity comes from a
 * string id that defaults to ID.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class NoInteractionsFooterNextView(val id: String = ID) : RoundedCornersItem {

    companion object {
        const val ID = "NO_INTERACTIONS_FOOTER"

        val layout: Int
            get() = R.layout.no_interactions_footer_item
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * The row carries no displayed data, so any two footers count as having equal contents.
     */
    fun compareContents(item: NoInteractionsFooterNextView) = true

    fun compareItems(item: NoInteractionsFooterNextView) = item.id == this.id
}
