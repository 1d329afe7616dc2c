/*
 * Runs a one-time step per helper instance: when the device has WebView, it creates and destroys
 * one, then sets the app locale again through Lingver. The flag is cleared before any check, so a
 * missing WebView or a failure is not retried on later calls.
 */
package com.fenritra.drugs.utils

import com.yariksoffice.lingver.Lingver
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.AndroidRuntimeException
import android.webkit.WebView
import com.google.firebase.components.MissingDependencyException
import com.fenritra.drugs.app.analytics.CrashAnalytics

/**
 * Creates and destroys a WebView once and then sets the app locale again.
 */
class WebViewLocaleHelper(private val context: Context) {
    private var requireWorkaround = true

    fun implementWorkaround() {
        if (requireWorkaround) {
            requireWorkaround = false

            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
                CrashAnalytics.logException(MissingDependencyException("User is missing WebView"))
                return
            }

            try {
                val processName = Application.getProcessName()
                val packageName = context.packageName
                CrashAnalytics.setValue("Package name", packageName)
                CrashAnalytics.setValue("Process name", processName)

                // A process other than the main one gets its own WebView data directory suffix,
                // which must be set before the first WebView is built; e.g. process "pkg:remote"
                // gets "pkg:remote.webview".
                if (packageName != processName)
                    WebView.setDataDirectorySuffix(processName + ".webview")

                WebView(context).destroy()
                // getInstance throws IllegalStateException when Lingver is not initialized yet.
                val lingver = Lingver.getInstance()
                lingver.setLocale(context, lingver.getLocale())
            } catch (e: AndroidRuntimeException) {
                CrashAnalytics.logException(e)
            }
        }
    }
}
