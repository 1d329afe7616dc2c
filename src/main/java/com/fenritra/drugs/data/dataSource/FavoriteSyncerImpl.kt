/*
 * Implements FavoritesSyncer by running each favorites request from FavoritesSyncerApiDataSource
 * inside handleResponse, whose Either of Failure or data is returned as is. No state is kept
 * between calls.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.handleResponse
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import javax.inject.Inject

class FavoriteSyncerImpl @Inject constructor(
    private val favoritesSyncerApiDataSource: FavoritesSyncerApiDataSource
) : FavoritesSyncer {
    override suspend fun getFavorites(accessToken: String): Either<Failure, Favorites?> =
        handleResponse {
            favoritesSyncerApiDataSource.getFavorites(accessToken)
        }

    /**
     * The return type is inferred from handleResponse. It must equal the Either<Failure, Void?>
     * declared in FavoritesSyncer, or the override does not compile.
     */
    override suspend fun addRemoveFavorites(
        accessToken: String,
        data: AddRemoveFavoritesRequestBody
    ) = handleResponse {
        favoritesSyncerApiDataSource.addRemoveFavorites(accessToken, data)
    }

    override suspend fun syncFavorites(
        accessToken: String,
        data: SyncFavoritesRequestBody
    ) = handleResponse {
        favoritesSyncerApiDataSource.syncFavorites(accessToken, data)
    }
}
