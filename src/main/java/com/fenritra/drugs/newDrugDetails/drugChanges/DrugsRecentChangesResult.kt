/*
 * The same four states as DrugSmpcsRecentChangesResult, except that the success case carries a
 * list of DrugInfo.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class DrugsRecentChangesResult {
    /**
     * A plain class compared by identity. listOfChangesDrugs may be null as well as empty, so
     * readers must handle both cases.
     */
    class ApiResult(
        val listOfChangesDrugs: List<DrugInfo>?,
    ) : DrugsRecentChangesResult()

    data object Loading : DrugsRecentChangesResult()

    data object LocalDrugNotFoundError : DrugsRecentChangesResult()

    data class Error(
        val error: DrugDetailsError,
    ) : DrugsRecentChangesResult()
}
