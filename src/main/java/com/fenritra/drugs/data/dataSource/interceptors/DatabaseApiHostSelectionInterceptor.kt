/*
 * An OkHttp interceptor that redirects requests meant for any known database endpoint to a host
 * chosen at runtime. It reads the host from ApiUtil when built, and setHostBaseUrl can replace it.
 * Path and query stay as they are, while scheme, host and port come from the current host URL.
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

class DatabaseApiHostSelectionInterceptor @Inject constructor(val context: Context) : Interceptor {
    /**
     * Volatile because setHostBaseUrl may run on a different thread than the OkHttp call, and each
     * intercept must see the latest value.
     */
    @Volatile
    private var host: HttpUrl? = ApiUtil.getDatabaseApiSubdomain(context).toHttpUrlOrNull()

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url
        if (isHostSwitchable(url.host)) {
            // A local copy, so a concurrent setHostBaseUrl cannot swap the value between the null
            // check and the rewrite.
            val currentHost: HttpUrl? = host

            // A null host means the last configured string did not parse, and the request is then
            // sent to its original URL.
            if (currentHost != null) {
                var newUrl: HttpUrl? = null
                try {
                    // HttpUrl.port gives the scheme's default when none is written, so an https
                    // host with no port rewrites the request to port 443.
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

    /** True when one of the known database endpoints contains [host]. */
    fun isHostSwitchable(host: String): Boolean =
        context.getString(R.string.database_info_endpoint_beta).contains(host) ||
            context.getString(R.string.database_info_endpoint_debug).contains(host) ||
            context.getString(R.string.database_info_endpoint_qa).contains(host) ||
            context.getString(R.string.database_info_endpoint_production).contains(host)

    /**
     * A string that does not parse as an HttpUrl leaves host null, which turns rewriting off until
     * a valid URL is set.
     */
    fun setHostBaseUrl(urlString: String) {
        host = urlString.toHttpUrlOrNull()
    }
}
