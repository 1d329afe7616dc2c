/*
 * Carries an alternative's id and text, without the Serializable marker of Alternatives.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

data class InteractionAlternativesView(
    val id: String,
    val text: String,
)
