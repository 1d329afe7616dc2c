/*
 * Snapshot of the updated-SMPC screen state. It starts as loading, with no changes and no errors,
 * and holds an optional callback that receives UpdatedSmpcsAction events.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChanges

data class UpdatedSmpcsUiState(
    var drugSmpcChanges: DrugSmpcChanges? = null,
    var isUserSubscribed: Boolean = false,
    val isContentLoading: Boolean = true,
    val showInternetError: Boolean = false,
    val showGeneralError: Boolean = false,
    val accept: ((UpdatedSmpcsAction) -> Unit)? = null,
)
