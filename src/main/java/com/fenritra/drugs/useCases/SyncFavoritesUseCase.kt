/*
 * Syncs the user's locally stored favorite drugs, ICD codes and tools with the server. run reads
 * all three favorites managers, converts each saved timestamp to an ISO instant, and sends the
 * lists with the last stored sync time. When the server answers with a body, run saves a new sync
 * time and then replaces each local category with the server's list. Drug favorites need a second
 * remote lookup by uuid to build DrugInfo objects, and ICD favorites are resolved through the ICD
 * repository. Failures are logged and returned as Either.Left; only coroutine cancellation is
 * thrown.
 */
package com.fenritra.drugs.useCases

import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dataSource.FavoritesSyncer
import com.fenritra.drugs.data.entity.toFavoriteIcd
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.repository.DrugRepository
import com.fenritra.drugs.data.repository.icdRepository.IcdRepository
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.suspendEither
import com.fenritra.drugs.interactions.di.IoDispatcher
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.FavoriteDrug
import com.fenritra.drugs.network.entity.FavoriteICD
import com.fenritra.drugs.network.entity.FavoriteTool
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.FavoritesData
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.utils.TimeUtil
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SyncFavoritesUseCase @Inject constructor(
    private val preferences: SharedPreferences,
    private val drugRepository: DrugRepository,
    private val favoriteRepository: FavoritesSyncer,
    private val favoriteToolsManger: FavoriteToolsManger,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val favoriteIcdManager: IcdFavoriteManager,
    private val icdRepository: IcdRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
): EitherCallbackUseCase<SyncFavoritesUseCase.SyncResponse, SyncFavoritesUseCase.Params>(ioDispatcher) {


    companion object {
        /**
         * Preference key holding the ISO instant of the last sync that got a response body; it is
         * sent back as lastSyncedAt.
         */
        const val LAST_SYNC_AT = "last_sync_at"
    }

    override suspend fun run(params: Params): Either<Failure, SyncResponse> {
        return try {
            val localTools =
                favoriteToolsManger.getFavorites().map {
                    FavoritesData.Tool(
                        name = it.id,
                        savedAt = TimeUtil.convertEpochToIsoInstant(it.timestamp)
                    )
                }

            val localDrugs =
                favoriteDrugsManager.getFavorites().map {
                    FavoritesData.Drug(
                        uuid =  it.drugId,
                        savedAt = TimeUtil.convertEpochToIsoInstant(it.timestamp)
                    )
                }

            val localIcd =
                favoriteIcdManager.getFavorites().map {
                    FavoritesData.ICD(
                        code =  it.code,
                        savedAt = TimeUtil.convertEpochToIsoInstant(it.timestamp)
                    )
                }

            // The access token reaches run through Params, which wraps SynchParams.
            val response = params.syncResponse
            val accessToken = response.accessToken
            val reqBody = SyncFavoritesRequestBody(
                drugs = localDrugs,
                icds = localIcd,
                tools = localTools,
                lastSyncedAt = getLastSyncAt(),
            )

            // A failed call is logged and returned unchanged as Left. A successful call goes on to
            // update local data.
            favoriteRepository.syncFavorites(accessToken, reqBody)
                .suspendEither(
                    { failure ->
                        CrashAnalytics.logException(failure.throwable)
                        Either.Left(failure)
                    }, { body ->
                        // An empty body is thrown here and caught below as UnknownError.
                        val it = body ?: throw IllegalStateException("Empty favorites sync response")
                        // The new sync time is committed before any category is updated. If an
                        // update step throws, the time stays saved, and run returns UnknownError.
                        setLastSyncAt(
                            ZonedDateTime.now().format(DateTimeFormatter.ISO_INSTANT)
                        )

                        // A null category in the response leaves that local category alone. An
                        // empty drug list is handled inside updateDrugs.
                        it.data.tools?.let { tools -> updateTools(tools) }
                        it.data.drugs?.let { drugs -> updateDrugs(accessToken, drugs) }
                        it.data.icds?.let { icd -> updateIcds(icd) }

                        Either.Right(SyncResponse.Success(it))
                    })

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being turned into
            // UnknownError by the catch below.
            throw e
        } catch (e: Exception) {
            CrashAnalytics.logException(e)
            Either.Left(Failure.UnknownError(e))
        }
    }

    private fun getLastSyncAt(): String {
        // "0" is sent when no sync time has been saved yet. SharedPreferences returns this
        // non-null default when the key is missing.
        return preferences.getString(LAST_SYNC_AT, "0")!!
    }
    private fun setLastSyncAt(lastSyncAt: String) {
        // commit writes synchronously; run executes on the injected IO dispatcher.
        preferences.edit().putString(LAST_SYNC_AT, lastSyncAt).commit()
    }

    private suspend fun updateDrugs(accessToken: String, drugs: List<FavoriteDrug>) {
        // With no uuids there is nothing to fetch remotely, so the manager gets an empty vararg
        // and the network lookup is skipped.
        if (drugs.isEmpty()) {
            favoriteDrugsManager.updateAndRemoveFavorites(*arrayOf())
            return
        }

        val uuids =  drugs.map { it.uuid }

            // If this lookup fails, the failure is logged and local drug favorites stay as they
            // were. run still returns Success.
            drugRepository
                .getRemoteDrugsFilteredByUuids(accessToken, uuids, null)
                .suspendEither(
                    { failure ->
                        CrashAnalytics.logException(failure.throwable)
                        Either.Left(failure)
                    }, {
                        // Each drug from the remote response is wrapped in a DrugInfo for the
                        // favorites manager.
                        val infos = it.data.map { DrugInfo(it) }

                        favoriteDrugsManager.updateAndRemoveFavorites(*infos.toTypedArray())
                    })

    }

    private suspend fun updateIcds(icds: List<FavoriteICD>) {
        val codes = icds.map { it.code }

        // orEmpty turns a null repository result into an empty list, so the manager then receives
        // no ICD items.
        val icdEntity =  icdRepository.getListOfIcdsByCode(ArrayList(codes), true).orEmpty()
        // An element that is not an Icd10 throws ClassCastException here, which run catches as
        // UnknownError.
        val icdLocal =  icdEntity.map { (it as Icd10).toFavoriteIcd() }

        favoriteIcdManager.updateAndRemoveFavorites(*icdLocal.toTypedArray())
    }

    private suspend fun updateTools(tools: List<FavoriteTool>) {
        val list = tools.map {
            // Only the tool name is kept; the server's saved time is not carried into
            // FavoriteToolTable.
            FavoriteToolTable(id = it.name)
        }

        favoriteToolsManger.updateAndRemoveFavorites(*list.toTypedArray())
    }

    data class SynchParams(
        val accessToken: String
    )

    /**
     * run only builds Success; failures are returned as Either.Left rather than as Error.
     */
    sealed class SyncResponse {
        data class Success(val favorites: SyncFavorites): SyncResponse()
        data class Error(val error: Failure): SyncResponse()
    }

    data class Params(
        val syncResponse: SynchParams,
    ) : UseCaseParams
}
