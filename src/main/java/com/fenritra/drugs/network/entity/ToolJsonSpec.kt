/*
 * Stores one tool's JSON spec map per row, keyed by toolId; the map column needs a Room type
 * converter to persist.
 */
package com.fenritra.drugs.network.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.internal.LinkedTreeMap

@Entity(tableName = "tool_json_spec")
data class ToolJsonSpec(
    @PrimaryKey
    val toolId: String,
    @ColumnInfo(name = "json_spec")
    val jsonSpec: LinkedTreeMap<String, Any>,
)
