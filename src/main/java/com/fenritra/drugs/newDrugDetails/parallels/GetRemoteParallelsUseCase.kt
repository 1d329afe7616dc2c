/*
 * Loads a drug's parallels as a cold flow that emits Loading and then exactly one final result.
 * The remote fetch from DrugRepository runs first. On success its data is mapped to ParallelsView.
 * On failure the code either falls back to the locally stored drug wrapper or maps the failure
 * type to an error.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import javax.inject.Inject
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.toParallelsView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetRemoteParallelsUseCase @Inject constructor(
    val drugRepository: DrugRepository,
    val configCatWrapper: ConfigCatWrapper,
) {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the remote call.
     */
    suspend operator fun invoke(
        drugUuid: String,
        canUseLocalDatabase: Boolean,
    ): Flow<RemoteParallelsResult> = flow {
        emit(RemoteParallelsResult.Loading)
        emit(
            drugRepository.getRemoteParallels(drugUuid).either(
                { failure ->
                    // Fall back to the local database when allowed, otherwise map the failure to an error
                    if (canUseLocalDatabase) {
                        getLocalParallels(drugUuid)
                    } else {
                        // Network and timeout failures get their own DrugDetailsError kinds; every
                        // other Failure becomes GeneralNetworkError.
                        when (failure) {
                            is Failure.NetworkError -> RemoteParallelsResult.Error(DrugDetailsError.NoNetworkError(failure))
                            is Failure.TimeoutError -> RemoteParallelsResult.Error(DrugDetailsError.TimeoutError(failure))
                            else -> RemoteParallelsResult.Error(DrugDetailsError.GeneralNetworkError(failure))
                        }
                    }
                },
                { parallels -> RemoteParallelsResult.ApiResult(parallels!!.toParallelsView()) },
            ),
        )
    }

    /**
     * Once the code falls back here, the remote failure is dropped. A missing local wrapper yields
     * LocalDrugNotFoundError instead of a network error.
     */
    private fun getLocalParallels(drugUuid: String): RemoteParallelsResult {
        val drugWrapper = drugRepository.getLocalDrugWrapper(drugUuid)
        return if (drugWrapper != null) {
            val parallelsView = drugWrapper.toParallelsView()
            RemoteParallelsResult.LocalResult(parallelsView)
        } else {
            RemoteParallelsResult.LocalDrugNotFoundError
        }
    }
}
