/*
 * Turns a ReplaceInteractionAlternativesTitleView into a heading row with no background, copying
 * its id and title at construction. List diffing treats rows with the same id as the same item and
 * redraws one only when its title differs.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.ReplaceInteractionAlternativesTitleView
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionResolverAlternativesTitleNextView(
    replaceInteractionAlternativesTitleView: ReplaceInteractionAlternativesTitleView
) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    val id = replaceInteractionAlternativesTitleView.id
    val title = replaceInteractionAlternativesTitleView.title

    fun compareContents(item: InteractionResolverAlternativesTitleNextView) =
        title == item.title

    fun compareItems(item: InteractionResolverAlternativesTitleNextView) =
        id == item.id

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_title_item
    }
}
