/*
 * An OkHttp interceptor that times each call with System.nanoTime around chain.proceed and writes
 * one debug log line per response.
 */
package com.fenritra.drugs.data.dataSource.interceptors

import android.content.Context
import android.util.Log
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each call's method, URL, status and duration; bodies and headers (tokens) are not logged.
 */
class LoggingInterceptor @Inject constructor(val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        // If proceed throws, nothing is logged and the exception propagates to the caller.
        val response = chain.proceed(request)
        // Integer division truncates, so 2,999,999 ns logs as 2 ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d(TAG, "${request.method} ${request.url} -> ${response.code} (${tookMs} ms)")
        return response
    }

    companion object {
        private const val TAG = "FenritraHttp"
    }
}
