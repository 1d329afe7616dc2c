/*
 * Room data-access interface for favorite ICD codes, keyed in queries by code, with a live Flow of
 * all rows, suspend lookups and writes, and two helpers built on them.
 */
package com.fenritra.drugs.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.data.entity.FavoriteIcd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Dao
interface FavoriteIcdDao {

    /**
     * Largest timestamp first.
     */
    @Query("SELECT * FROM favorite_icd ORDER BY timestamp DESC")
    fun getAllAsFlow(): Flow<List<FavoriteIcd>>

    @Query("SELECT * FROM favorite_icd WHERE code = :code LIMIT 1")
    suspend fun getByCode(code: String): FavoriteIcd?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg icd: FavoriteIcd)

    @Update
    suspend fun update(vararg icd: FavoriteIcd)

    @Delete
    suspend fun delete(vararg icd: FavoriteIcd)

    @Query("DELETE FROM favorite_icd WHERE code = :code")
    suspend fun deleteByCode(vararg code: String)

    @Query("DELETE FROM favorite_icd")
    suspend fun deleteAll()

    /**
     * Snapshot: suspends until the flow's first list arrives, then stops collecting.
     */
    suspend fun getAll(): List<FavoriteIcd> = getAllAsFlow().first()

    suspend fun insertAndReturn(icd: FavoriteIcd): FavoriteIcd {
        insert(icd)
        // Returns the row as stored under this code; !! assumes the insert put it there.
        return getByCode(icd.code)!!
    }
}
