package com.fenritra.drugs.activities

import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.tools.library.activities.PDFViewerActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Instantiate the interface and set the context
 */
class JavascriptInterface(var appCompatActivity: AppCompatActivity) {
    /**
     * Gets the base64 string from the specified `blobUrl`.
     *
     * @param blobUrl the blob URL to download.
     * @return a `javascript:` URL that downloads the blob and passes its base64 data to
     * [processBase64Data].
     */
    fun getBase64StringFromBlobUrl(toolId: String, toolTitle: String, fileName: String, mimeType: String, blobUrl: String): String {
        // The returned string must be loaded as a URL in a page that has this object registered
        // under the JavaScript name `Android`, because the script calls
        // `Android.processBase64Data`.
        Log.i("JavascriptInterface/getBase64StringFromBlobUrl", "Downloading $blobUrl ...")

        return ("javascript: (() => {"
            + "async function getBase64StringFromBlobUrl() {"
            + "const xhr = new XMLHttpRequest();"
            + "xhr.open('GET', '" + escapeJs(blobUrl) + "', true);"
            + "xhr.setRequestHeader('Content-type', '" + escapeJs(mimeType) + "');"
            + "xhr.responseType = 'blob';"
            + "xhr.onload = () => {"
                + "if (xhr.status === 200) {"
                    + "const blobResponse = xhr.response;"
                    + "const fileReaderInstance = new FileReader();"
                    + "fileReaderInstance.readAsDataURL(blobResponse);"
                    + "fileReaderInstance.onloadend = () => {"
                        + "console.log('Downloaded' + ' ' + '" + escapeJs(blobUrl) + "' + ' ' + 'successfully!');"
                        + "const base64data = fileReaderInstance.result;"
                        + "Android.processBase64Data('" + escapeJs(toolId) + "', '" + escapeJs(toolTitle) + "', '" + escapeJs(fileName) + "', '" + escapeJs(mimeType) + "', base64data);"
                    + "}"
                + "}"
            + "};"
            + "xhr.send();"
            + "}"
            + "getBase64StringFromBlobUrl();"
        + "}) ()")
    }

    // Checks that the file resolves to a location below the given directory.
    @Throws(IOException::class)
    private fun isInsideDirectory(baseDir: File?, file: File): Boolean {
        val basePath = (baseDir ?: File("")).canonicalPath
        // The trailing separator stops sibling names from matching, so `/cache2/a.pdf` is not
        // accepted under `/cache`.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    // Escapes a value for use inside a single-quoted JavaScript string.
    private fun escapeJs(value: String): String =
        value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

    /**
     * Processes base64 data.
     */
    @Throws(IOException::class)
    @android.webkit.JavascriptInterface
    fun processBase64Data(toolId: String, toolTitle: String, fileName: String, mimeType: String, base64Data: String) {
        Log.i("JavascriptInterface/processBase64Data", "Processing base64Data ...")
        // Strip the data URL prefix; data without the expected prefix is ignored.
        val extension = if (base64Data.startsWith("data:" + mimeType + ";base64,")) {
            // The prefix must match `mimeType` exactly, so a payload reported under a different
            // type is dropped.
            base64Data.substringAfter("data:" + mimeType + ";base64,")
        } else {
            ""
        }

        // With an empty file name or an empty payload, nothing is written or opened.
        if (fileName.isNotEmpty() && extension.isNotEmpty()) {
            val baseDir = appCompatActivity.externalCacheDir
            val file = File(baseDir, fileName)
            // Canonical paths resolve `..` segments, so a name such as `../x.pdf` is rejected
            // before anything is written.
            if (!isInsideDirectory(baseDir, file)) {
                Log.w("JavascriptInterface/processBase64Data", "Ignoring file name outside the cache directory")
                return
            }
            Log.i("JavascriptInterface/processBase64Data", "Download Path: " + file.absolutePath)

            // Decode Base64 string content into bytes.
            val decodedBytes: ByteArray = Base64.decode(extension, Base64.DEFAULT)
            // `false` truncates any earlier file of the same name rather than appending.
            try {
                FileOutputStream(file, false).use { outputStream ->
                    outputStream.write(decodedBytes)
                    outputStream.flush()
                }
            } catch (e: IOException) {
                file.delete()
                throw e
            }

            // Open the downloaded file.
            PDFViewerActivity.openPdf(
                appCompatActivity,
                file,
                toolTitle,
                toolId
            )
        }
    }
}
