/*
 * Maps an Alternatives entry to an InteractionAlternativesView, copying its id and text.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

fun Alternatives.toInteractionAlternativesView() = InteractionAlternativesView(id, text)
