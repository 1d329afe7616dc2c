/*
 * Shows a web page inside this activity, with a toolbar whose up button closes it. On a fresh
 * start the URL comes from the intent extra that createIntent sets. After recreation, the URL and
 * the WebView's saved history come back from the bundle that onSaveInstanceState wrote. Links open
 * in the same WebView, and a progress bar is shown from page start to page finish. Back moves
 * through the page history before it closes the activity.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.ContentLoadingProgressBar
import com.fenritra.drugs.R

class WebViewActivity : BaseActivity() {
    /**
     * Assigned in onCreate and later read by the back callback and by onSaveInstanceState.
     */
    lateinit var webView: WebView
    lateinit var progressBar: ContentLoadingProgressBar
   
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_webview)

        setSupportActionBar(findViewById(R.id.toolbar_actionbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        webView = findViewById(R.id.web_view)
        progressBar = findViewById(R.id.horizontal_progress_bar)

        initBackpress()

        webView.settings.builtInZoomControls = true
        @Suppress("DEPRECATION")
        webView.settings.displayZoomControls = false

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.databaseEnabled = true

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Loading the requested URL here and returning true keeps every link inside this
                // WebView instead of handing it to another app.
                if (view != null) view.loadUrl("${request?.url}")
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hides the bar that onPageStarted showed, so the bar is visible only while a page
                // loads.
                progressBar.hide()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar.show()
                super.onPageStarted(view, url, favicon)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Returning true marks each page console message as handled, so it is not passed on to
            // the default logging.
            override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                return true
            }
        }

        // A saved bundle takes priority over the intent, so recreation restores the last shown URL
        // rather than the first one.
        val url = when {
            savedInstanceState != null -> {
                val webViewBundle = savedInstanceState.getBundle(WEBVIEW_STATE)
                val url = savedInstanceState.getString(URL)
                // The history is restored first; a non-null URL is then loaded again on top of it.
                if (webViewBundle != null) webView.restoreState(webViewBundle)
                url
            }
            else -> {
                intent.getStringExtra(URL)
            }
        }

        // With no URL at all, only any restored state is shown.
        if (url != null) webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // webView.url may be null if nothing has loaded yet; the restore path then skips loadUrl.
        outState.putString(URL, webView.url)
        val webViewBundle = Bundle()
        webView.saveState(webViewBundle)
        outState.putBundle(WEBVIEW_STATE, webViewBundle)
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With no back history left, for example on the first page, back closes the
                // activity.
                if (webView.canGoBack()) webView.goBack() else finish()
            }
        })
    }

    companion object {
        const val URL = "url"
        const val WEBVIEW_STATE = "webview_state"

        fun createIntent(
            context: Context,
            url: String,
        ): Intent = Intent(context, WebViewActivity::class.java).putExtra(URL, url)
    }
}
