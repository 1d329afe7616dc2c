/*
 * Shows one web tool in a WebView. Its id, titles and start URL come from the launching Intent, or
 * from the saved state after recreation, and onCreate sets up back handling, the favorites menu,
 * WebView clients, settings, downloads and a connectivity callback before the first load. Every
 * load the activity starts goes through loadUrl, which adds extra parameters through UrlUtil.
 * Links on the tool's own host stay in the WebView and all other links open in a custom tab.
 * Downloads are either read out of blob URLs by JavaScript or fetched on an IO coroutine and then
 * opened. The reloadOnNetwork flag links the two halves of the offline handling: onResume sets it
 * when there is no connection, and the network callback clears it and reloads once a network
 * appears.
 */
package com.fenritra.drugs.activities

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.core.view.MenuProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.fenritra.drugs.R
import com.fenritra.drugs.app.ToolsManager
import com.fenritra.drugs.databinding.ActivityToolWebviewBinding
import com.fenritra.drugs.extensions.FileDownloadCallback
import com.fenritra.drugs.extensions.downloadFile
import com.fenritra.drugs.extensions.setMarginBottom
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.utils.NetworkUtil
import com.fenritra.drugs.utils.PDFUtil
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UrlUtil
import com.tools.library.app.CustomTabs
import com.tools.library.app.rx_subjects.rx_objects.FavoriteToolUpdatedSubject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@AndroidEntryPoint
class ToolWebViewActivity : Hilt_ToolWebViewActivity() {

    @Inject
    lateinit var toolManager: ToolsManager

    /**
     * This field is not injected; onCreate assigns it from the system service before
     * initNetworkCallback registers with it.
     */
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var addRemoveFavoritesUseCase: AddRemoveFavoritesUseCase

    /**
     * The start URL is also the reference host for isToolPage and the target of the reloads in
     * onResume and the network callback, which force-unwrap it.
     */
    var url: String? = null
    var toolId: String? = null
    var toolTitle: String? = null
    var toolAbbreviatedTitle: String? = null
    lateinit var binding: ActivityToolWebviewBinding
    private lateinit var menuProvider: MenuProvider

    /**
     * The callback is registered in initNetworkCallback and unregistered in onDestroy, so
     * onDestroy relies on onCreate having reached that registration.
     */
    lateinit var networkCallbackAny: ConnectivityManager.NetworkCallback

    @Volatile
    private var reloadOnNetwork = false

    companion object {
        val TAG: String = ToolWebViewActivity::class.java.simpleName
        const val WEBVIEW_STATE = "webview_state"
        const val URL = "url"
        const val TOOL_ID = "tool_id"
        const val TOOL_TITLE = "tool_title"
        const val TOOL_ABBREVIATED_TITLE = "tool_abbreviated_title"

        /**
         * The extra keys are the same constants that onSaveInstanceState writes, so onCreate reads
         * the Intent and the saved Bundle the same way.
         */
        fun createIntent(
            context: Context,
            toolId: String,
            toolTitle: String,
            toolAbbreviatedTitle: String,
            url: String,
        ): Intent {
            return Intent(context, ToolWebViewActivity::class.java).apply {
                putExtra(TOOL_ID, toolId)
                putExtra(TOOL_TITLE, toolTitle)
                putExtra(TOOL_ABBREVIATED_TITLE, toolAbbreviatedTitle)
                putExtra(URL, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tool_webview)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_actionbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // The WebView clients and settings are installed before any state is restored or any URL
        // is loaded, so the first page already gets the link routing and download handling.
        initBackpress()
        initMenuProvider()
        initWebViewClient()
        initWebViewSettings()
        initWebViewDownloads()

        // From this point the callback may fire on another thread, but it reloads only after
        // onResume has set reloadOnNetwork.
        initNetworkCallback()
        initWebView()

        // This flag records whether the WebView got its back and forward history back;
        // restoreState returns null when it fails, and only in that case is the start URL loaded
        // fresh.
        var restored = false
        if (savedInstanceState != null) {
            val savedWebViewState = savedInstanceState.getBundle(WEBVIEW_STATE)

            url = savedInstanceState.getString(URL)
            toolId = savedInstanceState.getString(TOOL_ID)
            toolTitle = savedInstanceState.getString(TOOL_TITLE)
            toolAbbreviatedTitle = savedInstanceState.getString(TOOL_ABBREVIATED_TITLE)

            savedWebViewState?.run {
                restored = binding.webView.restoreState(this) != null
            }
        } else {
            url = intent.getStringExtra(URL)
            toolId = intent.getStringExtra(TOOL_ID)
            toolTitle = intent.getStringExtra(TOOL_TITLE)
            toolAbbreviatedTitle = intent.getStringExtra(TOOL_ABBREVIATED_TITLE)
        }

        supportActionBar?.title = toolAbbreviatedTitle

        // If nothing was restored and there is no url, no page is loaded at all.
        if (!restored) url?.run { loadUrl(url!!) }
    }

    fun initWebView() {
        setNavigationBarColor(
            binding.root,
            R.color.web_tool_background,
            !ThemeUtils.isDarkMode(this),
        )

        // Keep the bottom space above the navigation bar
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { _, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // The navigation-bar inset becomes the bottom margin of the spacer view, and the
            // insets are returned unchanged.
            binding.bottomSpace.setMarginBottom(insets.bottom)

            windowInsets
        }
    }

    fun initWebViewClient() {
        binding.webView.webViewClient = object : WebViewClient() {
            // Load errors are only logged, and the super call keeps the default WebView behaviour.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                Log.d(
                    ToolWebViewActivity::class.java.simpleName,
                    "${error?.description?.toString()} ${request?.toString()}",
                )
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                Log.d(
                    ToolWebViewActivity::class.java.simpleName,
                    "${request?.toString()} ${errorResponse?.toString()}",
                )
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Returning true in every branch means the WebView never navigates on its own; a
                // null request is simply dropped.
                val target = request?.url ?: return true
                if (isToolPage(target)) {
                    view?.loadUrl(target.toString())
                } else {
                    CustomTabs.openTab(this@ToolWebViewActivity, target.toString())
                }
                return true
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Returning true marks the console message as handled once it has been logged.
            override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                Log.d(
                    ToolWebViewActivity::class.java.simpleName,
                    "${cm.message()} -- From line ${cm.lineNumber()} of ${cm.sourceId()}",
                )
                return true
            }

            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?,
            ): Boolean {
                // The target is the extra of the last hit test, meaning the link under the touch,
                // and it is passed to an ACTION_VIEW intent; returning false tells the WebView
                // that no new window was created.
                val href = view.hitTestResult.extra
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
                return false
            }
        }
    }

    fun initWebViewDownloads() {
        // The same object is exposed to page scripts as "Android" and also builds the script that
        // reads blob downloads.
        val javascriptInterface = JavascriptInterface(this)

        binding.webView.addJavascriptInterface(
            javascriptInterface,
            "Android",
        )

        val activity = this
        binding.webView.setDownloadListener { url, _, contentDisposition, mimetype, _ ->
            if (url.startsWith("blob:")) {
                // Blob URLs only exist inside the page, so this branch evaluates a generated
                // script in the page instead of fetching the URL. With no content disposition, the
                // name is the toolId, an underscore and the local date-time with '.' and ':'
                // replaced by '_' (for example 10:15:30.123 becomes 10_15_30_123), plus ".pdf".
                // Otherwise the content disposition is used as the name as it stands.
                val fileName = if (TextUtils.isEmpty(contentDisposition)) {
                    "${toolId}_${
                        ZonedDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                            .replace(".", "_").replace(":", "_")
                    }.pdf"
                } else {
                    contentDisposition
                }
                // toolId and toolTitle are force-unwrapped here, so a blob download needs both of
                // them.
                binding.webView.evaluateJavascript(
                    javascriptInterface.getBase64StringFromBlobUrl(
                        toolId!!,
                        toolTitle!!,
                        fileName,
                        mimetype,
                        url,
                    ),
                    null,
                )
            } else {
                // The download runs on the IO dispatcher inside lifecycleScope, so it is cancelled
                // along with the activity. Each callback starts a child coroutine on Main because
                // the Toast, the file opening and the custom tab all touch the UI.
                lifecycleScope.launch(Dispatchers.IO) {
                    activity.downloadFile(url, object : FileDownloadCallback {
                        override fun onDownloadStart(sizeInBytes: Long) {
                            launch(Dispatchers.Main) {
                                Toast.makeText(activity, R.string.downloading_pdf, Toast.LENGTH_LONG).show()
                            }
                        }

                        // Progress updates are ignored.
                        override fun onDownloadProgress(bytesDone: Long, bytesTotal: Long) {}

                        override fun onDownloadFinished(downloadedFile: File, mimeType: String?) {
                            launch(Dispatchers.Main) {
                                PDFUtil.openFile(downloadedFile, activity)
                            }
                        }

                        // If the download fails, the raw URL is opened in a custom tab.
                        override fun onDownloadUnsuccessfull() {
                            launch(Dispatchers.Main) {
                                // Incase downloading fails, open the URL in the browser
                                CustomTabs.openTab(activity, url)
                            }
                        }
                    })
                }
            }
        }
    }

    private fun isToolPage(uri: Uri): Boolean {
        val toolHost = url?.toUri()?.host ?: return false
        val scheme = uri.scheme?.lowercase()
        return (scheme == "https" || scheme == "http") && toolHost.equals(uri.host, ignoreCase = true)
    }

    private fun initNetworkCallback() {
        networkCallbackAny = object : ConnectivityManager.NetworkCallback() {
            // The flag is cleared before the reload is posted to the UI thread, so when several
            // networks become available in a row the page reloads only once.
            override fun onAvailable(network: Network) {
                alertDialog?.dismiss()
                if (reloadOnNetwork) {
                    reloadOnNetwork = false
                    runOnUiThread { loadUrl(url!!) }
                }
            }

            override fun onLost(network: Network) {
                Log.d(TAG, "Lost")
            }
        }

        // The request adds no criteria of its own, so the callback follows whichever networks
        // match the builder's default capabilities.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallbackAny,
        )
    }

    private fun initBackpress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back first steps through the WebView's history and finishes the activity only
                // when there is no page left to go back to.
                override fun handleOnBackPressed() {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                }
            },
        )
    }

    private fun initWebViewSettings() {
        binding.webView.settings.apply {
            builtInZoomControls = false
            displayZoomControls = false
            // JavaScript has to be on for evaluateJavascript and the "Android" interface to have
            // any effect.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            databaseEnabled = true
            setSupportMultipleWindows(false)
        }
    }

    /**
     * Start-up loads, network reloads and retry reloads come through here, but in-page link
     * navigation does not.
     */
    fun loadUrl(url: String) {
        val uri = url.toUri()

        val uriWithParameters = UrlUtil.buildLinkWithAdditionalParameters(this, uri)
        binding.webView.loadUrl(uriWithParameters.toString())
    }

    private fun createMenuProvider(): MenuProvider {
        return object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.favorites, menu)
                // The star icon shows the favorite state at the moment the menu is created; toolId
                // is force-unwrapped, so building the menu needs a tool id.
                menu.findItem(R.id.menu_favorite)
                    .setIcon(
                        if (toolManager.isFavorite(toolId!!)) {
                            R.drawable.ic_star_blue_24dp
                        } else {
                            R.drawable.ic_star_border_blue_24dp
                        },
                    )
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.menu_favorite -> {
                        lifecycleScope.launch {
                            // The toggle returns the new favorite state, and the icon and the
                            // Snackbar both follow that value.
                            val isToolFavorite = toolManager.toogleFavorite(toolId!!)
                            menuItem.setIcon(
                                if (isToolFavorite) {
                                    R.drawable.ic_star_blue_24dp
                                } else {
                                    R.drawable.ic_star_border_blue_24dp
                                },
                            )

                            Snackbar.make(
                                findViewById(android.R.id.content),
                                (if (isToolFavorite) R.string.added_to_favorites else R.string.removed_from_favorites),
                                Snackbar.LENGTH_SHORT,
                            ).show()
                        }
                        // This line runs right after the coroutine is launched, so subscribers may
                        // be told about the change before the toggle has finished.
                        FavoriteToolUpdatedSubject.favoriteToolUpdated(toolId!!)
                        return true
                    }

                    android.R.id.home -> {
                        // The Up arrow goes through the same back callback, so it also steps back
                        // through the WebView's history first.
                        onBackPressedDispatcher.onBackPressed()
                        return true
                    }
                }

                return false
            }

            override fun onPrepareMenu(menu: Menu) {}
            override fun onMenuClosed(menu: Menu) {}
        }
    }

    fun initMenuProvider() {
        menuProvider = createMenuProvider()
        // Passing this activity and CREATED ties the menu to the activity's lifecycle; the menu is
        // shown while the activity is at least CREATED.
        addMenuProvider(
            menuProvider,
            this,
            Lifecycle.State.CREATED,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the callback from reloading a destroyed activity.
        connectivityManager.unregisterNetworkCallback(networkCallbackAny)
    }

    override fun onResume() {
        super.onResume()
        // Each time the activity resumes without a network, it arms the automatic reload and shows
        // a dialog whose action reloads the start URL.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            reloadOnNetwork = true
            showAlertDialogWithMessageAndAction(
                R.string.no_connection,
                R.string.database_download_retry,
            ) {
                loadUrl(url!!)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString(URL, url)
        outState.putString(TOOL_ID, toolId)
        outState.putString(TOOL_TITLE, toolTitle)
        outState.putString(TOOL_ABBREVIATED_TITLE, toolAbbreviatedTitle)

        // The WebView's history goes into its own Bundle under WEBVIEW_STATE, next to the four
        // strings, and onCreate restores both.
        val bundle = Bundle().apply {
            binding.webView.saveState(this)
        }
        outState.putBundle(WEBVIEW_STATE, bundle)
    }
}
