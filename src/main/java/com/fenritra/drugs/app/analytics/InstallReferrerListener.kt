/*
 * Handles the Play install referrer callback. When setup succeeds, it reads the referrer string,
 * splits it into URL-decoded key/value pairs, adds the raw string under complete_referrer_url and
 * sends everything as one analytics event. The connection is ended once the callback has run,
 * whatever the response code.
 */
package com.fenritra.drugs.app.analytics

import android.os.RemoteException
import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.AnalyticsUtil
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import androidx.appcompat.app.AppCompatActivity

class InstallReferrerListener(
    private val activity: AppCompatActivity,
    private val analyticsUtil: AnalyticsUtil,
    private val referrerClient: InstallReferrerClient
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                val response = referrerClient.installReferrer
                val installReferrer = response.installReferrer
                if (!TextUtils.isEmpty(installReferrer)) {
                    // A string without any '=' carries no pairs and sends no event.
                    if (installReferrer.contains("=")) {
                        val referrerMap = HashMap<String, String>()
                        // Treating '&' like '?' lets one split handle both separators, so
                        // "a=1&b=2" gives ["a=1", "b=2"]. A prefix before '?' that has no '=' is
                        // skipped below.
                        val referrers = installReferrer.replace("&", "?").split("?")

                        for (referrer in referrers) {
                            val indexOfEqualitySymbol = referrer.indexOf("=")
                            // skip parts that are not key=value pairs
                            if (indexOfEqualitySymbol < 0) {
                                continue
                            }
                            // A malformed percent escape makes decode throw
                            // IllegalArgumentException. Only that pair is dropped, and the rest
                            // are kept.
                            try {
                                val key = URLDecoder.decode(referrer.substring(0, indexOfEqualitySymbol), "UTF-8")
                                // Splitting at the first '=' keeps any later '=' in the value, so
                                // "k=a=b" maps k to "a=b".
                                val value = URLDecoder.decode(referrer.substring(indexOfEqualitySymbol + 1), "UTF-8")
                                referrerMap[key] = value
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                            }
                        }
                        // add to ref map complete referrer link
                        referrerMap["complete_referrer_url"] = installReferrer
                        if (!referrerMap.isEmpty()) {
                            analyticsUtil.sendEvent(activity.getString(R.string.f_install_referrer), referrerMap)
                        }
                    }
                }
            } catch (rferex: RemoteException) {
                CrashAnalytics.logException(rferex)
                rferex.printStackTrace()
            }
        }
        referrerClient.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
        // nop
    }
}
