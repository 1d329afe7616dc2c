/*
 * Holds the resolver sections; null means none are mapped yet.
 */
package com.fenritra.drugs.interactions.interactionResolver

import sections.Section2

data class InteractionsResolverUiState(
    val sections: List<Section2>? = null,
)
