/*
 * Serves queued HTTP answers from an OkHttp interceptor, so calls made through api never open a
 * connection. Each call is logged in requests and takes the oldest queued answer, which means a
 * test must queue one answer per call before the call is made.
 */
package com.fenritra.drugs.data

import com.fenritra.drugs.data.dataSource.FenritraApi
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** FenritraApi over Retrofit whose calls are answered in place of the server, in the order queued. */
class FakeServer {
    /**
     * Each entry holds the status code, an optional ETag and the body, and entries are taken from
     * the front in first-in first-out order.
     */
    private val answers = ArrayDeque<Triple<Int, String?, String>>()
    val requests = mutableListOf<Request>()

    fun answer(code: Int, body: String = "", etag: String? = null) = answers.addLast(Triple(code, etag, body))

    /**
     * Copies a request body into a UTF-8 string, and it throws on a request with no body, such as
     * a GET.
     */
    fun bodyOf(request: Request): String = Buffer().also { request.body!!.writeTo(it) }.readUtf8()

    val api: FenritraApi = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            // removeFirst throws NoSuchElementException when a call comes in with nothing queued.
            val (code, etag, body) = answers.removeFirst()
            // The interceptor never calls chain.proceed, so the localhost base URL is never
            // contacted. The ETag header is added only when one was queued.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("answer")
                .apply { if (etag != null) header("ETag", etag) }
                .body(body.toResponseBody()).build()
        }.build())
        .build().create(FenritraApi::class.java)
}
