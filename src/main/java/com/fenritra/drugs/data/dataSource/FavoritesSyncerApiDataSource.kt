package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody
import javax.inject.Inject
import retrofit2.Response

/**
 * Each call returns the Retrofit Response as is, so HTTP error codes arrive as values for the
 * caller to check, not as exceptions.
 */
class FavoritesSyncerApiDataSource @Inject constructor(
    val fenritra: FenritraApi
) {

    /**
     * Calls a network request to get favorites
     */
    suspend fun getFavorites(accessToken: String): Response<Favorites> {
        // type is always sent as null; this method gives callers no way to choose a type.
        return fenritra.getFavorites(type = null, accessToken = accessToken)
    }

    /**
     * Performs a network request to add or remove favorites
     *
     * @param accessToken Access token of the current user.
     * @param data Body of the request.
     */
    suspend fun addRemoveFavorites(
        accessToken: String,
        data: AddRemoveFavoritesRequestBody
    ): Response<Void> {
        return fenritra.addRemoveFavorites(accessToken, data)
    }

    /**
     * Syncs the given favorites with the server
     */
    suspend fun syncFavorites(
        accessToken: String,
        data: SyncFavoritesRequestBody
    ): Response<SyncFavorites> {
        return fenritra.syncFavorites(accessToken, data)
    }
}
