package com.tools.library.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

/**
 * Finds the browser to open custom tabs with, and the native apps that claim a link.
 */
object CustomTabsHelper {

    private const val STABLE_PACKAGE = "com.android.chrome"
    private val TEST_URI: Uri = Uri.parse("http://www.example.com")

    /**
     * The package of a browser that supports custom tabs: the default browser when it does, else
     * Chrome when it does, else the first one that does; null when none does.
     */
    @JvmStatic
    @JvmOverloads
    fun getPackageNameToUse(context: Context, uri: Uri? = null): String? {
        val pm = context.packageManager
        val viewIntent = Intent(Intent.ACTION_VIEW, uri ?: TEST_URI)
        val defaultHandler = pm.resolveActivity(viewIntent, 0)?.activityInfo?.packageName
        val supporting = pm.queryIntentActivities(viewIntent, 0)
            .map { it.activityInfo.packageName }
            .filter { packageName ->
                val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(packageName)
                pm.resolveService(serviceIntent, 0) != null
            }
        return when {
            supporting.isEmpty() -> null
            defaultHandler != null && defaultHandler in supporting -> defaultHandler
            STABLE_PACKAGE in supporting -> STABLE_PACKAGE
            else -> supporting.first()
        }
    }

    /**
     * Packages of the apps (not browsers) that handle this link themselves.
     */
    @JvmStatic
    fun getNativeAppPackage(context: Context, uri: Uri): Set<String> {
        val pm = context.packageManager
        val browsers = pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, TEST_URI), 0)
            .map { it.activityInfo.packageName }.toSet()
        return pm.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), PackageManager.MATCH_DEFAULT_ONLY)
            .map { it.activityInfo.packageName }
            .filter { it !in browsers }
            .toSet()
    }
}
