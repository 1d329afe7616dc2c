package com.fenritra.drugs.interactions.interactionsTab

/**
 * selected defaults to returning no interaction; equals compares the function itself, not its
 * result.
 */
data class BaseInteractionView(
    val id: String,
    val title: String,
    val selected: () -> Interaction? = {null}
)
