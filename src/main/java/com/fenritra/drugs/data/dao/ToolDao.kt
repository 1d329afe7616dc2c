/*
 * Declares Room queries over the tool and tool_json_spec tables: tools by drug or id in sortOrder,
 * a tool's JSON spec text, replace-on-conflict inserts and clearing each table. Only getAllTools
 * suspends; the rest block their caller.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.ToolJsonSpec

@Dao
interface ToolDao {

    @Query("SELECT * FROM tool WHERE drugUuid = :drugUuid ORDER BY sortOrder ASC")
    fun getToolsForDrug(drugUuid: String): List<Tool>

    @Query("SELECT * FROM tool ORDER BY sortOrder ASC")
    suspend fun getAllTools(): List<Tool>

    @Query("SELECT * FROM tool WHERE toolId = :toolId")
    fun getTool(toolId: String): Tool?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg tool: Tool)

    @Query("DELETE FROM tool")
    fun deleteAllTools()

    /**
     * Returns null when no spec row exists for the toolId.
     */
    @Query("SELECT jsonSpec FROM tool_json_spec WHERE toolId = :toolId")
    fun getToolJsonSpecs(toolId: String): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg toolJsonSpec: ToolJsonSpec)

    @Query("DELETE FROM tool_json_spec")
    fun deleteAllToolJsonSpecs()
}
