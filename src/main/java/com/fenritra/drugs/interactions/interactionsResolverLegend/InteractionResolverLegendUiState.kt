/*
 * Holds the legend's UI state; sections defaults to null, so a fresh state carries no list.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import sections.Section2

data class InteractionResolverLegendUiState(
    val sections: List<Section2>? = null,
)
