package com.fenritra.drugs.interactions.interactionResolver

import sections.f_2

/**
 * Null sections means no interaction result has been mapped yet.
 */
data class InteractionsResolverUiState(
    val sections: List<f_2>? = null,
)
