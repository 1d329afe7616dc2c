/*
 * Represents an ad shown inside a tool and opens its link when tapped, reporting the open with the
 * tool's id attached.
 */
package com.fenritra.drugs.views.items

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.utils.AnalyticsUtil
import com.tools.library.app.CustomTabs
import sections.RoundedCorners
import sections.RoundedCornersItem

class ToolBannerItem(var ad: Ad, val toolId: String) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    /**
     * Needs a view with a context and a non-empty actionUrl, or the tap is ignored. Scheme URLs
     * start an activity restricted to this package, and others open in a custom tab.
     */
    fun onClick(view: View?) {
        val context = view?.context

        if (!TextUtils.isEmpty(ad.actionUrl) && context != null) {

            val actionUrl: String = ad.actionUrl!!
            if (actionUrl.startsWith(context.getString(R.string.scheme))) {
                val intent = Intent()
                intent.data = Uri.parse(ad.actionUrl)
                intent.setPackage(context.packageName)
                context.startActivity(intent)
            } else {
                CustomTabs.openTab(context, ad.actionUrl)
            }

            // Built here, not through BannerItem's helper, because the ad type is always the tool
            // label whatever ad.type holds, and the tool id is added as a fourth parameter.
            val paramsMap = HashMap<String, String>()
            paramsMap[context.getString(R.string.f_id)] = ad.id.toString()
            paramsMap[context.getString(R.string.f_title)] = ad.title
            paramsMap[context.getString(R.string.f_ad_type)] =
                context.getString(R.string.f_ad_tool)
            paramsMap[context.getString(R.string.f_tool_id)] = toolId
            AnalyticsUtil.getInstance(context)
                .sendEvent(context.getString(R.string.f_open_ad), paramsMap)
        }
    }

    companion object {
        val layout: Int
            get() = R.layout.tool_ad_banner
    }
}
