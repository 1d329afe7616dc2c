/*
 * A list row drawn with no background from the alternatives-not-found layout; it holds no data.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionResolverNoAlternativesNextView : RoundedCornersItem {

    override var roundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * Always true, as is compareItems: any two instances count as the same item with the same
     * contents.
     */
    fun compareContents(item: InteractionResolverNoAlternativesNextView): Boolean {
        return true
    }

    fun compareItems(item: InteractionResolverNoAlternativesNextView): Boolean {
        return true
    }

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_not_found_item
    }
}
