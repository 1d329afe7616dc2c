/*
 * Loads restrictions-of-use extractions for a drug as a flow that first emits Loading, then
 * exactly one result. The remote repository call is tried first. On failure, it falls back to the
 * local database when the caller allows it, or otherwise maps the failure to a typed error.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsCategory

class GetRestrictionsOfUseDetailsUseCase @Inject constructor(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {

    suspend operator fun invoke(
        drugUuid: String,
        categoryId: String,
        canUseLocalDatabase: Boolean,
    ): Flow<RestrictionsOfUseDetailsResult> = flow {
        emit(RestrictionsOfUseDetailsResult.Loading)

        // An unknown categoryId makes fromId return null, and the !! then throws, so the flow
        // fails instead of emitting an error.
        val apiResult = drugRepository.getRemoteSmcpExtractions(
            drugUuid, RestrictionsCategory.fromId(categoryId)!!
        ).either(
            { failure ->
                // On a failed remote request, fall back to the local database when allowed
                if (canUseLocalDatabase) {
                    getLocalSmpcExtractions(drugUuid, RestrictionsCategory.fromId(categoryId)!!)
                } else {
                    // NetworkError and TimeoutError get their own error kinds, and any other
                    // failure becomes GeneralNetworkError.
                    when (failure) {
                        is Failure.NetworkError -> RestrictionsOfUseDetailsResult.Error(DrugDetailsError.NoNetworkError(failure))
                        is Failure.TimeoutError -> RestrictionsOfUseDetailsResult.Error(DrugDetailsError.TimeoutError(failure))
                        else -> RestrictionsOfUseDetailsResult.Error(DrugDetailsError.GeneralNetworkError(failure))
                    }
                }
            }, { model ->
                RestrictionsOfUseDetailsResult.ApiResult(model!!)
            }
        )

        emit(apiResult)
    }

    internal fun getLocalSmpcExtractions(
        drugUuid: String,
        category: RestrictionsCategory
    ):
        RestrictionsOfUseDetailsResult =
        drugRepository.getLocalSmpcExtractions(
            drugUuid, category
        )?.let {
            // A null local result yields LocalDrugNotFoundError rather than Error, so callers can
            // tell a missing local copy from a failed request.
            RestrictionsOfUseDetailsResult.LocalResult(it)
        } ?: RestrictionsOfUseDetailsResult.LocalDrugNotFoundError

}
