package com.tools.library.app

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import com.tools.library.R
import com.tools.library.utils.CustomTabsHelper

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent

object CustomTabs {

    @JvmStatic
    fun openTab(context: Context, url: String?) {
        // A null or empty url opens nothing.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val tabUri = Uri.parse(url)
        openTab(context, tabUri)
    }

    /**
     * The tab opens only when a tab-capable package exists and no native app claims the uri.
     * Otherwise a plain ACTION_VIEW is sent, and if nothing can handle it a toast is shown.
     */
    @JvmStatic
    fun openTab(context: Context,
                uri: Uri,
                isDarkmode: Boolean? = null) {

        val intentBuilder = CustomTabsIntent.Builder()

        enableUrlBarHiding(intentBuilder)

        // Set Colors
        setDefaultSchemeColors(context, intentBuilder)

        // Set Title Text if desired
        setShowTitle(intentBuilder)

        // Set Close IconDrawable
        setCloseButtonIcon(context, intentBuilder)

        // Color of entire custom tab, dark or white
        if (isDarkmode != null) {
            setColorScheme(intentBuilder, isDarkmode)
        }
        val tabIntent = intentBuilder.build()

        val tabIntentIntent = tabIntent.intent as Intent

        val nativePackages = CustomTabsHelper.getNativeAppPackage(context, uri)
        val packageToUse = CustomTabsHelper.getPackageNameToUse(context, uri)

        // Use the custom tab only when no native app handles the link
        if (!TextUtils.isEmpty(packageToUse) && nativePackages.isEmpty()) {
            tabIntentIntent.setPackage(packageToUse)
            tabIntentIntent.data = uri
            context.startActivity(tabIntentIntent, tabIntent.startAnimationBundle as Bundle?)
        } else {
            try {
                val launchBrowser = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(launchBrowser)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Install a Web browser.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Lets the URL bar hide while the page is scrolled.
     */
    private fun enableUrlBarHiding(builder: CustomTabsIntent.Builder) {
        builder.setUrlBarHidingEnabled(true)
    }

    /**
     * Uses the back arrow as the close button icon.
     */
    private fun setCloseButtonIcon(context: Context, builder: CustomTabsIntent.Builder){
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_back)

        builder.setCloseButtonIcon(bitmap)
    }

    /**
     * Designate whether the entire Custom Tab to be dark or white
     */
    private fun setColorScheme(builder: CustomTabsIntent.Builder, isDarkMode: Boolean) {
        // In the Custom Tabs protocol, 2 means dark and 1 means light.
        when (isDarkMode) {
            true -> builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_DARK)
            else -> builder.setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
        }
    }

    /**
     * Set the default colors the CustomTab uses for the toolbar, the secondary toolbar
     * and the navigation bar.
     */
    private fun setDefaultSchemeColors(context: Context, builder: CustomTabsIntent.Builder) {
        // Force full opacity on the toolbar and navigation bar colors
        val primaryColor = 0xff000000.toInt() or
                context.getColor(R.color.icon_color_white)
        val bottomColor = 0xff000000.toInt() or context.getColor(R.color.bottomNavigationBarColor)
        val chromeColor = context.getColor(R.color.chrome_tab_color)

        val params = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(primaryColor)
            .setSecondaryToolbarColor(chromeColor)
            // Navigation Bar Color
            .setNavigationBarColor(bottomColor)
            .build()

        // These apply to whichever color scheme has no parameters of its own.
        builder.setDefaultColorSchemeParams(params)
    }

    /**
     * Whether to show the title above the searchbar in secondary toolbar
     */
    private fun setShowTitle(builder: CustomTabsIntent.Builder){
        // Whether to show the Title at the top of the webpage
        builder.setShowTitle(true)
    }

    /**
     * Open link, ignore native apps
     */
    fun openTabIgnoreNative(context: Context,
                            uri: Uri,
                            backup: Intent?,
                            isDarkMode: Boolean? = null) {
        val builder = CustomTabsIntent.Builder()
        enableUrlBarHiding(builder)

        // Set Colors
        setDefaultSchemeColors(context, builder)

        // Set Title Text if desired
        setShowTitle(builder)

        // Set Close IconDrawable
        setCloseButtonIcon(context, builder)

        // Color of entire custom tab, dark or white
        if (isDarkMode != null) {
            setColorScheme(builder, isDarkMode)
        }

        val customTabsIntent = builder.build()

        val customTabsIntent_Intent = customTabsIntent.intent as Intent

        // Without the uri, native apps are not looked up. If no package is found and backup is
        // null, nothing is launched and nothing is reported.
        val packageToUse = CustomTabsHelper.getPackageNameToUse(context)
        if (!TextUtils.isEmpty(packageToUse)) {
            customTabsIntent_Intent.setPackage(packageToUse)
            customTabsIntent_Intent.data = uri
            context.startActivity(customTabsIntent_Intent, customTabsIntent.startAnimationBundle as Bundle?)
        } else if (backup != null) {
            context.startActivity(backup)
        }
    }
}

/**
 * Opens the uri in a custom tab (see [CustomTabs.openTab]).
 */
fun openTab(context: Context, uri: Uri) = CustomTabs.openTab(context, uri)

@JvmName("openTabFrom")
fun Context.openTab(uri: Uri) = CustomTabs.openTab(this, uri)
