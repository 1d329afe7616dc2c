/*
 * Fetches the user's saved favorites with an access token and pushes each received category into
 * its local favorites manager. `run` asks the syncer for favorites, then passes tools, drugs and
 * ICD codes, in that order, to the three insert helpers before returning the remote data as
 * `SyncResponse.Success`. Drug favorites need a second remote call, keyed by uuid and using the
 * same token. ICD favorites are resolved by code through `IcdRepository`.
 */
package com.fenritra.drugs.useCases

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
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.IcdFavoriteManager
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher

class GetFavoritesUseCase @Inject constructor(
    private val drugRepository: DrugRepository,
    private val favoriteRepository: FavoritesSyncer,
    private val favoriteToolsManger: FavoriteToolsManger,
    private val favoriteDrugsManager: FavoriteDrugsManager,
    private val favoriteIcdManager: IcdFavoriteManager,
    private val icdRepository: IcdRepository,
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : EitherCallbackSuspendingUseCase<GetFavoritesUseCase.SyncResponse, GetFavoritesUseCase.Params>(ioDispatcher) {

    /**
     * Any exception from the body is logged and returned as `Left(UnknownError)`, including the
     * one `data!!` throws when the body is null.
     */
    override suspend fun run(params: Params): Either<Failure, SyncResponse> = try {
        val (accessToken) = params.favoritesParams
        val favorites = favoriteRepository.getFavorites(accessToken)

        // A fetch failure is logged and returned as is, so no manager is touched.
        favorites.suspendEither(
            left = { failure ->
                CrashAnalytics.logException(failure.throwable)
                Either.Left(failure)
            },
            right = { data ->
                if (data != null) {
                    // A null list leaves that category untouched, while an empty list still
                    // reaches its helper.
                    data.tools?.let { insertTools(it) }
                    data.drugs?.let { insertDrugs(accessToken, it) }
                    data.icds?.let { insertIcds(it) }
                }

                Either.Right(SyncResponse.Success(data!!))
            },
        )
    } catch (cancellation: CancellationException) {
        // Rethrown so coroutine cancellation is not turned into an `UnknownError`.
        throw cancellation
    } catch (throwable: Exception) {
        CrashAnalytics.logException(throwable)
        Either.Left(Failure.UnknownError(throwable))
    }

    private suspend fun insertDrugs(accessToken: String, drugs: List<FavoriteDrug>) {
        // An empty list calls the manager with no favorites and skips the remote lookup.
        if (drugs.isEmpty()) {
            favoriteDrugsManager.updateAndRemoveFavorites()
            return
        }

        val drugUuids = drugs.map { it.uuid }
        val remoteDrugs = drugRepository.getRemoteDrugsFilteredByUuids(accessToken, drugUuids, null)

        // A lookup failure is only logged. Its `Left` is discarded by `run`, which still returns
        // `Success`.
        remoteDrugs.suspendEither(
            left = { failure ->
                CrashAnalytics.logException(failure.throwable)
                Either.Left(failure)
            },
            right = { drugsApi ->
                favoriteDrugsManager.updateAndRemoveFavorites(
                    *drugsApi.data.map {
                        DrugInfo(it)
                    }.toTypedArray(),
                )
            },
        )
    }

    /**
     * A null lookup result becomes an empty array. An element that is not an `Icd10` throws a
     * `ClassCastException`, which `run` catches.
     */
    private suspend fun insertIcds(icds: List<FavoriteICD>) {
        favoriteIcdManager.updateAndRemoveFavorites(
            *icdRepository.getListOfIcdsByCode(
                ArrayList(
                    icds.map { it.code },
                ),
                true,
            ).orEmpty().map {
                (it as Icd10).toFavoriteIcd()
            }.toTypedArray(),
        )
    }

    /**
     * Only each tool's name is kept, stamped with the time of this sync.
     */
    private suspend fun insertTools(tools: List<FavoriteTool>) {
        favoriteToolsManger.updateAndRemoveFavorites(
            *tools.map { FavoriteToolTable(it.name, System.currentTimeMillis()) }.toTypedArray(),
        )
    }

    data class GetFavoritesParams(val accessToken: String)

    data class Params(val favoritesParams: GetFavoritesParams) : UseCaseParams

    sealed class SyncResponse {
        data class Success(val favorites: Favorites) : SyncResponse()
        data class Error(val error: Failure) : SyncResponse()
    }
}
