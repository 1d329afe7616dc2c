/*
 * Builds the ad section for the newsfeed or search list, returning null when no ad is available or
 * the user has ad-free access. Each public getter asks AdModel for its ad, forwarding canUpdateAd,
 * then hands it to getAdSection with a fixed AdType and section id. getAdSection puts a banner
 * first and an optional additional-link item after it.
 */
package com.fenritra.drugs.contentProvider

import android.content.Context
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.network.entity.Ad
import com.fenritra.drugs.network.entity.AdType
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.nextViews.NextView
import com.fenritra.drugs.views.nextViews.OpenAdBannerAdditionalLinkNextView
import com.fenritra.drugs.views.nextViews.ScrollableFooterNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import com.fenritra.drugs.views.nextViews.sectionHelpers.SectionWithFooter
import sections.Section2

class AdContentProvider(private val context: Context) {

    companion object {
        const val DRUGS_AD_SECTION_ID = "drugs_ad_section_id"
        const val NEWSFEED_AD_SECTION_ID = "newsfeed_ad_section_id"
    }

    private fun getAdSection(canUpdateAd: Boolean, ad: Ad, adType: AdType, sectionId: String): Section2? {

        // Checked here as well so the search path, which does not test ad-free access itself, also
        // gets no section for ad-free users.
        if (FreemiumUtil.canAccessNoAds(context))
            return null

        val nextViews = mutableListOf<NextView>()

        nextViews.add(BannerItem(ad, adType))
        // Show analytics are logged only when canUpdateAd is true, so rebuilds with false add no
        // log entry.
        if (canUpdateAd) {
            BannerItem.logAdShowOpenAnalytics(context, ad)
        }
        ad.additionalLink?.let {
            nextViews.add(OpenAdBannerAdditionalLinkNextView(ad))
        }

        // A null or empty smpcSummary gives a plain Section with the footer title; otherwise the
        // summary becomes a scrollable footer and footerTitle is unused.
        return if (TextUtils.isEmpty(ad.smpcSummary)) {
            Section(
                sectionId,
                nextViews.toMutableList<Any>(),
                R.string.newsfeed_ad_header.toUiText(),
                ad.footerTitle?.toUiText()
            )
        } else {
            SectionWithFooter(
                sectionId,
                nextViews.toMutableList<Any>(),
                R.string.newsfeed_ad_header.toUiText(),
                footerNextView = ScrollableFooterNextView(ad.smpcSummary ?: "")
            )
        }
    }

    fun getNewsfeedAdSection(canUpdateAd: Boolean): Section2? {
        val newsfeedAd = AdModel.getNewsfeedAd(context, canUpdateAd)
        if (newsfeedAd != null && !FreemiumUtil.canAccessNoAds(context)) {
            return getAdSection(canUpdateAd, newsfeedAd, AdType.NEWSFEED, NEWSFEED_AD_SECTION_ID)
        }
        return null
    }

    fun getSearchAdSection(canUpdateAd: Boolean): Section2? {
        val searchAd = AdModel.getSearchAd(context, canUpdateAd) ?: return null
        return getAdSection(canUpdateAd, searchAd, AdType.SEARCH, DRUGS_AD_SECTION_ID)
    }

}
