/*
 * Row offering a replacement interaction, drawn with both corner sets rounded; it can be built
 * field by field or copied from a ReplaceInteractionView, and it keeps the selected item and the
 * severity as lambdas, so their values are read only when called.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import com.fenritra.drugs.interactions.interactionsTab.ReplaceInteractionView
import sections.RoundedCorners
import sections.RoundedCornersItem

class ReplaceInteractionNextView(
    val id: String,
    val title: String,
    val subtitle: String?,
    val selected: () -> InteractionItem,
    val isReplaceDisabledBoolean: Boolean,
    val getInteractionSeverity: () -> String,
) : RoundedCornersItem {

    companion object {
        val layout: Int
            get() = R.layout.replace_interaction_item
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    /**
     * Copies each field in primary-constructor order, mapping isDisabled onto
     * isReplaceDisabledBoolean.
     */
    constructor(replaceInteractionView: ReplaceInteractionView) : this(
        replaceInteractionView.id,
        replaceInteractionView.title,
        replaceInteractionView.subtitle,
        replaceInteractionView.selected,
        replaceInteractionView.isDisabled,
        replaceInteractionView.getInteractionSeverity,
    )

    /**
     * Only title and subtitle are compared; the disabled flag and the two lambdas are ignored, so
     * changing only those leaves contents equal.
     */
    fun compareContents(item: ReplaceInteractionNextView): Boolean {
        return title == item.title &&
            subtitle == item.subtitle
    }

    fun compareItems(item: ReplaceInteractionNextView) = id == item.id
}
