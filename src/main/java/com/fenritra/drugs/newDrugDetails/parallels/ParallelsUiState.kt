package com.fenritra.drugs.newDrugDetails.parallels

import sections.Section2

/**
 * Null until the first result; the parallels tab diffs the sections in when they change.
 */
data class ParallelsUiState(val sections: List<Section2>? = null)
