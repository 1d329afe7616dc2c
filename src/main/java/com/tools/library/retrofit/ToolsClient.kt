/*
 * Builds the Retrofit service for PDF report downloads once and caches it in a singleton, choosing
 * the base URL from the server environment given on that first call. Requests use Gson conversion
 * and 30-second read and connect timeouts.
 */
package com.tools.library.retrofit

import android.content.Context
import com.tools.library.R

import java.util.Objects
import java.util.concurrent.TimeUnit

import okio.Buffer

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ToolsClient {

    /**
     * getToolApiClient never matches this constant, so this value reaches the production host
     * through the else branch, like any unlisted value.
     */
    const val PRODUCTION = "producion"
    const val BETA = "beta"
    const val STAGING = "staging"
    const val QA = "qa"

    /**
     * Null until the first getToolApiClient call; after that, every call returns this same
     * instance and ignores its context and environment arguments.
     */
    private var sFenritraService: IToolsAPIInterface? = null

    fun getToolApiClient(context: Context, serverEnviroment: String?): IToolsAPIInterface? {
        if (sFenritraService == null){
            // STAGING, QA and BETA share the staging host; any other value, including null, uses
            // the production host. Both hosts are string resources.
            val baseURL = when(serverEnviroment){
                STAGING, QA, BETA -> context.getString(R.string.tools_pdf_endpoint_staging)
                else -> context.getString(R.string.tools_pdf_endpoint_production)
            }

            // Read and connect each time out after 30 seconds; no write timeout is set here.
            val okHttpClient = OkHttpClient.Builder()
            okHttpClient.readTimeout(30L, TimeUnit.SECONDS)
            okHttpClient.connectTimeout(30L, TimeUnit.SECONDS)

            // Declared but not registered on the client
            val interceptor = Interceptor { chain ->
                val original = chain.request()

                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                        .addHeader("Accept", "Application/JSON")

                val request = requestBuilder.build()

                val buffer = Buffer()
                request.body?.writeTo(buffer)
                val url = request.url
                val headers = request.headers
                buffer.readUtf8()
                Objects.toString(url)
                Objects.toString(headers)

                chain.proceed(request)
            }

            // Gson serializes the request body to JSON; the RxJava factory is registered even
            // though the interface's method returns a plain Call.
            val builder = Retrofit.Builder()
                    .baseUrl(baseURL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            builder.client(okHttpClient.build())
            val retrofit = builder.build()
            sFenritraService = retrofit.create(IToolsAPIInterface::class.java)
        }
        return sFenritraService
    }
}
