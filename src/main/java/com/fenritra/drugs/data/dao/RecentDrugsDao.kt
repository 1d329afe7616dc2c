package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.data.entity.RecentDrugInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface RecentDrugsDao {

    @Query("DELETE FROM recent_drugs WHERE drugId IN (SELECT drugId FROM recent_drugs ORDER BY timestamp ASC LIMIT :limit)")
    suspend fun deleteOldestRows(limit: Int)

    @Query("DELETE FROM recent_drugs")
    suspend fun deleteAll()

    /**
     * Newest first; re-emits on every change of the table.
     */
    @Query("SELECT * FROM recent_drugs ORDER BY timestamp DESC")
    fun getAllAsFlow(): Flow<List<RecentDrugInfo>>

    @Query("SELECT * FROM recent_drugs WHERE drugId = :drugId")
    suspend fun getById(drugId: String): RecentDrugInfo?

    @Query("SELECT COUNT(*) FROM recent_drugs")
    suspend fun getRowCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDrug(drugInfo: RecentDrugInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg drugInfo: RecentDrugInfo)

    @Delete
    suspend fun deleteDrugs(vararg drugInfo: RecentDrugInfo)

    @Delete
    suspend fun delete(drugInfo: RecentDrugInfo)

    @Update
    suspend fun updateDrug(drugInfo: RecentDrugInfo)

    @Update
    suspend fun updateAll(vararg drugInfo: RecentDrugInfo)

    /**
     * One snapshot of the flow, newest first.
     */
    suspend fun getAll(): List<RecentDrugInfo> = getAllAsFlow().first()

    /**
     * A drug opened again replaces its row, so it moves to the top with the new timestamp.
     */
    suspend fun insert(drugInfo: RecentDrugInfo) = insertDrug(drugInfo)

    /**
     * Position of the drug in the newest-first list, or -1 when it is not among the recents.
     */
    suspend fun getRecentIndexPositionByDrugId(drugId: String): Int =
        getAll().indexOfFirst { it.drugId == drugId }
}
