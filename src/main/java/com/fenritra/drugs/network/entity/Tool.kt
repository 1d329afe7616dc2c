/*
 * One class is both the Gson model of a tool sent by the server and the Room row of the tool
 * table: @SerializedName gives each JSON key and @ColumnInfo each column, with id stored in the
 * column name as the primary key. icon, drugs, categories, conditions and url have no @ColumnInfo,
 * so Room names their columns after the properties. The list and map properties are stored as text
 * through type converters such as those in ToolConverters.
 */
package com.fenritra.drugs.network.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import com.tools.library.network.entity.ITool

/**
 * A tool of v6/tools, cached in the tool table. The JSON spec is kept apart, in tool_json_spec.
 */
@Entity(tableName = "tool")
class Tool(
    @PrimaryKey
    @ColumnInfo(name = "name")
    @SerializedName("name")
    override var id: String,

    @ColumnInfo(name = "localized_title")
    @SerializedName("localized_title")
    override val localizedTitle: String,

    @ColumnInfo(name = "localized_subtitle")
    @SerializedName("localized_subtitle")
    override val localizedSubtitle: String?,

    @ColumnInfo(name = "localized_abbreviated_title")
    @SerializedName("localized_abbreviated_title")
    override val localizedAbbreviatedTitle: String,

    @SerializedName("icon")
    val icon: String,

    @ColumnInfo(name = "is_recent")
    @SerializedName("is_recent")
    val isRecent: Boolean,

    @ColumnInfo(name = "is_hidden_from_tools_tab")
    @SerializedName("is_hidden_from_tools_tab")
    override val isHiddenFromToolsTab: Boolean,

    @SerializedName("drugs")
    val drugs: List<String>,

    @ColumnInfo(name = "is_tool_for_your_spec")
    @SerializedName("is_tool_for_your_spec")
    val isToolForYourSpec: Boolean,

    @ColumnInfo(name = "search_keywords")
    @SerializedName("search_keywords")
    val searchKeywords: String,

    @SerializedName("categories")
    val categories: List<String>?,

    @SerializedName("conditions")
    val conditions: Map<String, String>?,

    @ColumnInfo(name = "suggested_international_specializations")
    @SerializedName("suggested_international_specializations")
    val suggestedInternationalSpecializations: Map<String, String>?,

    @SerializedName("url")
    val url: String?,
) : ITool {

    // Room leaves this field out of the tool table, so a Tool read back from it has jsonSpec null
    // until the var is assigned; Gson fills it from the json_spec key.
    @Ignore
    @SerializedName("json_spec")
    override var jsonSpec: LinkedTreeMap<String, Any>? = null
}
