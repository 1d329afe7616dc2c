// Stand-in for firebase-perf's DeviceCacheManager (not served here): holds the
// "FirebasePerfSharedPrefs" preferences once a context is given.
package com.google.firebase.perf.config

import android.content.SharedPreferences

class DeviceCacheManager {
    @JvmField
    var preferences: SharedPreferences? = null
}
