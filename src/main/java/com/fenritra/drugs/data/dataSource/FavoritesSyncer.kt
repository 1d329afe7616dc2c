/*
 * Contract for reading, changing and syncing a user's favorites with an access token. Each result
 * is an Either of Failure or nullable data, and addRemoveFavorites yields Void?, so only its
 * success or failure matters.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.AddRemoveFavoritesRequestBody
import com.fenritra.drugs.network.entity.Favorites
import com.fenritra.drugs.network.entity.SyncFavorites
import com.fenritra.drugs.network.entity.SyncFavoritesRequestBody

interface FavoritesSyncer {
    suspend fun getFavorites(accessToken: String): Either<Failure, Favorites?>
    suspend fun addRemoveFavorites(accessToken: String, data: AddRemoveFavoritesRequestBody): Either<Failure, Void?>
    suspend fun syncFavorites(accessToken: String, data: SyncFavoritesRequestBody): Either<Failure, SyncFavorites?>
}
