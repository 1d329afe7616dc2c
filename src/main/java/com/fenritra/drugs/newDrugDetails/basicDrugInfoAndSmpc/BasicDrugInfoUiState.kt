/*
 * One basic-tab snapshot: its sections plus popup and snackbar callbacks, where null means not
 * shown.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import sections.Section2

data class BasicDrugInfoUiState(
    val sections: List<Section2>? = null,
    val showNoIcxDrugFoundPopup: (() -> Unit)? = null,
    val showNoInternetPopup: Pair<() -> Unit, () -> Unit>? = null,
    val showSnackBar: (() -> Unit)? = null,
    val showToolTip: Boolean = false,
)
