/*
 * Wraps an Ad as a row that shows its additional link, with a corner style that data binding
 * observes. The companion's onClick opens the link in a custom tab and then logs it through
 * logAnalytics. Both take the Context and Ad as arguments.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.CustomTabs
import sections.RoundedCorners
import sections.RoundedCornersItem

class OpenAdBannerAdditionalLinkNextView(val ad: Ad) : BaseObservable(), RoundedCornersItem {
    @get:Bindable
    override var roundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            // data binding id of roundedCorners
            notifyPropertyChanged(78)
        }

    /**
     * Items always match. Contents differ only when the link's title or actionUrl changes, and a
     * null link on both sides counts as equal.
     */
    fun compareContents(item: OpenAdBannerAdditionalLinkNextView): Boolean {
        return item.ad.additionalLink?.title == ad.additionalLink?.title &&
               item.ad.additionalLink?.actionUrl == ad.additionalLink?.actionUrl
    }

    fun compareItems(item: OpenAdBannerAdditionalLinkNextView): Boolean {
        return true
    }

    companion object {
        val layout: Int get() = R.layout.ad_additional_link_next_view

        fun onClick(context: Context, ad: Ad) {
            // TextUtils.isEmpty is also true for null, so nothing is opened or logged when the
            // link or its URL is missing.
            if (!TextUtils.isEmpty(ad.additionalLink?.actionUrl)) {
                CustomTabs.openTab(context, Uri.parse(ad.additionalLink?.actionUrl))

                logAnalytics(context, ad)
            }
        }

        /**
         * Sends one event keyed by string resources. The type gets the search label only when
         * ad.type equals AdType.SEARCH.string, and any other value gets the newsfeed label.
         */
        fun logAnalytics(context: Context, ad: Ad) {
            val values = HashMap<String, String>()
            values[context.getString(R.string.f_id)] = ad.id.toString()
            values[context.getString(R.string.f_title)] = ad.title
            values[context.getString(R.string.f_ad_type)] =
                if (AdType.SEARCH.string == ad.type) context.getString(R.string.f_ad_search) else context.getString(R.string.f_ad_newsfeed)
            // Requires a non-null actionUrl, which onClick checks before calling.
            values[context.getString(R.string.f_url)] = ad.additionalLink?.actionUrl!!

            AnalyticsUtil.getInstance(context).sendEvent(context.getString(R.string.f_open_additional_ad_link), values)
        }
    }


}
