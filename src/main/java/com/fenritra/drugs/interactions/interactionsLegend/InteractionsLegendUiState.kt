/*
 * Holds the legend screen's sections, which stay null until a result arrives.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import sections.Section2

data class InteractionsLegendUiState(
    val sections: List<Section2>? = null,
)
