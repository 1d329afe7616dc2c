/*
 * Describes a subscribe call-to-action row in settings, holding optional title and description
 * string resources and a description text size that are resolved through a Context when asked. A
 * companion click handler opens the paywall for a given source, and the companion also supplies
 * the row's layout id.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import com.fenritra.drugs.R
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.extensions.launchPaywalls
import sections.RoundedCorners
import sections.RoundedCornersItem

class SubscribeCTASettingsNextView(
    @StringRes val subscribe_title: Int? = null,
    @StringRes val subscribe_description: Int? = null,
    @DimenRes val description_text_size: Int = R.dimen.text_small
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE



    /**
     * Returns null when no title resource was given; otherwise returns the resolved string.
     */
    fun getTitleRes(context: Context): String? {
        return subscribe_title?.let { context.getString(it) }
    }

    fun getDescriptionRes(context: Context): String? {
        return subscribe_description?.let { context.getString(it) }
    }

    /**
     * Resolves the dimension resource to its pixel value for the current display metrics.
     */
    fun getDescriptionDim(context: Context): Float {
        return context.resources.getDimension(description_text_size)
    }

    companion object {

        fun onClick(context: Context, paywallSource: PaywallSource) {
            context.launchPaywalls(paywallSource)
        }

        val layout: Int get() = R.layout.settings_subscribe_cta
    }


    fun compareItems(item: SubscribeCTASettingsNextView): Boolean {
        return true
    }

    /**
     * Compares resource ids rather than resolved text, so two rows match when they point at the
     * same resources and size.
     */
    fun compareContents(item: SubscribeCTASettingsNextView): Boolean {
        return item.subscribe_title == this.subscribe_title
                && item.subscribe_description == this.subscribe_description
                && item.description_text_size == description_text_size
    }
}
