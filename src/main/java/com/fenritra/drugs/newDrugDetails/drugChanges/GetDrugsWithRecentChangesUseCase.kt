/*
 * Fetches the list of recently changed drugs as a cold flow that emits Loading and then one
 * outcome each time it is collected. API entities from a successful call are converted to
 * DrugInfo, and failures are sorted by type into the same three DrugDetailsError kinds.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges

import javax.inject.Inject
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.model.toDrugInfo
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.DrugFTSApi
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import kotlinx.coroutines.flow.flow

class GetDrugsWithRecentChangesUseCase @Inject constructor(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {
    suspend operator fun invoke() = flow<DrugsRecentChangesResult> {
        emit(DrugsRecentChangesResult.Loading)
        drugRepository.getRecentlyChangedDrugs().either(
            ::mapFailureToResult,
            ::mapListToResult
        ).let { emit(it) }
    }

    /**
     * A null list is passed on as null inside ApiResult, not turned into an empty list.
     */
    private fun mapListToResult(drugs: List<DrugFTSApi>?): DrugsRecentChangesResult =
        DrugsRecentChangesResult.ApiResult(drugs?.map { it.toDrugInfo() })

    /**
     * Only NetworkError and TimeoutError get specific errors; every other Failure subtype falls
     * into GeneralNetworkError.
     */
    private fun mapFailureToResult(failure: Failure): DrugsRecentChangesResult {
        return when (failure) {
            is Failure.NetworkError -> {
                DrugsRecentChangesResult.Error(DrugDetailsError.NoNetworkError(failure))
            }

            is Failure.TimeoutError -> {
                DrugsRecentChangesResult.Error(DrugDetailsError.TimeoutError(failure))
            }

            else -> {
                DrugsRecentChangesResult.Error(DrugDetailsError.GeneralNetworkError(failure))
            }
        }
    }
}
