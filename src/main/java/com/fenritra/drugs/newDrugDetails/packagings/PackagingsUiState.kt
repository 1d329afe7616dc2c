/*
 * Holds the sections to display; the default null means no sections.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import sections.Section2

data class PackagingsUiState(val sections: List<Section2>? = null)
