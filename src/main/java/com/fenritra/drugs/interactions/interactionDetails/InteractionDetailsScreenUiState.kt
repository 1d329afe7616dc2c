/*
 * Carries the sections the details list renders; null means none yet.
 */
package com.fenritra.drugs.interactions.interactionDetails

import sections.Section2

data class InteractionDetailsScreenUiState(
    val sections: List<Section2>? = null
)
