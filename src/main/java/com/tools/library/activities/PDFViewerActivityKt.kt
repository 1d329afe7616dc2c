/*
 * Renders a PDF page into a white bitmap of a chosen width, scales the height by the page's aspect
 * ratio, and closes the page afterwards. JvmName fixes the Java class name for these functions.
 */
@file:JvmName("PDFViewerActivityKt")

package com.tools.library.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer

private fun PdfRenderer.Page.createBitmap(bitmapWidth: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        (bitmapWidth.toFloat() / width * height).toInt(),
        Bitmap.Config.ARGB_8888,
    )
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)

    return bitmap
}

fun PdfRenderer.Page.renderAndClose(width: Int): Bitmap {
    // use closes the page even if render throws, freeing the renderer for the next openPage.
    use {
        val bitmap = it.createBitmap(width)
        it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        return bitmap
    }
}
