/*
 * Pairs an id and title with a lambda that returns a non-null Interaction.
 */
package com.fenritra.drugs.interactions.interactionsTab

data class InteractionAdditionalView(
    val id: String,
    val title: String,
    val selected: () -> Interaction
)
