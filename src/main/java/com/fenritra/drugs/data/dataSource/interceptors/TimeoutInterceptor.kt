/*
 * Sets per-request connect, read and write timeouts from pairs of marker headers, choosing the PRO
 * value for users with entitlements and the FREE value otherwise. The marker headers are stripped
 * before the request continues down the chain.
 */
package com.fenritra.drugs.data.dataSource.interceptors

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.network.entity.User
import com.fenritra.drugs.utils.UserUtil
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor @Inject constructor(context: Context) : Interceptor {
    companion object {
        const val FREE_CONNECT_TIMEOUT = "FREE_CONNECT_TIMEOUT"
        const val FREE_READ_TIMEOUT = "FREE_READ_TIMEOUT"
        const val FREE_WRITE_TIMEOUT = "FREE_WRITE_TIMEOUT"
        const val PRO_CONNECT_TIMEOUT = "PRO_CONNECT_TIMEOUT"
        const val PRO_READ_TIMEOUT = "PRO_READ_TIMEOUT"
        const val PRO_WRITE_TIMEOUT = "PRO_WRITE_TIMEOUT"
    }

    /**
     * Captured once when the interceptor is built, so later entitlement changes only count if this
     * property is reassigned.
     */
    var user: User

    init {
        user = UserUtil.getUser(context)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // These defaults are the chain's configured timeouts in milliseconds. They stay in place
        // for any kind whose header pair is incomplete.
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()

        val headerFreeConnectTimeout = request.header(FREE_CONNECT_TIMEOUT)
        val headerFreeReadTimeout = request.header(FREE_READ_TIMEOUT)
        val headerFreeWriteTimeout = request.header(FREE_WRITE_TIMEOUT)
        val headerProConnectTimeout = request.header(PRO_CONNECT_TIMEOUT)
        val headerProReadTimeout = request.header(PRO_READ_TIMEOUT)
        val headerProWriteTimeout = request.header(PRO_WRITE_TIMEOUT)

        // Users with entitlements get the PRO timeouts, everyone else the FREE ones.
        if (!TextUtils.isEmpty(headerFreeConnectTimeout) && !TextUtils.isEmpty(headerProConnectTimeout)) {
            // Both headers of a pair must be non-empty, or the default is kept. For example, with
            // FREE_READ_TIMEOUT "10000", PRO_READ_TIMEOUT "30000" and no entitlements, the read
            // timeout becomes 10000 ms. A non-numeric value throws NumberFormatException.
            connectTimeout = if (user.entitlements.isNullOrEmpty()) headerFreeConnectTimeout!!.toInt() else headerProConnectTimeout!!.toInt()
        }
        if (!TextUtils.isEmpty(headerFreeReadTimeout) && !TextUtils.isEmpty(headerProReadTimeout)) {
            readTimeout = if (user.entitlements.isNullOrEmpty()) headerFreeReadTimeout!!.toInt() else headerProReadTimeout!!.toInt()
        }
        if (!TextUtils.isEmpty(headerFreeWriteTimeout) && !TextUtils.isEmpty(headerProWriteTimeout)) {
            writeTimeout = if (user.entitlements.isNullOrEmpty()) headerFreeWriteTimeout!!.toInt() else headerProWriteTimeout!!.toInt()
        }

        // The with*Timeout calls apply only to this chain step onward. Removing the six marker
        // headers keeps them from being sent to the server.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(request.newBuilder()
                .removeHeader(FREE_CONNECT_TIMEOUT)
                .removeHeader(FREE_READ_TIMEOUT)
                .removeHeader(FREE_WRITE_TIMEOUT)
                .removeHeader(PRO_CONNECT_TIMEOUT)
                .removeHeader(PRO_READ_TIMEOUT)
                .removeHeader(PRO_WRITE_TIMEOUT).build()
            )
    }
}
