/*
 * Subscription call-to-action row holding optional title and description string ids and a
 * text-size dimension id for the description, each resolved against a Context when requested.
 * onClick sits in the companion, so it needs no instance, and passes the paywall source to
 * context.launchPaywalls.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import sections.RoundedCorners
import sections.RoundedCornersItem

class SubscribeCTANewsfeedNextView(val subscribe_title: Int? = null, val subscribe_description: Int? = null, val description_text_size: Int = R.dimen.text_small) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun getDescriptionDim(context: Context): Float {
        // getDimension returns the dimension scaled to pixels as a Float; the default id is
        // text_small.
        return context.resources.getDimension(description_text_size)
    }

    fun getTitleRes(context: Context): String? {
        // Returns null when no title id was given; the description getter below follows the same
        // rule.
        return subscribe_title?.let {
            context.getString(it)
        }
    }

    fun getDescriptionRes(context: Context): String? {
        return subscribe_description?.let {
            context.getString(it)
        }
    }

    fun compareContents(item: SubscribeCTANewsfeedNextView): Boolean {
        return item.subscribe_title == subscribe_title && item.subscribe_description == subscribe_description && item.description_text_size == description_text_size
    }

    /**
     * All such rows count as the same item, leaving any differences to compareContents.
     */
    fun compareItems(item: SubscribeCTANewsfeedNextView) = true

    companion object {
        val layout: Int
            get() = R.layout.subscribe_newsfeed_cta

        fun onClick(context: Context, paywallSource: PaywallSource) {
            context.launchPaywalls(paywallSource)
        }
    }
}
