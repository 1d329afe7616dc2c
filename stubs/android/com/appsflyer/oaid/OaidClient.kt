// Stand-in for AppsFlyer's optional OAID client (com.appsflyer:oaid, not served here), which
// af-android-sdk loads at init: this machine has no OAID provider, so there is no identifier to fetch.
package com.appsflyer.oaid

import android.content.Context

class OaidClient(private val context: Context) {
    class Info(val id: String?, val lat: Boolean?)

    fun setLogging(enabled: Boolean) {}

    fun fetch(): Info? = null
}
