package com.fenritra.drugs.interactions.interactionsTab

/**
 * One side of an interaction offered for replacement. isDisabled is set for items that cannot be
 * replaced; selected hands back the item and getInteractionSeverity the interaction's severity id.
 */
class ReplaceInteractionView(
    val id: String,
    val title: String,
    val subtitle: String?,
    val isDisabled: Boolean,
    val selected: () -> InteractionItem,
    val getInteractionSeverity: () -> String,
)
