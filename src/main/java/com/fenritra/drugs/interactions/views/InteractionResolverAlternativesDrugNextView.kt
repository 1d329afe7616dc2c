/*
 * Mirrors a ReplaceInteractionAlternativesDrugView as a drug row drawn without a background,
 * keeping only its id, title and subtitle. The title and subtitle may each be null. compareItems
 * matches by id, and compareContents compares title and subtitle with ==, so two nulls count as
 * equal.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.ReplaceInteractionAlternativesDrugView
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionResolverAlternativesDrugNextView(
    val id: String,
    val title: String?,
    val subtitle: String?
) : RoundedCornersItem {

    constructor(replaceInteractionAlternativesDrugView: ReplaceInteractionAlternativesDrugView) : this(
        id = replaceInteractionAlternativesDrugView.id,
        title = replaceInteractionAlternativesDrugView.title,
        subtitle = replaceInteractionAlternativesDrugView.subtitle
    )

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    fun compareContents(item: InteractionResolverAlternativesDrugNextView) =
        title == item.title &&
                subtitle == item.subtitle

    fun compareItems(item: InteractionResolverAlternativesDrugNextView) =
        id == item.id

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_drug_item
    }
}
