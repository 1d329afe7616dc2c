/*
 * Passes calls straight through to DatabaseDownloadApi: one call fetches database info for an app,
 * the other downloads a zip from a URL. Each returns the Retrofit Response unchanged, so callers
 * check the status and body themselves.
 */
package com.fenritra.drugs.data.repository

import com.fenritra.drugs.data.dataSource.DatabaseDownloadApi
import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class DatabaseInfoRepository @Inject constructor(
    private val databaseDownloadApi: DatabaseDownloadApi,
) {
    suspend fun getDatabaseInfo(
        accessToken: String?,
        appId: String,
        databaseApiBody: DatabaseApiBody,
    ): Response<DatabaseApiResponse> = databaseDownloadApi.getDatabaseInfo(accessToken, appId, databaseApiBody)

    /**
     * part may be null and is forwarded as is.
     */
    suspend fun downloadDatabaseZip(
        url: String,
        part: String?,
    ): Response<ResponseBody?> = databaseDownloadApi.downloadDatabaseZip(url, part)
}
