/*
 * Adapts a ReferenceView, plus the subtitle of an InteractionView, into a list row with both
 * corners rounded. It gives a list differ two checks: compareItems matches rows by id, and
 * compareContents by url and text.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionDetails.ReferenceView
import com.fenritra.drugs.interactions.interactionsTab.InteractionView
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionReferenceNextView(referenceView: ReferenceView, interactionView: InteractionView) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    val id = referenceView.id
    val text = referenceView.text
    val url = referenceView.url
    val interactionCombination = interactionView.subtitle

    /**
     * interactionCombination is not compared, so a change to it alone is not reported as a content
     * change.
     */
    fun compareContents(item: InteractionReferenceNextView) =
        url == item.url &&
                text == item.text

    fun compareItems(item: InteractionReferenceNextView) =
        id == item.id

    companion object {
        val layout: Int
            get() = R.layout.interaction_reference_item
    }
}
