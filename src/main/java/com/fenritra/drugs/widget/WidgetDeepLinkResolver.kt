/*
 * Turns widget deep-link URIs into typed actions and passes them to one registered listener.
 * Callers check canHandle, parse the URI, then hand the result to doAction, which does nothing
 * while no listener is set.
 */
package com.fenritra.drugs.widget

import android.net.Uri

class WidgetDeepLinkResolver {
    private var onWidgetDeepLinkListener: OnWidgetDeepLinkListener? = null

    /**
     * Returns itself only when the URI host is "widget", so callers can chain on a non-null
     * result.
     */
    fun canHandle(deepLink: Uri): WidgetDeepLinkResolver? {
        return if (deepLink.host == "widget") this else null
    }

    fun doAction(action: WidgetAction) {
        onWidgetDeepLinkListener?.onWidgetDeepLinkAction(action)
    }

    /**
     * Picks the action from the last path segment, using the search variant when a q parameter is
     * present; for example widget/icd?q=x yields ICDSearch with query x, while an unknown segment
     * yields null.
     */
    fun parseDeepLink(deepLink: Uri): WidgetAction? {
        return deepLink.lastPathSegment?.let {
            val cellsSize = deepLink.getQueryParameter("cells_size")
            val query = deepLink.getQueryParameter("q")

            when (it) {
                "atc" -> ATC(cellsSize)
                "search" -> query?.let { DrugSearch(cellsSize, it) } ?: Drugs(cellsSize)
                "tools" -> query?.let { ToolSearch(cellsSize, it) } ?: Tools(cellsSize)
                "ocr" -> OCR(cellsSize)
                "icd" -> query?.let { ICDSearch(cellsSize, it) } ?: ICD(cellsSize)
                else -> null
            }
        }
    }

    fun registerOnDeepLinkListener(onWidgetDeepLinkListener: OnWidgetDeepLinkListener) {
        this.onWidgetDeepLinkListener = onWidgetDeepLinkListener
    }

    /**
     * Clears only if the same instance is still registered, so a stale listener cannot remove a
     * newer one.
     */
    fun unregisterOnDeepLinkListener(onWidgetDeepLinkListener: OnWidgetDeepLinkListener) {
        if (this.onWidgetDeepLinkListener === onWidgetDeepLinkListener) {
            this.onWidgetDeepLinkListener = null
        }
    }

    sealed class WidgetAction(val cellsSize: String?)
    class Drugs(cellsSize: String?) : WidgetAction(cellsSize)
    class Tools(cellsSize: String?) : WidgetAction(cellsSize)
    class ATC(cellsSize: String?) : WidgetAction(cellsSize)
    class ICD(cellsSize: String?) : WidgetAction(cellsSize)
    class OCR(cellsSize: String?) : WidgetAction(cellsSize)
    class DrugSearch(cellsSize: String?, val query: String) : WidgetAction(cellsSize)
    class ToolSearch(cellsSize: String?, val query: String) : WidgetAction(cellsSize)
    class ICDSearch(cellsSize: String?, val query: String) : WidgetAction(cellsSize)
}
