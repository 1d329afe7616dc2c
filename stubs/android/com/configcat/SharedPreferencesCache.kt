// Stand-in for configcat-android-client's SharedPreferencesCache, which no registry here serves
// (configcat-java-client, which is, holds the rest of the API): the ConfigCat cache kept in the
// app's SharedPreferences.
package com.configcat

import android.content.Context

class SharedPreferencesCache(context: Context) : ConfigCache() {
    private val prefs = context.getSharedPreferences("configcat_preferences", Context.MODE_PRIVATE)

    override fun read(key: String): String? = prefs.getString(key, null)

    override fun write(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
