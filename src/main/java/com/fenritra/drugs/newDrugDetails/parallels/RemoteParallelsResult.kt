/*
 * Models the states of a parallels load: loading, a ParallelsView obtained from the API or from
 * local data, an error carrying a DrugDetailsError, or a missing local drug.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class RemoteParallelsResult {
    data object Loading : RemoteParallelsResult()
    class ApiResult(val parallelsView: ParallelsView) : RemoteParallelsResult()
    class LocalResult(val parallelsView: ParallelsView) : RemoteParallelsResult()
    data class Error(val error: DrugDetailsError) : RemoteParallelsResult()
    data object LocalDrugNotFoundError : RemoteParallelsResult()
}
