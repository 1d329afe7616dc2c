package com.fenritra.drugs.newDrugDetails.smpcChapters.compose

import android.content.Context
import android.text.TextUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterAction
import com.fenritra.drugs.utils.UrlUtil

// WebView client for the chapter page: marks the page as loaded and routes
// link clicks through UrlUtil.
class ChapterWebViewClient(
    private val accept: ((SmpcChapterAction) -> Unit)?,
    private val context: Context,
    private val isWebViewLoaded: MutableState<Boolean>?,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // With null state nothing observes loading, and only the superclass is told the page
        // finished.
        isWebViewLoaded?.value = true
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val requestUrl = request.url

        // Hierarchical links without a `from` parameter are reported as dosing tool openings
        // and tagged with their origin before being handled.
        if (requestUrl.isHierarchical && TextUtils.isEmpty(requestUrl.getQueryParameter("from"))) {
            accept?.invoke(SmpcChapterAction.SendDosingToolOpened(requestUrl))
            // For example, a link with no query gains ?from=SmPC%20chapter, and any existing
            // parameters are kept.
            val newURL = requestUrl.buildUpon().appendQueryParameter("from", "SmPC chapter").build()
            // A true result stops the WebView from loading the link itself.
            return UrlUtil.handleUrl(context, newURL.toString())
        }

        return UrlUtil.handleUrl(context, requestUrl.toString())
    }
}
