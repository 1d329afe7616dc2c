/*
 * Carries a countdown of days, hours and minutes plus a message for one row. Any two instances
 * match as items, but contents match only when all four values are equal.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class DiscountCountdownNextView(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val message: String,
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareItems(item: DiscountCountdownNextView) = true

    fun compareContents(item: DiscountCountdownNextView) =
        item.days == days && item.hours == hours && item.minutes == minutes && item.message == message

    companion object {
        val layout: Int
            get() = R.layout.discount_countdown_next_view
    }
}
