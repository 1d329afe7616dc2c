// Stand-in for Lingver (com.yariksoffice:lingver), which no registry here serves: only the members
// the app calls. Keeps the chosen locale in SharedPreferences and applies it to the default locale
// and to the resources of the application and of the context it is given.
package com.yariksoffice.lingver

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

class Lingver private constructor(private val application: Application) {

    private val prefs = application.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    /** The locale last set, or the one given to [init] when none was set. */
    fun getLocale(): Locale = Locale.forLanguageTag(prefs.getString(KEY_LOCALE, null) ?: Locale.getDefault().toLanguageTag())

    fun setLocale(context: Context, locale: Locale) {
        prefs.edit().putString(KEY_LOCALE, locale.toLanguageTag()).apply()
        apply(context, locale)
        if (context !== application) apply(application, locale)
    }

    private fun apply(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCE_NAME = "lingver_preference"
        private const val KEY_LOCALE = "language_key"
        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver should be initialized first")

        /** Applies the stored locale, or [defaultLocale] on the first run. */
        @JvmStatic
        fun init(application: Application, defaultLocale: Locale): Lingver {
            val lingver = Lingver(application)
            instance = lingver
            val stored = lingver.prefs.getString(KEY_LOCALE, null)
            lingver.setLocale(application, if (stored != null) Locale.forLanguageTag(stored) else defaultLocale)
            return lingver
        }
    }
}
