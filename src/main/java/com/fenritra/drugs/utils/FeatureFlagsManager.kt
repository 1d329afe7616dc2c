package com.fenritra.drugs.utils

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Developer feature toggles, switched in the admin settings and kept in the preferences.
 */
class FeatureFlagsManager @Inject constructor(private val sharedPreferences: SharedPreferences) {

    enum class Flag(val key: String, val toggleText: String, val defaultValue: Boolean)

    fun isEnabled(flag: Flag): Boolean = sharedPreferences.getBoolean(flag.key, flag.defaultValue)

    fun set(flag: Flag, enabled: Boolean) {
        sharedPreferences.edit().putBoolean(flag.key, enabled).apply()
    }
}
