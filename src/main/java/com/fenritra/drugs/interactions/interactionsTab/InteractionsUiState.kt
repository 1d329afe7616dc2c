package com.fenritra.drugs.interactions.interactionsTab

import sections.Section2

/**
 * State of the Interactions tab.
 *
 * [sections] represents the list of sections to be shown in the RecyclerView.
 */
data class InteractionsUiState(
    val sections: List<Section2>? = null,
)
