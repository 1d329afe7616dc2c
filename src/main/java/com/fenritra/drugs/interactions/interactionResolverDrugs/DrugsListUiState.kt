package com.fenritra.drugs.interactions.interactionResolverDrugs

import sections.Section2

/**
 * State of the resolver's drugs list: the sections to show (null leaves the list as it is) and
 * whether the continue button is shown, which happens once the drugs have loaded.
 */
data class DrugsListUiState(
    val sections: List<Section2>? = null,
    val showContinueButton: Boolean = false,
)
