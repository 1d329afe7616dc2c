package com.tools.library.utils

import android.content.Context
import com.tools.library.data.model.item.ToolUserInfo
import com.tools.library.network.entity.ITool
import java.util.Locale

/**
 * What the tools library needs from the host app: the tool list and each tool's JSON spec,
 * favourites, the server environment, the tool locale, user info for feedback, and tool-state
 * logging.
 */
abstract class IToolsManager<T : ITool> {

    /**
     * The JSON spec of the tool, or null when the app holds none.
     */
    abstract fun getToolJson(toolId: String): String?

    abstract fun getTool(toolId: String): T?

    abstract suspend fun getSavedToolList(context: Context): List<T>

    /**
     * Drops, in place, the tools the library can not open.
     */
    abstract fun validateTools(tools: List<T>)

    abstract fun isFavorite(id: String): Boolean

    /**
     * Returns the new favourite state.
     */
    abstract suspend fun toogleFavorite(toolId: String): Boolean

    abstract fun getServerEnviroment(): String?

    abstract fun getToolLocale(): Locale

    abstract fun getUserInfo(): ToolUserInfo

    abstract fun logToolState(
        context: Context,
        toolId: String,
        toolState: String,
        toolLanguage: String,
        toolVersion: String,
        isPDFExportEnabled: String,
        from: String
    )
}
