/*
 * Wraps a single AddToIcxState for the UI, defaulting to API_CALL when none is given.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.newDrugDetails.views.AddToInteractionsNextView

data class AddToIcxUiState(
    val addToIcxState: AddToInteractionsNextView.AddToIcxState = AddToInteractionsNextView.AddToIcxState.API_CALL,
)
