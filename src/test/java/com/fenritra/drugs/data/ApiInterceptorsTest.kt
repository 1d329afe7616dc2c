/*
 * Checks that FenritraApiHostSelectionInterceptor moves requests aimed at the production endpoint
 * to the host and port of the stored environment. send() runs a request through a real
 * OkHttpClient whose second interceptor records the request as the first left it and answers 200
 * itself, so nothing reaches the network. Requests to other hosts must pass through unchanged.
 */
package com.fenritra.drugs.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.R
import com.fenritra.drugs.data.dataSource.interceptors.FenritraApiHostSelectionInterceptor
import com.fenritra.drugs.utils.ApiUtil
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The interceptors every API call goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiInterceptorsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** Runs the request through the interceptor and answers it in place of the server. */
    private fun send(interceptor: Interceptor, request: Request): Pair<Request, Int> {
        // Set by the recording interceptor, along with the chain's read timeout.
        var seen: Pair<Request, Int>? = null
        OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor { chain ->
            seen = chain.request() to chain.readTimeoutMillis()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build().newCall(request).execute().close()
        // Non-null once execute() has returned, since the recording interceptor answers every
        // call.
        return seen!!
    }

    @Test
    fun selectedEnvironmentReceivesTheApiCalls() {
        // STAGING is stored first; getFenritraApiSubdomain then returns its base URL, which the
        // rewrite should match.
        ApiUtil.persistEnviroment(context, ApiUtil.Environment.STAGING)
        val interceptor = FenritraApiHostSelectionInterceptor(context)
        val production = context.getString(R.string.fenritra_endpoint_production)

        // Only host and port change: the path /v6/tools and the query page=2 survive the rewrite.
        val (rewritten, _) = send(interceptor, Request.Builder().url(production + "v6/tools?page=2").build())
        val selected = ApiUtil.getFenritraApiSubdomain(context).toHttpUrl()
        assertEquals(selected.host, rewritten.url.host)
        assertEquals(selected.port, rewritten.url.port)
        assertEquals("/v6/tools", rewritten.url.encodedPath)
        assertEquals("2", rewritten.url.queryParameter("page"))

        // A URL outside the production endpoint keeps its own host.
        val (other, _) = send(interceptor, Request.Builder().url("https://other.example/a").build())
        assertEquals("other.example", other.url.host)
    }
}
