/*
 * Declares the Room queries for the favorite_tools table, keyed by id. Inserts replace on
 * conflict. The two default methods build on the annotated ones: insertAndReturn writes a row and
 * reads it back by id, and getAll takes one snapshot of the observable list.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.network.entity.FavoriteToolTable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface FavoriteToolDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg tool: FavoriteToolTable)

    /**
     * getById must find the row that was just inserted, because a null result makes the !! throw
     * NullPointerException.
     */
    suspend fun insertAndReturn(tool: FavoriteToolTable): FavoriteToolTable {
        insert(tool)
        return getById(toolId = tool.id)!!
    }

    @Update
    suspend fun update(vararg drugInfo: FavoriteToolTable)

    @Delete
    suspend fun delete(vararg tool: FavoriteToolTable)

    @Query("DELETE FROM favorite_tools")
    suspend fun deleteAll()

    @Query("DELETE FROM favorite_tools WHERE id IN (:toolIds)")
    suspend fun deleteById(vararg toolIds: String)

    @Query("SELECT * FROM favorite_tools WHERE id = :toolId LIMIT 1")
    suspend fun getById(toolId: String): FavoriteToolTable?

    @Query("SELECT COUNT(*) FROM favorite_tools")
    suspend fun getCount(): Int

    /**
     * Emits a fresh list sorted by subtitle each time the table changes.
     */
    @Query("SELECT * FROM favorite_tools ORDER BY subtitle ASC")
    fun getAllAsFlow(): Flow<List<FavoriteToolTable>>

    /**
     * first() collects only the current list and then stops, so this returns once instead of going
     * on watching the table.
     */
    suspend fun getAll(): List<FavoriteToolTable> = getAllAsFlow().first()

    @Query("SELECT EXISTS(SELECT 1 FROM favorite_tools WHERE id = :toolId)")
    suspend fun isToolFavorite(toolId: String): Boolean
}
