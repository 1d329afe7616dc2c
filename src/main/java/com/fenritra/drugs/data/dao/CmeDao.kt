/*
 * Room data-access interface for the cme table, with LiveData and plain list reads, an exact-title
 * lookup, and insert, update and delete for single rows or lists.
 */
package com.fenritra.drugs.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenritra.drugs.network.entity.Cme

@Dao
interface CmeDao {

    @Query("SELECT * FROM cme")
    fun getAllCmeLiveData(): LiveData<List<Cme>>

    /**
     * Substring match on title or abstract; the query is wrapped in % on both sides, and any % or
     * _ inside it also act as wildcards.
     */
    @Query("SELECT * FROM cme WHERE title LIKE '%' || :query || '%' OR abstract LIKE '%' || :query || '%'")
    fun getFilteredCmeLiveData(query: String): LiveData<List<Cme>>

    @Query("SELECT * FROM cme")
    fun getAllCme(): List<Cme>

    @Query("SELECT * FROM cme WHERE title = :name LIMIT 1")
    fun findByName(name: String): Cme?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg cme: Cme)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cme: List<Cme>)

    @Update
    fun update(cme: Cme)

    @Update
    fun update(cme: List<Cme>)

    @Delete
    fun delete(vararg cme: Cme)

    @Delete
    fun delete(cme: List<Cme>)

    @Query("DELETE FROM cme")
    fun deleteAll()
}
