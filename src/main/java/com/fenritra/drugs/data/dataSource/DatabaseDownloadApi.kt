/*
 * Retrofit interface for database releases: one call posts a body to get the latest release info,
 * and the other streams a zip from an absolute URL.
 */
package com.fenritra.drugs.data.dataSource

import com.fenritra.drugs.network.entity.DatabaseApiBody
import com.fenritra.drugs.network.entity.DatabaseApiResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DatabaseDownloadApi {

    @POST("v6/db-releases/latest")
    suspend fun getDatabaseInfo(
        @Header("x-access-token") accessToken: String?,
        @Header("app-id") appId: String,
        @Body result: DatabaseApiBody
    ): Response<DatabaseApiResponse>

    /**
     * With Streaming the body is not buffered, so the caller must read and close it. A null
     * rangeHeader is left out of the request, and a value such as bytes=1024- asks for the rest of
     * the file.
     */
    @Streaming
    @GET
    suspend fun downloadDatabaseZip(
        @Url url: String,
        @Header("Range") rangeHeader: String? = null,
    ): Response<ResponseBody?>
}
