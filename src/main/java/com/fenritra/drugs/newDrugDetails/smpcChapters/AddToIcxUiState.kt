/*
 * Holds an AddToIcxState, defaulting to API_CALL, and three flags for two popups and a snackbar,
 * all false by default.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView.AddToIcxState

data class AddToIcxUiState(
    val state: AddToIcxState = AddToIcxState.API_CALL,
    val showNoInternetIcxPopup: Boolean = false,
    val showNoIcxDrugFoundPopup: Boolean = false,
    val showSnackBar: Boolean = false,
)
