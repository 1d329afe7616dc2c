/*
 * Adapts IcdFavoriteRepository to the generic IFavoritesManager contract for FavoriteIcd. Every
 * operation delegates to the repository, with lookups keyed by the ICD code string. No state is
 * held here, and the flow property exposes the repository's live list.
 */
package com.fenritra.drugs.utils

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.fenritra.drugs.data.entity.FavoriteIcd
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository

class IcdFavoriteManager @Inject constructor(private val repo: IcdFavoriteRepository) : IFavoritesManager<FavoriteIcd, FavoriteIcd> {
    override suspend fun toggleFavorite(it: FavoriteIcd): Boolean {
        // Toggle decides by code only, so a stored code is removed even if other fields differ;
        // true means the item is now a favorite.
        return if (repo.getFavoriteIcd(it.code) == null) {
            repo.setFavoriteIcd(it)
            true
        } else {
            repo.removeFavoriteIcd(it)
            false
        }
    }

    override suspend fun setFavorite(it: FavoriteIcd): FavoriteIcd {
        return repo.setFavoriteIcd(it)
    }

    override suspend fun getFavorite(it: String): FavoriteIcd? {
        return repo.getFavoriteIcd(it)
    }

    override suspend fun isFavorite(it: String): Boolean {
        return repo.getFavoriteIcd(it) != null
    }

    override suspend fun getFavorites(): List<FavoriteIcd> {
        return repo.getFavoriteIcds()
    }

    override val favoritesAsFlow: Flow<List<FavoriteIcd>>
        get() = repo.favoriteIcdsAsFlow

    override suspend fun removeFavorite(it: String) {
        repo.removeFavoriteIcdByCode(it)
    }

    override suspend fun removeFavorite(it: FavoriteIcd) {
        repo.removeFavoriteIcd(it)
    }

    override suspend fun updateAndRemoveFavorites(vararg al: FavoriteIcd) {
        // Clearing first makes the stored set exactly the given items; with no arguments the call
        // only empties the favorites.
        repo.deleteAllFavoriteIcds()
        if (al.isNotEmpty()) {
            repo.setFavoriteIcds(arrayOf(*al))
        }
    }

    override suspend fun removeAll() {
        repo.deleteAllFavoriteIcds()
    }
}
