/*
 * Holds one analytics event, a name and string properties, serialized by Gson under the keys its
 * constants repeat.
 */
package com.fenritra.drugs.data.dataSource

import com.google.gson.annotations.SerializedName

data class ToolResult(
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("properties")
    val properties: Map<String, String>
) {
    companion object {
        const val EVENT_NAME = "event_name"
        const val PROPERTIES = "properties"
    }
}
