/*
 * Immutable state for the alternatives screen; sections defaults to null rather than an empty
 * list.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import sections.Section2

data class InteractionsResolverAlternativesUiState(
    val sections: List<Section2>? = null,
)
