/*
 * Declares a Retrofit POST that puts toolId into the report path, sends an optional body and
 * streams the response without buffering it.
 */
package com.tools.library.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface IToolsAPIInterface {
    @POST("api/reports/tools/{toolId}")
    @Streaming
    fun downloadPDFReport(@Path("toolId") toolId: String, @Body createPDFBody: CreateExportResultsBody?): Call<ResponseBody>
}
