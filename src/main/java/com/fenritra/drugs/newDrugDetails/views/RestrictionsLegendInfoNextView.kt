/*
 * Describes a legend row that holds only text. It has no separate id, so the text is both its
 * identity and its content when rows are compared.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * Text-only row of the restriction results legend.
 */
class RestrictionsLegendInfoNextView(
    text: UiText,
) : RoundedCornersItem {

    /**
     * Exposes the constructor text under the name used by the other legend rows.
     */
    val description: UiText = text

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareContents(item: RestrictionsLegendInfoNextView): Boolean = description == item.description

    /**
     * Two rows count as the same item only when their texts are equal. A changed text therefore
     * matches no old row.
     */
    fun compareItems(item: RestrictionsLegendInfoNextView): Boolean = compareContents(item)

    companion object {
        val layout: Int
            get() = R.layout.restrictions_legend_info_item
    }
}
