/*
 * Receives download events: the starting size, byte progress, the finished file with an optional
 * MIME type, or failure.
 */
package com.fenritra.drugs.extensions

import java.io.File

interface FileDownloadCallback {
    fun onDownloadStart(sizeInBytes: Long)
    fun onDownloadProgress(bytesDone: Long, bytesTotal: Long)
    fun onDownloadFinished(downloadedFile: File, mimeType: String?)
    fun onDownloadUnsuccessfull()
}
