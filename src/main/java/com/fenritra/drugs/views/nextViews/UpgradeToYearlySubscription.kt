/*
 * A subscription-settings row keyed by productId. It carries a string resource for its title and a
 * drawable resource for its start icon, and inflates the upgrade_subscription_yearly_next_view
 * layout.
 */
package com.fenritra.drugs.views.nextViews

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * The "upgrade to yearly" row of the subscription settings, for the monthly product productId.
 */
class UpgradeToYearlySubscription(
    @StringRes val title: Int,
    @DrawableRes val startIcon: Int,
    val productId: String,
) : BaseObservable(), RoundedCornersItem {
    /**
     * A plain property with no change notification, so setting it after binding does not by itself
     * update the layout.
     */
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * The same productId means the same row; a changed title or icon resource makes the list
     * redraw it.
     */
    fun compareItems(item: UpgradeToYearlySubscription): Boolean = productId == item.productId

    fun compareContents(item: UpgradeToYearlySubscription): Boolean =
        title == item.title && startIcon == item.startIcon

    companion object {
        val layout: Int get() = R.layout.upgrade_subscription_yearly_next_view
    }
}
