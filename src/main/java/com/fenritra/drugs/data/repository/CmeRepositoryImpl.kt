/*
 * Keeps the local CME course table in step with CmeDataSource and serves reads and deletes
 * straight from CmeDao. Both refreshes share one Mutex, and a call made while it is held returns
 * Left at once instead of waiting. A successful refresh stores the response ETag in
 * SharedPreferences under CME_ETAG before writing courses to the DAO.
 */
package com.fenritra.drugs.data.repository

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.data.dao.CmeDao
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.utils.ApiUtil
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CmeRepositoryImpl @Inject constructor(
    val preferences: SharedPreferences,
    val cmeDao: CmeDao,
    val cmeDataSource: CmeDataSource
) : CmeRepository {

    companion object {
        /**
         * Preferences key holding the last non-empty ETag seen by either refresh.
         */
        const val CME_ETAG = "cme_etag"
    }

    private val cmeUpdateLock = Mutex()

    override suspend fun updateAll(eTag: String, accessToken: String?): Either<Throwable, List<Cme>> {
        val foundCourses = mutableListOf<Cme>()
        if (cmeUpdateLock.isLocked)
            return Either.Left(Exception("Cme is locked"))
        cmeUpdateLock.withLock {
            try {
                val response = cmeDataSource.getCourses(eTag, accessToken)
                // A non-successful response or a null body ends the refresh with Left, leaving the
                // DAO and the stored ETag untouched.
                if (!response.isSuccessful)
                    return Either.Left(Exception("Cme is locked"))

                val cmes = response.body()
                if (cmes == null)
                    return Either.Left(Exception("Cme is locked"))

                val eTag = ApiUtil.getETag(response)
                if (!TextUtils.isEmpty(eTag))
                    // Written only when the response carries a non-empty ETag, otherwise the
                    // previous value stays; commit() writes synchronously.
                    preferences.edit().putString(CME_ETAG, eTag).commit()

                // remove old courses removed from the server
                val courses = (cmeDao.getAllCme() subtract cmes).toList()
                if (courses.isNotEmpty())
                    // delete old courses
                    cmeDao.delete(courses)

                // insert new ones
                cmeDao.insert(cmes)

                foundCourses.addAll(cmes)

                return Either.Right(cmes)
            } catch (e: Throwable) {
                // Any Throwable from the network call or the DAO is logged to CrashAnalytics and
                // returned as Left.
                CrashAnalytics.logException(e)
                return Either.Left(e)
            }
        }
        return Either.Left(Exception("Cme is locked"))
    }

    override suspend fun update(cmeName: String, eTag: String, accessToken: String?): Either<Throwable, List<Cme>> {
        if (cmeUpdateLock.isLocked)
            return Either.Left(Exception("Cme is locked"))
        cmeUpdateLock.withLock {
            try {
                val response = cmeDataSource.getCourse(cmeName, eTag, accessToken)
                if (!response.isSuccessful)
                    return Either.Left(Exception("Cme is locked"))

                val cme = response.body()
                if (cme == null)
                    return Either.Left(Exception("Cme is locked"))

                val eTag = ApiUtil.getETag(response)
                if (!TextUtils.isEmpty(eTag))
                    preferences.edit().putString(CME_ETAG, eTag).commit()

                cmeDao.update(cme)
                // Returns the whole stored list after updating the one course, not just the course
                // fetched.
                return Either.Right(cmeDao.getAllCme())
            } catch (e: Throwable) {
                CrashAnalytics.logException(e)
                return Either.Left(e)
            }
        }
        return Either.Left(Exception("Cme is locked"))
    }

    override fun get(id: String): Cme? {
        // The id is matched against the course name.
        return cmeDao.findByName(id)
    }

    override fun getAll(): List<Cme> {
        return cmeDao.getAllCme()
    }

    override fun getAllLiveData(): LiveData<*> {
        return cmeDao.getAllCmeLiveData()
    }

    override fun getFilteredLiveData(query: String): LiveData<*> {
        return cmeDao.getFilteredCmeLiveData(query)
    }

    override fun clear(item: Cme) {
        cmeDao.delete(item)
    }

    override fun clearAll() {
        cmeDao.deleteAll()
    }
}
