/*
 * Keeps the local tool catalogue and the user's favorite tools, backed by two DAOs, shared
 * preferences and the tools API. updateAll downloads tools, saves the response ETag, then replaces
 * the tool and JSON-spec tables and hands the stored tools to a callback. The remaining methods
 * read those tables, or add, remove, count and observe favorites through the favorites DAO.
 */
package com.fenritra.drugs.data.dataSource

import android.content.SharedPreferences
import android.text.TextUtils
import com.fenritra.drugs.data.dao.FavoriteToolDao
import com.fenritra.drugs.data.dao.ToolDao
import com.fenritra.drugs.data.repository.ToolRepository
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.extensions.Response
import com.fenritra.drugs.extensions.either
import com.fenritra.drugs.extensions.handleFullResponse
import com.fenritra.drugs.extensions.putStringWithCommit
import com.fenritra.drugs.interactions.exceptions.Failure
import com.fenritra.drugs.network.entity.FavoriteToolTable
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.ToolJsonSpec
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ToolRepositoryImpl @Inject constructor(
    val preferences: SharedPreferences,
    val toolDao: ToolDao,
    val favoriteToolDao: FavoriteToolDao,
    val toolApiDataSource: ToolApiDataSource

) : ToolRepository {

    companion object {
        /**
         * Preferences key under which updateAll saves the ETag header of a tools response.
         */
        const val TOOLS_ETAG = "tools_etag"
    }

    override fun getTool(toolId: String): Tool? {
        return toolDao.getTool(toolId)
    }

    override fun getToolJsonSpecs(toolId: String): String? {
        return toolDao.getToolJsonSpecs(toolId)
    }

    override fun getToolsForDrug(drugUuid: String): List<Tool> {
        return toolDao.getToolsForDrug(drugUuid)
    }

    /**
     * Returns true only when the request succeeds and carries a non-null body. A failure, or a
     * success with no body, returns false and leaves both tables and the callback untouched,
     * though a non-empty ETag is still saved.
     */
    override suspend fun updateAll(
        eTag: String?,
        accessToken: String?,
        callback: (tools: List<Tool>) -> Unit
    ): Boolean {
        var result = false
        val response: Either<Failure, Response<List<Tool>>> = handleFullResponse(
            apiCall = { toolApiDataSource.getTools(eTag, accessToken) }
        )
        response.either(
            { failure ->
                result = false
            },
            { response: Response<List<Tool>> ->

                val newEtag = response.getHeader("ETag")
                // A missing or empty ETag header keeps the previously stored value.
                if (!TextUtils.isEmpty(newEtag))
                    preferences.putStringWithCommit(TOOLS_ETAG, newEtag)

                val tools = response.body
                if (tools != null) {
                    // clean tables
                    toolDao.deleteAllTools()
                    // Both tables are emptied before inserting, so tools no longer sent by the
                    // server disappear; an empty list leaves both tables empty.
                    toolDao.deleteAllToolJsonSpecs()

                    // insert filtered tools specs
                    val filteredToolsJsonSpecs = tools
                        .filter { tool -> TextUtils.isEmpty(tool.url) && tool.jsonSpec != null }
                        .map { viewTool -> ToolJsonSpec(viewTool.id, viewTool.jsonSpec!!) }
                    // Only tools with no url and a non-null jsonSpec get a spec row, which is what
                    // makes the !! above hold. For example, a tool with a url gets no spec row
                    // even if it has a jsonSpec.
                    toolDao.insert(*filteredToolsJsonSpecs.toTypedArray())

                    // insert filtered tools
                    val filteredTools = tools
                        .filter { tool -> !tool.isHiddenFromToolsTab && !TextUtils.isEmpty(tool.localizedTitle) && !TextUtils.isEmpty(tool.id) }
                    // Tools hidden from the tools tab, or lacking a title or id, are not stored
                    // here, while their specs may still have been saved above.
                    toolDao.insert(*filteredTools.toTypedArray())

                    // The callback receives only the filtered list, not everything the server
                    // returned.
                    callback.invoke(filteredTools)

                    result = true
                }
            })
        return result
    }

    // Favorite and unfavorite Tools related methods
    override suspend fun removeFavoriteTool(vararg toolId: String) {
        favoriteToolDao.deleteById(*toolId)
    }

    override suspend fun removeFavoriteTool(tool: FavoriteToolTable) {
        // Deletes by the row's id alone; no other field of the passed row is compared.
        favoriteToolDao.deleteById(tool.id)
    }

    override suspend fun addFavoriteTool(vararg favoriteTools: FavoriteToolTable) {
        favoriteToolDao.insert(*favoriteTools)
    }

    override suspend fun addFavoriteToolAndReturn(favoriteToolTable: FavoriteToolTable): FavoriteToolTable {
        return favoriteToolDao.insertAndReturn(favoriteToolTable)
    }

    override suspend fun clearFavoriteTools() {
        favoriteToolDao.deleteAll()
    }

    override suspend fun getAll(): List<Tool> {
        return toolDao.getAllTools()
    }

    override suspend fun getFavoriteTool(toolId: String): FavoriteToolTable? {
        return favoriteToolDao.getById(toolId)
    }

    override suspend fun getFavoriteTools(): List<FavoriteToolTable> {
        return favoriteToolDao.getAll()
    }

    override fun getFavoriteToolsFlow(): Flow<List<FavoriteToolTable>> {
        return favoriteToolDao.getAllAsFlow()
    }

    override suspend fun getFavoriteToolsCount(): Int {
        return favoriteToolDao.getCount()
    }

    override suspend fun isFavoriteTool(toolId: String): Boolean {
        return favoriteToolDao.isToolFavorite(toolId)
    }
}
