/*
 * Two extensions: downloadFile streams an HTTP response body through OkHttp into a cache file and
 * reports start, progress, finish or failure to a FileDownloadCallback; getDp returns the
 * receiver's dp property.
 */
package com.fenritra.drugs.extensions

import android.content.Context
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.utils.PDFUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads url into the external cache, blocking the calling thread, and reports through
 * callback. Any failure, an unsuccessful response included, ends in onDownloadUnsuccessfull.
 */
fun Context.downloadFile(url: String, callback: FileDownloadCallback) {
    try {
        val request = Request.Builder().url(url).build()
        // execute blocks, so call this off the main thread, where Android throws
        // NetworkOnMainThreadException and the catch reports failure. use closes the response on
        // every exit, including the early return.
        OkHttpClient().newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) {
                callback.onDownloadUnsuccessfull()
                return
            }
            // contentLength is -1 when the length is unknown, and that -1 then reaches
            // onDownloadStart and every progress call.
            val total = body.contentLength()
            callback.onDownloadStart(total)
            val dir = externalCacheDir ?: cacheDir
            val file = File(dir, PDFUtil.getFileName(url))
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var done = 0L
                    // Each read takes at most 8192 bytes but may return fewer, so a 20,000-byte
                    // body could report 8192, 16384 and 20000 before read returns -1.
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        callback.onDownloadProgress(done, total)
                    }
                }
            }
            callback.onDownloadFinished(file, body.contentType()?.toString())
        }
    } catch (e: Exception) {
        CrashAnalytics.logException(e)
        callback.onDownloadUnsuccessfull()
    }
}

fun Int.getDp(): Int = dp
