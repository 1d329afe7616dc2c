/*
 * Reads the country code saved in the default shared preferences under CountryManager's key, or
 * null when nothing was saved.
 */
package com.fenritra.drugs.app.locale

import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context
import androidx.preference.PreferenceManager
import com.fenritra.drugs.utils.CountryManager
import javax.inject.Inject

/** The country code the user chose before, or null. */
class SavedCountryCodeLoaderImpl @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * No case change or check happens here; DetectedCountryLoaderImpl uppercases the code and
     * checks it against Country.
     */
    fun load(): String? = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(CountryManager.SAVED_ISO_3166_COUNTRY_CODE, null)
}
