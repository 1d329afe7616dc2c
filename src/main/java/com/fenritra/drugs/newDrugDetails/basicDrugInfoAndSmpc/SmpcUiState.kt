/*
 * Screen state holding the sections to show, null by default.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import sections.Section2

data class SmpcUiState(
    val sections: List<Section2>? = null,
)
