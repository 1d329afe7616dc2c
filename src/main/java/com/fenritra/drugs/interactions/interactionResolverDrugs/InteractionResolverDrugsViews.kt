/*
 * Converts between the resolver's drug representations. Resolver drugs and search results both map
 * into InteractionCommon, and InteractionCommon maps out to InteractionBase or to the list row
 * model InteractionCommonView. The row model keeps a way back to the common object it came from.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionSearchResultView
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

fun InteractionResolverDrug.toInteractionResolverCommon(
    interactions: List<Interaction>
): InteractionCommon =
    InteractionCommon(
        uuid = uuid,
        ixId = drugIxId,
        name = registeredName,
        activeIngredient = activeIngredient,
        isDrug = true, // All drugs in the resolver are actual drugs
        interactions = interactions
    )

/**
 * Search results may be drugs or not, so isDrug is copied from the result. The result's title and
 * subtitle become the name and active ingredient.
 */
fun InteractionSearchResultView.toInteractionResolverCommon(
    interactions: List<Interaction>
): InteractionCommon =
    InteractionCommon(
        uuid = id,
        ixId = ixId,
        name = title,
        activeIngredient = subtitle,
        isDrug = isDrug,
        interactions = interactions
    )

/**
 * The interactions list is not carried over, so InteractionBase holds only identity and display
 * fields.
 */
fun InteractionCommon.toInteractionBase(): InteractionBase =
    InteractionBase(
        id = uuid,
        title = name,
        subtitle = activeIngredient,
        ixId = ixId,
        isDrug = isDrug
    )
/**
 * The two cached getters default to null, so callers that don't supply them get a row without
 * cached interaction data.
 */
fun InteractionCommon.toInteractionCommonView(
    isSelected: Boolean,
    getCachedInteraction: (() -> Interaction)? = null,
    getCachedInteractionItem: (() -> InteractionItem)? = null
): InteractionCommonView =
    InteractionCommonView(
        uuid = uuid,
        ixId = ixId,
        name = name,
        activeIngredient = activeIngredient,
        isDrug = isDrug,
        interactions = interactions,
        isSelected = isSelected,
        getCachedInteraction = getCachedInteraction,
        getCachedInteractionItem = getCachedInteractionItem,
        toCommon = { this }
    )
