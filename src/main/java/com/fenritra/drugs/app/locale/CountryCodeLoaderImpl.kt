package com.fenritra.drugs.app.locale

import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context
import android.telephony.TelephonyManager
import javax.inject.Inject

/** The country of the SIM card, else of the mobile network; null when neither is known. */
class CountryCodeLoaderImpl @Inject constructor(@ApplicationContext private val context: Context) {
    fun load(): String? {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephonyManager?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephonyManager?.networkCountryIso?.takeIf { it.isNotEmpty() }
    }
}
