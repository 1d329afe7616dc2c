/*
 * Room data-access interface for favorite drugs, exposing a live Flow of all rows plus suspend
 * lookups and writes; getAll and insertAndReturn build on the annotated queries.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface FavoriteDrugsDao {
    /**
     * Rows come with the largest timestamp first.
     */
    @Query("SELECT * FROM favorite_drugs ORDER BY timestamp DESC")
    fun getAllAsFlow(): Flow<List<FavoriteDrugInfo>>

    @Query("SELECT * FROM favorite_drugs WHERE drugId = :drugId LIMIT 1")
    suspend fun getById(drugId: String): FavoriteDrugInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg drugInfo: FavoriteDrugInfo)

    @Update
    suspend fun update(vararg drugInfo: FavoriteDrugInfo)

    @Delete
    suspend fun delete(vararg drugInfo: FavoriteDrugInfo)

    @Query("DELETE FROM favorite_drugs WHERE drugId = :drugId")
    suspend fun deleteById(vararg drugId: String)

    @Query("DELETE FROM favorite_drugs")
    suspend fun deleteAll()

    /**
     * Takes the flow's first emitted list, a one-time snapshot of current rows.
     */
    suspend fun getAll(): List<FavoriteDrugInfo> = getAllAsFlow().first()

    suspend fun insertAndReturn(drugInfo: FavoriteDrugInfo): FavoriteDrugInfo {
        insert(drugInfo)
        // Reads the stored row back by drugId; !! assumes the insert just made it present.
        return getById(drugId = drugInfo.drugId)!!
    }
}
