/*
 * Contract for storing CME courses: two suspend refreshes take an ETag and an optional access
 * token and return Either a failure or a course list, alongside lookups, LiveData queries and
 * deletion.
 */
package com.fenritra.drugs.data.repository

import androidx.lifecycle.LiveData
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.Cme

interface CmeRepository {
    suspend fun updateAll(eTag: String, accessToken: String?): Either<Throwable, List<Cme>>
    suspend fun update(cmeName: String, eTag: String, accessToken: String?): Either<Throwable, List<Cme>>
    operator fun get(id: String): Cme?
    fun getAll(): List<Cme>
    fun getAllLiveData(): LiveData<*>
    fun getFilteredLiveData(query: String): LiveData<*>
    fun clear(item: Cme)
    fun clearAll()
}
