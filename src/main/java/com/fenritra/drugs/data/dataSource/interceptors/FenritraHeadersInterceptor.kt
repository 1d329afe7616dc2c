/*
 * Adds identification headers to every outgoing request: the app id always, the user's external id
 * when there is one, and the access token only when the request asks for it through a marker
 * header.
 */
package com.fenritra.drugs.data.dataSource.interceptors

import android.content.Context
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class FenritraHeadersInterceptor @Inject constructor(val context: Context) : Interceptor {
    companion object {
        private const val MED_APP_ID_HEADER_NAME = "med-app-id"
        private const val MED_EXTERNAL_ID_HEADER_NAME = "med-external-id"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The builder starts from the original request, so existing headers are kept. addHeader
        // appends, so a name already present ends up sent twice.
        val newRequest = request.newBuilder()
        newRequest.addHeader(
            MED_APP_ID_HEADER_NAME,
            ApiUtil.getAppID(context)
        )
        // Left out for users without an external identifier.
        UserUtil.getUser(context).externalIdentifier?.let {
            newRequest.addHeader(MED_EXTERNAL_ID_HEADER_NAME, it)
        }
        // Requests opt in to carrying the access token through this marker header.
        if (request.header("add_med_access_token_as_header_name")?.toBoolean() == true) {
            // Kotlin's toBoolean ignores case, so a marker value of "TRUE" adds the token, while
            // "yes" or "1" does not.
            newRequest.addHeader("med-access-token", UserUtil.getAccessToken(context))
        }
        return chain.proceed(newRequest.build())
    }
}
