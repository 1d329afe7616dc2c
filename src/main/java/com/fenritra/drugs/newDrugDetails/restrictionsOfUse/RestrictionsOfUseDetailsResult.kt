/*
 * Models the states of loading restrictions-of-use details: in progress, a success from the local
 * store or the API carrying the extractions model, a local drug not found, or a typed
 * DrugDetailsError.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel

sealed class RestrictionsOfUseDetailsResult {
    data object Loading : RestrictionsOfUseDetailsResult()

    // success cases
    class LocalResult(val smpcExtractionsModel: SmcpExtractionsModel) :
        RestrictionsOfUseDetailsResult()

    class ApiResult(val smpcExtractionsModel: SmcpExtractionsModel) :
        RestrictionsOfUseDetailsResult()

    // failure cases
    data object LocalDrugNotFoundError : RestrictionsOfUseDetailsResult()
    data class Error(val error: DrugDetailsError) : RestrictionsOfUseDetailsResult()
}
