/*
 * Wraps an ad for a banner row and handles what happens when it is tapped or shown. The instance
 * side picks the image for the placement in adType and compares rows for list diffing. The
 * companion routes a tap to an in-app screen or a custom tab, then records an analytics event.
 * Both analytics methods build parameters through getAnalyticsParams, so the id, title and ad-type
 * keys match across open and show events.
 */
package com.fenritra.drugs.views.items

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.CustomTabs
import sections.RoundedCorners
import sections.RoundedCornersItem

class BannerItem(var ad: Ad, val adType: AdType) : BaseObservable(), RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    /**
     * Resolved again on every read, from the search or newsfeed image according to adType; any
     * other type, a missing ad section or a missing image gives null.
     */
    val adImageUrl: String?
        get() {
            val url =
                when (adType) {
                    AdType.SEARCH -> ad.searchAd?.image?.url
                    AdType.NEWSFEED -> ad.newsfeedAd?.image?.url
                    else -> null
                }
            return url
        }

    fun compareItems(bannerItem: BannerItem): Boolean {
        return true
    }

    /**
     * Contents match only when id, resolved image URL and title all match; other ad fields are not
     * compared.
     */
    fun compareContents(bannerItem: BannerItem): Boolean {
        return ad.id == bannerItem.ad.id && this.adImageUrl == bannerItem.adImageUrl && ad.title == bannerItem.ad.title
    }

    companion object {
        val layout: Int
            get() = R.layout.ad_banner

        fun onClick(context: Context, ad: Ad?) {
            ad?.let {
                // A null or empty actionUrl does nothing at all, not even the analytics event.
                if (!TextUtils.isEmpty(it.actionUrl)) {
                    val actionUrl: String = it.actionUrl!!
                    // URLs using the app's own scheme open an activity limited to this package;
                    // any other URL opens in a custom tab.
                    if (actionUrl.startsWith(context.getString(R.string.scheme))) {
                        val intent = Intent()
                        intent.data = Uri.parse(it.actionUrl)
                        intent.setPackage(context.packageName)
                        context.startActivity(intent)
                    } else {
                        CustomTabs.openTab(context, it.actionUrl)
                    }
                    logAdOpenAnalytics(context, it)
                }
            }
        }

        fun logAdOpenAnalytics(context: Context, ad: Ad) {
            val hashMap = getAnalyticsParams(context, ad)
            AnalyticsUtil.getInstance(context)
                .sendEvent(context.getString(R.string.f_open_ad), hashMap)
        }

        fun logAdShowOpenAnalytics(context: Context, ad: Ad?) {
            val hashMap = ad?.run {
                getAnalyticsParams(context, this)
            } ?: HashMap()
            // With no ad, id -1, a fixed title and the newsfeed type label are sent instead.
            ad ?: run {
                hashMap[context.getString(R.string.f_id)] = "-1"
                hashMap[context.getString(R.string.f_title)] = "Acme Health"
                hashMap[context.getString(R.string.f_ad_type)] =
                    context.getString(R.string.f_ad_newsfeed)
            }

            AnalyticsUtil.getInstance(context)
                .sendEvent(context.getString(R.string.f_show_ad), hashMap)
        }

        private fun getAnalyticsParams(context: Context, ad: Ad): HashMap<String, String> {
            val paramsMap = HashMap<String, String>()
            paramsMap[context.getString(R.string.f_id)] = ad.id.toString()
            paramsMap[context.getString(R.string.f_title)] = ad.title
            // Only a type equal to the SEARCH string gets the search label; every other value is
            // reported as newsfeed.
            paramsMap[context.getString(R.string.f_ad_type)] = if (AdType.SEARCH.string == ad.type)
                context.getString(R.string.f_ad_search) else context.getString(R.string.f_ad_newsfeed)
            return paramsMap
        }
    }
}
