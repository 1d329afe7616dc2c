/*
 * Holds one added-drug row for the alternatives screen: title, subtitle, level icons and
 * callbacks. These are passed in directly or taken from an InteractionCommonView. The row extends
 * BaseObservable so a data-binding layout can observe it. As in the sibling rows, compareItems
 * keys on id and compareContents on the three visible fields.
 */
package com.fenritra.drugs.interactions.views

import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.interactions.interactionAlternatives.toInteractionLevelIconList
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommonView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionResolverAlternativesAddedDrugNextView(
    val id: String,
    val title: UiText,
    val subtitle: UiText,
    val levelIcons: List<LevelIcon>,
    val selected: () -> InteractionCommon,
    val getCachedInteraction: (() -> Interaction)?,
    val getCachedInteractionItem: (() -> InteractionItem)?
) : BaseObservable(), RoundedCornersItem {

    /**
     * The source view's subtitle must be non-null here, because the !! throws NullPointerException
     * when it is null.
     */
    constructor(interactionCommonView: InteractionCommonView) : this(
        id = interactionCommonView.uuid,
        title = UiText.Text(interactionCommonView.title),
        subtitle = UiText.Text(interactionCommonView.subtitle!!),
        levelIcons = interactionCommonView.interactions.toInteractionLevelIconList(),
        selected = interactionCommonView.selected,
        getCachedInteraction = interactionCommonView.getCachedInteraction,
        getCachedInteractionItem = interactionCommonView.getCachedInteractionItem
    )

    /**
     * It starts as NONE, and since it is a var it can be set after construction to suit the row's
     * position in a group.
     */
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareContents(item: InteractionResolverAlternativesAddedDrugNextView) =
        title == item.title &&
            subtitle == item.subtitle &&
            levelIcons == item.levelIcons

    fun compareItems(item: InteractionResolverAlternativesAddedDrugNextView) =
        id == item.id

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_alternatives_added_drug_item
    }
}
