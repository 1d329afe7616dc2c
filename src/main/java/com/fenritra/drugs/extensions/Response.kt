/*
 * Pairs OkHttp response headers with a nullable body; getHeader looks up one header by name.
 */
package com.fenritra.drugs.extensions

import okhttp3.Headers

data class Response<T>(val headers: Headers, val body: T?) {
    fun getHeader(header: String): String? = headers[header]
}
