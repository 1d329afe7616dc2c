/*
 * Fails a call early with an IOException subtype when NetworkUtil reports no network, instead of
 * letting OkHttp try to connect.
 */
package com.fenritra.drugs.data.dataSource.interceptors

import android.content.Context
import com.fenritra.drugs.utils.NetworkUtil
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor @Inject constructor(val context: Context) : Interceptor {
    @Throws(NoConnectivityException::class, IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked before proceed, so no connection attempt is made while offline.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            val url: String = chain.call().request().url.toString()
            throw NoConnectivityException(url)
        }
        return chain.proceed(chain.request())
    }

    /**
     * It extends IOException, so callers receive it through the same failure path as other OkHttp
     * network errors.
     */
    class NoConnectivityException(url: String) : IOException() {
        override val message: String = "No Internet Connection path: $url"
    }
}
