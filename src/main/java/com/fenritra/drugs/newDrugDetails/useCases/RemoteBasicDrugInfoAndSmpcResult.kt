/*
 * Closed set of states emitted by the basic-info-and-SmPC use case, letting collectors handle
 * every case in an exhaustive when.
 */
package com.fenritra.drugs.newDrugDetails.useCases

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError

sealed class RemoteBasicDrugInfoAndSmpcResult {
    data object Loading : RemoteBasicDrugInfoAndSmpcResult()

    /**
     * ApiResult and LocalResult carry the same view type; only the subclass tells whether it came
     * from the remote call or local storage.
     */
    class ApiResult(
        val basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView,
    ) : RemoteBasicDrugInfoAndSmpcResult()

    class LocalResult(
        val basicDrugInfoAndSmpcView: BasicDrugInfoAndSmpcView,
    ) : RemoteBasicDrugInfoAndSmpcResult()

    data class Error(val error: DrugDetailsError) : RemoteBasicDrugInfoAndSmpcResult()

    data object LocalDrugNotFoundError : RemoteBasicDrugInfoAndSmpcResult()
}
