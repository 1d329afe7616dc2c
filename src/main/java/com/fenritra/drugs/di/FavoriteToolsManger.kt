/*
 * Adapts ToolRepository to the generic favorites contract for tools, forwarding each lookup,
 * insert, removal and flow request straight to the repository. The class keeps no state of its
 * own, so every result reflects what the repository currently holds. Toggling and bulk replacement
 * are the only methods that combine several repository calls.
 */
package com.fenritra.drugs.di

import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.utils.IFavoritesManager
import javax.inject.Inject

class FavoriteToolsManger @Inject constructor(val toolRepository: ToolRepository) : IFavoritesManager<FavoriteToolTable, FavoriteToolTable?> {
    override suspend fun setFavorite(favorite: FavoriteToolTable): FavoriteToolTable? {
        return toolRepository.addFavoriteToolAndReturn(favorite)
    }

    override suspend fun removeFavorite(toolId: FavoriteToolTable) {
        toolRepository.removeFavoriteTool(toolId)
    }

    override suspend fun removeFavorite(toolId: String) {
        toolRepository.removeFavoriteTool(toolId)
    }

    override suspend fun getFavorite(id: String): FavoriteToolTable? {
        return toolRepository.getFavoriteTool(id)
    }

    override suspend fun getFavorites(): List<FavoriteToolTable> {
        return toolRepository.getFavoriteTools()
    }

    /**
     * Each read of this property calls the repository again rather than caching a flow.
     */
    override val favoritesAsFlow get() = toolRepository.getFavoriteToolsFlow()

    override suspend fun isFavorite(id: String): Boolean {
        return toolRepository.isFavoriteTool(id)
    }

    override suspend fun removeAll() {
        toolRepository.clearFavoriteTools()
    }

    /**
     * Reads the current state first, then flips it. A tool is added only if getTool finds it, and
     * the new row is built from the id alone, so no other fields of the passed object are stored.
     * Example: for id "x", not yet a favorite but present in the repository, one row is inserted
     * and true is returned.
     */
    override suspend fun toggleFavorite(favorite: FavoriteToolTable): Boolean {
        val isFavoriteState = isFavorite(favorite.id)

        if (!isFavoriteState) {
            val drug = toolRepository.getTool(favorite.id)
            drug?.let {
                val favoriteTool = arrayOf(FavoriteToolTable(favorite.id))
                toolRepository.addFavoriteTool(
                    favoriteTools = *favoriteTool
                )
            }
        } else {
            toolRepository.removeFavoriteTool(favorite)
        }

        return !isFavoriteState
    }

    /**
     * Replaces the whole set: the clear runs first, so passing no favorites leaves the list empty
     * rather than unchanged, and the array is copied before being spread into the insert.
     */
    override suspend fun updateAndRemoveFavorites(vararg favorites: FavoriteToolTable) {
        toolRepository.clearFavoriteTools()

        if(favorites.isEmpty()) return

        toolRepository.addFavoriteTool(*favorites.copyOf())

    }

    suspend fun getFavoriteCount(): Int {
        return toolRepository.getFavoriteToolsCount()
    }
}
