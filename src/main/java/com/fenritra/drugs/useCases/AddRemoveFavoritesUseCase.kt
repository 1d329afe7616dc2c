/*
 * Adds or removes a favorite drug, ICD code or tool: the local manager for that kind is changed
 * first, then the same change is sent to the server through the syncer. The run method picks the
 * manager from the action and the data variant, and turns the stored record into a type tag and a
 * payload with an ISO instant timestamp. If a removal finds nothing, it stops with NotFoundError.
 * Every outcome comes back as an Either and failures are logged to crash analytics; coroutine
 * cancellation is the one exception passed through.
 */
package com.fenritra.drugs.useCases

import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FavoritesSyncer
import com.fenritra.drugs.data.entity.FavoriteIcd
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.network.entity.FavoritesData
import com.fenritra.drugs.network.entity.FavoritesType
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.TimeUtil
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The IO dispatcher is not kept as a field but passed straight to EitherCallbackUseCase, which
 * decides where run executes.
 */
class AddRemoveFavoritesUseCase @Inject constructor(
    private val favoritesSyncer: FavoritesSyncer,
    private val favoriteToolsManger: FavoriteToolsManger,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val favoriteIcdManager: IcdFavoriteManager,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherCallbackUseCase<AddRemoveFavoritesUseCase.AddRemoveResponse, AddRemoveFavoritesUseCase.Params>(ioDispatcher) {

    sealed class AddRemoveResponse {
        data object Success : AddRemoveResponse()

        data class Error(
            val error: Failure,
        ) : AddRemoveResponse()
    }

    /**
     * The access token is only forwarded to the syncer; the local managers never see it.
     */
    data class Params(
        val accessToken: String,
        val action: FavoritesAction,
        val data: Data,
    ) : UseCaseParams {
        /**
         * Each variant selects one manager and one FavoritesType, and the when blocks over it are
         * exhaustive, so a new variant must be handled under both ADD and REMOVE.
         */
        sealed class Data {
            data class Drug(val drugInfo: DrugInfo) : Data()
            data class Icd(val icd: FavoriteIcd) : Data()
            data class Tool(val tool: FavoriteToolTable) : Data()
        }
    }

    override suspend fun run(params: Params): Either<Failure, AddRemoveResponse> {
        return try {
            // Both start null and stay null on any path that finds nothing, which is how the check
            // after the when detects a missing favorite.
            var favoriteType: FavoritesType? = null
            var data: FavoritesData? = null

            when (params.action) {
                FavoritesAction.ADD -> {
                    when (val paramsData = params.data) {
                        is Params.Data.Drug -> {
                            // For ADD the payload is built from what the manager returns, so the
                            // id and timestamp sent are those of the stored record rather than the
                            // input.
                            val favoriteDrug = favoriteDrugsManager.setFavorite(paramsData.drugInfo)
                            favoriteType = FavoritesType.DRUGS
                            data = FavoritesData.Drug(
                                favoriteDrug.drugId,
                                TimeUtil.convertEpochToIsoInstant(favoriteDrug.timestamp),
                            )
                        }

                        is Params.Data.Icd -> {
                            val favoriteIcd = favoriteIcdManager.setFavorite(paramsData.icd)
                            favoriteType = FavoritesType.ICDS
                            data = FavoritesData.ICD(
                                favoriteIcd.code,
                                TimeUtil.convertEpochToIsoInstant(favoriteIcd.timestamp),
                            )
                        }

                        is Params.Data.Tool -> {
                            // A null result here throws NullPointerException, which the generic
                            // catch turns into UnknownError before anything is synced.
                            val favoriteTool = favoriteToolsManger.setFavorite(paramsData.tool)!!
                            favoriteType = FavoritesType.TOOLS
                            data = FavoritesData.Tool(
                                favoriteTool.id,
                                TimeUtil.convertEpochToIsoInstant(favoriteTool.timestamp),
                            )
                        }
                    }
                }

                FavoritesAction.REMOVE -> {
                    when (val paramsData = params.data) {
                        is Params.Data.Drug -> {
                            // Drugs and tools are found by scanning the whole favorites list for a
                            // matching id, while ICDs use a direct lookup by code.
                            val favoriteDrug = favoriteDrugsManager.getFavorites().find {
                                it.drugId == paramsData.drugInfo.drugId
                            }

                            // Example: REMOVE for a drug id absent from the favorites leaves data
                            // and favoriteType null, so no removal or sync happens and
                            // NotFoundError is returned.
                            if (favoriteDrug == null) {
                                data = null
                            } else {
                                favoriteDrugsManager.removeFavorite(paramsData.drugInfo)

                                val id = favoriteDrug.drugId
                                favoriteType = FavoritesType.DRUGS
                                // The timestamp sent is the one stored with the favorite, taken
                                // from the record fetched before removal.
                                val timestamp = TimeUtil.convertEpochToIsoInstant(favoriteDrug.timestamp)
                                data = FavoritesData.Drug(id, timestamp)
                            }
                        }

                        is Params.Data.Icd -> {
                            val icd = favoriteIcdManager.getFavorite(paramsData.icd.code)
                            if (icd == null) {
                                data = null
                            } else {
                                favoriteIcdManager.removeFavorite(icd.code)

                                val id = icd.code
                                favoriteType = FavoritesType.ICDS
                                val timestamp = TimeUtil.convertEpochToIsoInstant(icd.timestamp)
                                data = FavoritesData.ICD(id, timestamp)
                            }
                        }

                        is Params.Data.Tool -> {
                            val tool = favoriteToolsManger.getFavorites().find {
                                it.id == paramsData.tool.id
                            }
                            if (tool == null) {
                                data = null
                            } else {
                                favoriteToolsManger.removeFavorite(tool.id)

                                val id = tool.id
                                favoriteType = FavoritesType.TOOLS
                                val timestamp = TimeUtil.convertEpochToIsoInstant(tool.timestamp)
                                data = FavoritesData.Tool(id, timestamp)
                            }
                        }
                    }
                }
            }

            // Checking favoriteType as well smart-casts both values to non-null for the request
            // body below.
            if (data == null || favoriteType == null) {
                val error = Failure.NotFoundError(Throwable("Action: ${params.action}, data: ${params.data}"))
                CrashAnalytics.logException(error)
                return Either.Left(error)
            }

            // The local store has already been changed when this call is made, and neither branch
            // below touches it again.
            favoritesSyncer.addRemoveFavorites(
                params.accessToken,
                AddRemoveFavoritesRequestBody(
                    params.action,
                    favoriteType,
                    data,
                ),
            ).suspendEither(
                { error ->
                    CrashAnalytics.logException(error.throwable)
                    // Server failures keep their own Failure type instead of being turned into
                    // UnknownError.
                    Either.Left(error)
                },
                {
                    Either.Right(AddRemoveResponse.Success)
                },
            )
        } catch (e: CancellationException) {
            // CancellationException is an Exception, so this clause must come first; otherwise
            // cancellation would be caught below and reported as UnknownError.
            throw e
        } catch (e: Exception) {
            // Any other exception from the managers, the time conversion or the syncer ends up here as
            // UnknownError.
            CrashAnalytics.logException(e)
            Either.Left(Failure.UnknownError(e))
        }
    }
}
