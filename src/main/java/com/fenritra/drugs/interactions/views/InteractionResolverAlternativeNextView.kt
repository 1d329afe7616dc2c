/*
 * Wraps an InteractionCommonView as one alternative row with both corners rounded. The uuid, title
 * and callbacks are copied once at construction, and the interactions are turned into a list of
 * level icons. compareItems matches rows by id, and compareContents by title and icons, so a
 * differ redraws a row only when what it shows changes.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.interactions.interactionAlternatives.toInteractionLevelIconList
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommonView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionResolverAlternativeNextView(interactionCommonView: InteractionCommonView) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH

    val id: String = interactionCommonView.uuid
    val title: String = interactionCommonView.title
    val levelIcons: List<LevelIcon> = interactionCommonView.interactions.toInteractionLevelIconList()
    /**
     * This holds the function value rather than its result, so no InteractionCommon is produced
     * until a caller invokes it.
     */
    val selected: () -> (InteractionCommon) = interactionCommonView.selected
    /**
     * This is null when the source view has none, so callers must null-check it before invoking.
     */
    val getCachedInteraction: (() -> (Interaction))? = interactionCommonView.getCachedInteraction
    val getCachedInteractionItem: (() -> (InteractionItem))? = interactionCommonView.getCachedInteractionItem

    fun compareContents(item: InteractionResolverAlternativeNextView) =
        title == item.title &&
                levelIcons == item.levelIcons

    fun compareItems(item: InteractionResolverAlternativeNextView) =
        id == item.id

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternative_item
    }
}
