/*
 * Holds the current section list; null means nothing has loaded yet.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import sections.Section2

data class RestrictionsOfUseUiState(
    val sections: List<Section2>? = null
)
