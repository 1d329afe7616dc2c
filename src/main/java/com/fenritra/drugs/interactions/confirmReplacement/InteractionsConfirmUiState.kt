/*
 * Holds the optional list of sections for the replacement confirmation state.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import sections.Section2

data class InteractionsConfirmUiState(
    val sections: List<Section2>? = null,
)
