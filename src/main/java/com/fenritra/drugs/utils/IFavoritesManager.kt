package com.fenritra.drugs.utils

import kotlinx.coroutines.flow.Flow

/**
 * T is the item passed in; K is what is stored and returned.
 */
interface IFavoritesManager<T, K> {
    suspend fun isFavorite(id: String): Boolean
    suspend fun getFavorites(): List<K>
    suspend fun getFavorite(id: String): K?
    suspend fun setFavorite(favorite: T): K
    /**
     * Removal works either by id or by item.
     */
    suspend fun removeFavorite(favoriteId: String)
    suspend fun removeFavorite(favorite: T)
    suspend fun updateAndRemoveFavorites(vararg favorites: T)
    suspend fun removeAll()
    suspend fun toggleFavorite(favorite: T): Boolean

    /**
     * Unlike the other members this is not suspending; it returns the list of K wrapped in a Flow.
     */
    val favoritesAsFlow: Flow<List<K>>
}
