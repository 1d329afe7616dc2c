package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.fenritra.drugs.interactions.interactionsTab.Interaction

/**
 * A drug or substance as the resolver screens pass it around: a saved drug, a suggested
 * alternative or a chosen replacement, with the interactions it takes part in.
 */
data class InteractionCommon(
    val uuid: String,
    val ixId: String,
    val name: String,
    val activeIngredient: String?,
    val isDrug: Boolean,
    val interactions: List<Interaction>,
)
