/*
 * Produces a flow of states for loading one drug's basic info and SmPC: Loading first, then
 * exactly one outcome. The remote repository call decides it: success maps to ApiResult, while
 * failure either falls back to the locally stored drug wrapper when canUseLocalDatabase is true or
 * becomes an Error holding a classified DrugDetailsError.
 */
package com.fenritra.drugs.newDrugDetails.useCases

import javax.inject.Inject
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.toBasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.toBasicDrugInfoAndSmpcView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetBasicDrugInfoAndSmpcUseCase @Inject constructor(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {

    /**
     * Local fallback: yields LocalResult when the repository holds a wrapper for this uuid,
     * otherwise LocalDrugNotFoundError, so this path never produces a network Error.
     */
    private fun getLocalBasicAndSmpc(drugUuid: String): RemoteBasicDrugInfoAndSmpcResult {
        val drugWrapper = drugRepository.getLocalDrugWrapper(drugUuid)

        return if (drugWrapper != null) {
            RemoteBasicDrugInfoAndSmpcResult.LocalResult(drugWrapper.toBasicDrugInfoAndSmpcView())
        } else {
            RemoteBasicDrugInfoAndSmpcResult.LocalDrugNotFoundError
        }
    }

    suspend operator fun invoke(
        drugUuid: String,
        canUseLocalDatabase: Boolean,
    ): Flow<RemoteBasicDrugInfoAndSmpcResult> = flow {
        // Collectors always receive Loading before the single outcome, so a screen can show
        // progress while the remote call runs.
        emit(RemoteBasicDrugInfoAndSmpcResult.Loading)

        emit(
            drugRepository.getRemoteBasicInfoAndSmpc(drugUuid)
                .either(
                    {
                        // On a remote failure, fall back to the local database when allowed
                        if (canUseLocalDatabase) {
                            getLocalBasicAndSmpc(drugUuid)
                        } else {
                            // NetworkError becomes NoNetworkError, TimeoutError becomes
                            // TimeoutError, and every other failure becomes GeneralNetworkError,
                            // each keeping the original Failure.
                            RemoteBasicDrugInfoAndSmpcResult.Error(
                                when (it) {
                                    is Failure.NetworkError -> DrugDetailsError.NoNetworkError(it)
                                    is Failure.TimeoutError -> DrugDetailsError.TimeoutError(it)
                                    else -> DrugDetailsError.GeneralNetworkError(it)
                                },
                            )
                        }
                    },
                    { RemoteBasicDrugInfoAndSmpcResult.ApiResult(it!!.toBasicDrugInfoAndSmpcView()) },
                ),
        )
    }
}
