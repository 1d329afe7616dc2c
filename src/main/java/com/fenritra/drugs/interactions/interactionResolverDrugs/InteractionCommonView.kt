package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

/**
 * What a resolver row shows of an InteractionCommon: the name as title, the active ingredient as
 * subtitle, and whether it is selected. selected hands back the InteractionCommon behind the row.
 */
class InteractionCommonView(
    val uuid: String,
    val ixId: String,
    val name: String,
    val activeIngredient: String?,
    val isDrug: Boolean,
    val interactions: List<Interaction>,
    val isSelected: Boolean,
    val getCachedInteraction: (() -> Interaction)?,
    val getCachedInteractionItem: (() -> InteractionItem)?,
    toCommon: () -> InteractionCommon,
) {
    val title: String
        get() = name

    val subtitle: String?
        get() = activeIngredient

    val selected: () -> InteractionCommon = toCommon
}
