/*
 * Routes requests whose host is one of the Fenritra API endpoint strings to a switchable base
 * host. The initial host comes from ApiUtil, and setHostBaseUrl can change it at any time. For
 * matching requests, only scheme, host and port are replaced.
 */
package com.fenritra.drugs.data.dataSource.interceptors

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.ApiUtil
import java.io.IOException
import java.net.URISyntaxException
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class FenritraApiHostSelectionInterceptor @Inject constructor(val context: Context) : Interceptor {
    /**
     * Volatile so a host set from another thread is visible to the next intercept.
     */
    @Volatile
    private var host: HttpUrl? = ApiUtil.getFenritraApiSubdomain(context).toHttpUrlOrNull()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url
        // The check is a substring test against each full endpoint resource string, so the scheme
        // or path inside those strings does not stop a match.
        if (isHostSwitchable(url.host)) {
            // Read once into a local, so the null check and the rewrite use the same value even if
            // setHostBaseUrl runs meanwhile.
            val currentHost: HttpUrl? = host

            if (currentHost != null) {
                var newUrl: HttpUrl? = null
                try {
                    // The new URL keeps the request's path, query and fragment. Only the scheme,
                    // host and port come from currentHost.
                    newUrl = url.newBuilder()
                        .scheme(currentHost.scheme)
                        .host(currentHost.toUrl().toURI().host)
                        .port(currentHost.port)
                        .build()
                } catch (exception: URISyntaxException) {
                    exception.printStackTrace()
                }
                request = request.newBuilder()
                    .url(newUrl!!)
                    .build()
            }
        }

        return chain.proceed(request)
    }

    /** True when one of the known Fenritra API endpoints contains [host]. */
    fun isHostSwitchable(host: String): Boolean =
        context.getString(R.string.fenritra_endpoint_beta).contains(host) ||
            context.getString(R.string.fenritra_endpoint_qa).contains(host) ||
            context.getString(R.string.fenritra_endpoint_debug).contains(host) ||
            context.getString(R.string.fenritra_endpoint_production).contains(host)

    /**
     * Passing an unparseable string sets host to null, and matching requests then go to their
     * original URL.
     */
    fun setHostBaseUrl(urlString: String) {
        host = urlString.toHttpUrlOrNull()
    }
}
