/*
 * Describes an immutable subscription management row with an Int title, a start icon and an
 * optional management URL.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class ManageSubscriptionNextView(
    val title: Int,
    val startIcon: Int,
    val managementUrl: String?
) : BaseObservable(),
    RoundedCornersItem {

    override var roundedCorners = RoundedCorners.NONE

    companion object {
        val layout: Int
            get() = R.layout.manage_subscription_next_view
    }

    fun compareContents(item: ManageSubscriptionNextView) = item.title == title &&
            item.startIcon == startIcon && item.managementUrl == managementUrl

    /**
     * Identity equals full content equality, so a change to any field, including a null URL
     * becoming set, makes it a new item.
     */
    fun compareItems(item: ManageSubscriptionNextView) = compareContents(item)
}
