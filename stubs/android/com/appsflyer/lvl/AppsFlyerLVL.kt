// Stand-in for AppsFlyer's optional licence-verification library (com.appsflyer:lvl, not served here):
// af-android-sdk's init loads it; with no Play licensing service the check reports a failure.
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)

        fun onLvlFailure(exception: Exception)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("no licensing service"))
    }
}
