/*
 * Turns a repository lookup of recent Smpc changes for one drug into a cold flow of results. Each
 * collection emits Loading first and then exactly one outcome: either ApiResult with the converted
 * response or Error wrapping a DrugDetailsError. The repository call runs inside the flow builder,
 * so nothing is requested until the flow is collected, and collecting it again repeats the
 * request.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import javax.inject.Inject
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.drugChanges.model.DrugSmpcChangesResponse
import com.fenritra.drugs.newDrugDetails.drugChanges.model.toDrugSmpcChanges
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import kotlinx.coroutines.flow.flow

class GetDrugSmpcsRecentChangesUseCase @Inject constructor(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {

    suspend operator fun invoke(drugUuid: String) = flow<DrugSmpcsRecentChangesResult> {
        emit(DrugSmpcsRecentChangesResult.Loading)
        // either sends a failure to mapFailureToResult and a success to mapResponseToResult, so
        // both branches give the one result type that is emitted.
        drugRepository.getDrugSmpcsRecentChanges(drugUuid).either(
            ::mapFailureToResult,
            ::mapResponseToResult
        ).let { emit(it) }
    }

    private fun mapResponseToResult(response: DrugSmpcChangesResponse): DrugSmpcsRecentChangesResult {
        return DrugSmpcsRecentChangesResult.ApiResult(response.toDrugSmpcChanges())
    }

    private fun mapFailureToResult(failure: Failure): DrugSmpcsRecentChangesResult {
        // NetworkError and TimeoutError get their own error kinds; any other Failure becomes
        // GeneralNetworkError.
        return when (failure) {
            is Failure.NetworkError -> {
                DrugSmpcsRecentChangesResult.Error(DrugDetailsError.NoNetworkError(failure))
            }

            is Failure.TimeoutError -> {
                DrugSmpcsRecentChangesResult.Error(DrugDetailsError.TimeoutError(failure))
            }

            else -> {
                DrugSmpcsRecentChangesResult.Error(DrugDetailsError.GeneralNetworkError(failure))
            }
        }
    }
}
