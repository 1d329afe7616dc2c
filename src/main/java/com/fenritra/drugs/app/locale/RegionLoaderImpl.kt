/*
 * Reads the region of the configuration's first locale and turns an empty region into null, so
 * callers can fall back.
 */
package com.fenritra.drugs.app.locale

import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context
import javax.inject.Inject

/** The region of the device's first locale. */
class RegionLoaderImpl @Inject constructor(@ApplicationContext private val context: Context) {
    fun load(): String? = context.resources.configuration.locales[0]?.country?.takeIf { it.isNotEmpty() }
}
