/*
 * Contract for reading tools, keeping a favorites table and refreshing the tool list. The suspend
 * members must be called from a coroutine, while getTool, getToolJsonSpecs and getToolsForDrug are
 * plain calls that return directly.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.Tool
import kotlinx.coroutines.flow.Flow

interface ToolRepository {
    fun getTool(toolId: String): Tool?

    suspend fun getAll(): List<Tool>

    fun getToolJsonSpecs(toolId: String): String?

    fun getToolsForDrug(drugUuid: String): List<Tool>

    suspend fun isFavoriteTool(toolId: String): Boolean

    suspend fun getFavoriteTool(toolId: String): FavoriteToolTable?

    suspend fun getFavoriteTools(): List<FavoriteToolTable>

    suspend fun addFavoriteTool(vararg favoriteTools: FavoriteToolTable)

    suspend fun addFavoriteToolAndReturn(favoriteToolTable: FavoriteToolTable): FavoriteToolTable?

    suspend fun removeFavoriteTool(vararg toolId: String)

    suspend fun removeFavoriteTool(tool: FavoriteToolTable)

    suspend fun clearFavoriteTools()

    suspend fun getFavoriteToolsCount(): Int

    fun getFavoriteToolsFlow(): Flow<List<FavoriteToolTable>>

    /**
     * Both eTag and accessToken may be null. The fetched tools reach the caller through callback,
     * and the Boolean is returned separately.
     */
    suspend fun updateAll(
        eTag: String?,
        accessToken: String?,
        callback: (List<Tool>) -> Unit,
    ): Boolean
}
