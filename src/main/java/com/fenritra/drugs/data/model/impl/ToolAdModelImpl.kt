package com.fenritra.drugs.data.model.impl

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.network.entity.Ad
import com.tools.library.data.model.item.AdditionalBannerLinkItemModel
import com.tools.library.data.model.item.BannerItemModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.viewModel.IToolAdModel

class ToolAdModelImpl : IToolAdModel {

    /**
     * Returns null only when there is no ad for toolId. Otherwise it returns a section even when
     * neither item was added.
     */
    override fun getAdViews(c: Context, toolId: String): Section? {

        var adViews: Section? = null
        val ad: Ad? = AdModel.getToolAd(c, toolId)
        if (ad != null) {
            // Fixed keys mean each item appears at most once. mutableMapOf keeps insertion order,
            // so the banner comes before the additional link.
            val items = mutableMapOf<String, IItemModel>()
            //item 1 banner ad
            var adSource = ad.toolAd?.image?.url
            // TextUtils.isEmpty treats null as empty, so the banner is added only when there is a
            // non-empty image URL. The !! re-read below relies on toolAd returning the same value
            // again.
            if (!TextUtils.isEmpty(adSource)) {
                adSource = ad.toolAd!!.image.url
                val actionUrl = ad.actionUrl
                val id = ad.id
                val title = ad.title
                BannerItemModel("SPONSORED_BANNER_ID", adSource, actionUrl, id, title).let {
                    items["SPONSORED_BANNER_ID"] = it
                }
            }
            //item 2 additional link
            if (ad.additionalLink != null) {
                val additionalTitle = ad.additionalLink!!.title
                val additionalActionUrl = ad.additionalLink!!.actionUrl
                val id = ad.id
                val title = ad.title
                AdditionalBannerLinkItemModel(
                    "SPONSORED_ADDITIONAL_BANNER_LINK_ID",
                    additionalTitle,
                    additionalActionUrl,
                    id,
                    title
                ).let {
                    items["SPONSORED_ADDITIONAL_BANNER_LINK_ID"] = it
                }
            }
            // Ad
            if (!TextUtils.isEmpty(ad.smpcSummary)) {
                // If ad has SMPC summary, we show SMPC version of Ad
                adViews = Section(
                    "SPONSORED_SECTION_ID",
                    ad.headerTitle,
                    items,
                    ad.smpcSummary,
                    true
                )
            } else {
                // If ad has no SMPC summary, we show regular (e.g. old) version of Ad
                adViews = Section(
                    "SPONSORED_SECTION_ID",
                    ad.headerTitle,
                    items,
                    ad.footerTitle
                )
            }
        }
        return adViews
    }
}
