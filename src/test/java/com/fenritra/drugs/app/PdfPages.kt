package com.fenritra.drugs.app

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileInputStream

/**
 * The host's PDF renderer (a shadow AppStartRunner registers): a device's PdfRenderer draws pages with
 * pdfium, native code Robolectric does not have. Here Apache PDFBox reads the file the descriptor is
 * open on and rasterizes a page into the Bitmap the app hands to render(). Only the members the app
 * calls (PDFViewerActivity: the page count, a page's size in points, render, close).
 */
@Implements(PdfRenderer::class)
class PdfPages {
    @field:RealObject private lateinit var renderer: PdfRenderer
    private lateinit var input: ParcelFileDescriptor
    lateinit var document: PDDocument

    /** The renderer takes the descriptor over; it reads the file from its start. */
    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        this.input = input
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readAllBytes())
    }

    @Implementation
    protected fun getPageCount(): Int = document.numberOfPages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, renderer), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    protected fun close() {
        document.close()
        input.close()
    }

    @Implements(PdfRenderer.Page::class)
    class Page {
        private lateinit var pdf: PdfPages
        private var index = 0
        private val box get() = pdf.document.getPage(index).cropBox

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            pdf = Shadow.extract(renderer)
            this.index = index
        }

        @Implementation
        protected fun getWidth(): Int = box.width.toInt()

        @Implementation
        protected fun getHeight(): Int = box.height.toInt()

        /** With no clip and no transform (as the app calls it) the page fills the bitmap's width. */
        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            val image = PDFRenderer(pdf.document).renderImage(index, destination.width / box.width)
            val width = minOf(image.width, destination.width)
            val height = minOf(image.height, destination.height)
            destination.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height)
        }

        @Implementation
        protected fun close() {}
    }
}
