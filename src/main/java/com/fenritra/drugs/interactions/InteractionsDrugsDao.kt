/*
 * Room generates the implementation of these queries on the interaction_drugs table. Rows can be
 * inserted, deleted by entity or by ix_id, read once, observed through LiveData or Flow, counted
 * or cleared.
 */
package com.fenritra.drugs.interactions

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface InteractionsDrugsDao {

    /**
     * A row whose key already exists is skipped, and the stored row is kept.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg interactionBase: InteractionBase)

    /**
     * Unlike the vararg insert, a conflicting row here overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(interactionBaseList: List<InteractionBase>)

    @Delete
    suspend fun delete(vararg interactionBase: InteractionBase)

    @Query("DELETE FROM interaction_drugs WHERE ix_id IN (:ixIds)")
    suspend fun deleteByIxId(vararg ixIds: String)

    @Query("SELECT * FROM interaction_drugs")
    suspend fun getAll(): List<InteractionBase>

    /**
     * Room re-runs this query and emits again whenever the table changes.
     */
    @Query("SELECT * FROM interaction_drugs")
    fun getAllAsLiveData(): LiveData<List<InteractionBase>>

    @Query("SELECT * FROM interaction_drugs")
    fun getAllAsFlow(): Flow<List<InteractionBase>>

    /**
     * Returns null when no row has this ix_id.
     */
    @Query("SELECT * FROM interaction_drugs WHERE ix_id=:ixId")
    suspend fun findByIxId(ixId: String): InteractionBase?

    @Query("SELECT COUNT(*) FROM interaction_drugs")
    suspend fun count(): Int

    @Query("SELECT * FROM interaction_drugs ORDER BY title ASC")
    suspend fun getAllDrugs(): List<InteractionBase>

    @Query("SELECT * FROM interaction_drugs ORDER BY title ASC")
    suspend fun getAllActiveIngredients(): List<InteractionBase>

    @Query("DELETE FROM interaction_drugs")
    suspend fun deleteAll()
}
