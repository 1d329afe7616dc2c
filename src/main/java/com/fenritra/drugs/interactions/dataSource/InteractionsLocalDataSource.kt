/*
 * Wraps the interactions DAO for saved interaction results: lookups by ixId, a flow of all saved
 * entries, a count, inserts and deletes. Only the flow and the count are moved onto the injected
 * IO dispatcher. The other suspend calls run in whatever context their caller uses. Drugs and
 * active ingredients are also split locally by each entry's isDrug flag after loading.
 */
package com.fenritra.drugs.interactions.dataSource

import javax.inject.Inject
import com.fenritra.drugs.interactions.InteractionBase
import com.fenritra.drugs.interactions.InteractionsDrugsDao
import com.fenritra.drugs.interactions.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class InteractionsLocalDataSource @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val interactionsDrugsDao: InteractionsDrugsDao,
) {
    suspend fun findByIxId(ixId: String) = interactionsDrugsDao.findByIxId(ixId)

    /**
     * True when the DAO lookup finds any entry for this ixId, false when it returns null.
     */
    suspend fun isIxIdSaved(ixId: String) = findByIxId(ixId) != null

    /**
     * flowOn moves the DAO's upstream emission onto the IO dispatcher, while collectors keep their
     * own context.
     */
    fun getSavedInteractionResults(): Flow<List<InteractionBase>> =
        interactionsDrugsDao.getAllAsFlow().flowOn(ioDispatcher)

    suspend fun getSavedDrugs() =
        interactionsDrugsDao.getAllDrugs().filter { it.isDrug }

    suspend fun getSavedActiveIngredients() =
        interactionsDrugsDao.getAllActiveIngredients().filter { !it.isDrug }

    suspend fun getNumOfSavedResults() = withContext(ioDispatcher) {
        interactionsDrugsDao.count()
    }

    suspend fun saveInteractionsResult(vararg interactionBase: InteractionBase) {
        interactionsDrugsDao.insert(*interactionBase)
    }

    suspend fun removeInteractionsResult(interactionBase: InteractionBase) {
        interactionsDrugsDao.delete(interactionBase)
    }

    suspend fun removeAllSavedResults() {
        interactionsDrugsDao.deleteAll()
    }

    suspend fun deleteByIxId(vararg ixIds: String) {
        interactionsDrugsDao.deleteByIxId(*ixIds)
    }
}
