/*
 * States a load of recent SmPC changes can report: the loaded DrugSmpcChanges, in progress, local
 * drug not found, or a wrapped DrugDetailsError.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChanges
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class DrugSmpcsRecentChangesResult {
    /**
     * A plain class, not a data class, so two results compare by identity rather than by their
     * drugSmpcChanges.
     */
    class ApiResult(
        val drugSmpcChanges: DrugSmpcChanges,
    ) : DrugSmpcsRecentChangesResult()

    data object Loading : DrugSmpcsRecentChangesResult()

    data object LocalDrugNotFoundError : DrugSmpcsRecentChangesResult()

    data class Error(
        val error: DrugDetailsError,
    ) : DrugSmpcsRecentChangesResult()
}
