/*
 * Produces a flow of packaging results for one drug: it emits Loading, asks the repository for
 * remote packagings, then emits one final result. On success each item goes through
 * toPackagingsView into ApiResult. On failure it either falls back to the stored local drug
 * wrapper, giving LocalResult or LocalDrugNotFoundError, or wraps the Failure in an Error carrying
 * a DrugDetailsError.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import javax.inject.Inject

import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.DrugDetailsError
import com.fenritra.drugs.newDrugDetails.toPackagingsView

import kotlinx.coroutines.flow.flow

class GetRemotePackagingsUseCase @Inject constructor(
        val drugRepository: DrugRepository,
        val configCatWrapper: ConfigCatWrapper,
    ) {
        /**
         * The returned flow is cold, so each collection repeats the remote call; it emits exactly
         * two values, Loading then the outcome.
         */
        suspend operator fun invoke(
            drugUuid: String,
            canUseLocalDatabase: Boolean,
        ) = flow {
            emit(RemotePackagingsResult.Loading)

            val result = drugRepository.getRemotePackagings(drugUuid)

            emit(
                result.either(
                    { error ->
                        // Fall back to the local database when allowed, otherwise map the failure
                        if (canUseLocalDatabase) {
                            // If this lookup finds nothing, the result is LocalDrugNotFoundError
                            // and the network failure is not passed on.
                            getLocalPackagings(drugUuid)
                        } else {
                            // NetworkError and TimeoutError get their own DrugDetailsError kinds;
                            // any other Failure becomes GeneralNetworkError, keeping the original
                            // failure inside.
                            when (error) {
                                is Failure.NetworkError ->
                                    RemotePackagingsResult.Error(
                                        DrugDetailsError.NoNetworkError(
                                            error,
                                        ),
                                    )

                                is Failure.TimeoutError ->
                                    RemotePackagingsResult.Error(
                                        DrugDetailsError.TimeoutError(
                                            error,
                                        ),
                                    )

                                else ->
                                    RemotePackagingsResult.Error(
                                        DrugDetailsError.GeneralNetworkError(
                                            error,
                                        ),
                                    )
                            }
                        }
                    },
                    { packages ->
                        val packagings =
                            packages.map {
                                it.toPackagingsView()
                            }
                        RemotePackagingsResult.ApiResult(packagings)
                    },
                ),
            )
        }

        /**
         * A null wrapper from the repository yields LocalDrugNotFoundError; otherwise each stored
         * packaging is mapped exactly as on the remote path.
         */
        private fun getLocalPackagings(drugUuid: String): RemotePackagingsResult {
            return drugRepository.getLocalDrugWrapper(drugUuid)?.let {
                val packagings =
                    it.getPackagings().map { packagings ->
                        packagings.toPackagingsView()
                    }
                RemotePackagingsResult.LocalResult(packagings)
            } ?: RemotePackagingsResult.LocalDrugNotFoundError
        }
    }
