/*
 * Wraps FavoriteIcdDao so callers can read, add, update and delete favourite ICD codes through
 * suspend calls or a flow, each method forwarding one DAO call.
 */
package com.fenritra.drugs.data.repository.icdRepository

import com.fenritra.drugs.data.dao.FavoriteIcdDao
import com.fenritra.drugs.data.entity.FavoriteIcd

class IcdFavoriteRepository(
    private val icdDao: FavoriteIcdDao,
) {
    /**
     * This is a getter, so each read calls getAllAsFlow again.
     */
    val favoriteIcdsAsFlow
        get() = icdDao.getAllAsFlow()

    suspend fun getFavoriteIcds() = icdDao.getAll()

    suspend fun getFavoriteIcd(code: String) = icdDao.getByCode(code)

    suspend fun removeFavoriteIcd(icd: FavoriteIcd) {
        icdDao.delete(icd)
    }

    suspend fun removeFavoriteIcds(icd: Array<FavoriteIcd>) {
        icdDao.delete(*icd)
    }

    suspend fun removeFavoriteIcdByCode(code: String) {
        icdDao.deleteByCode(code)
    }

    /**
     * Returns the value insertAndReturn gives back rather than the argument.
     */
    suspend fun setFavoriteIcd(icd: FavoriteIcd): FavoriteIcd {
        return icdDao.insertAndReturn(icd)
    }

    suspend fun setFavoriteIcds(icd: Array<FavoriteIcd>) {
        icdDao.insert(*icd)
    }

    suspend fun updateFavoriteIcds(icd: Array<FavoriteIcd>) {
        icdDao.update(*icd)
    }

    suspend fun deleteAllFavoriteIcds() {
        icdDao.deleteAll()
    }
}
