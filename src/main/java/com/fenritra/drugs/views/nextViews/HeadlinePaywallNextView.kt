/*
 * Describes an immutable paywall headline with a title and basic and pro headers, where only the
 * rounded corners can change after construction.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class HeadlinePaywallNextView(
    val id: String,
    val title: UiText?,
    val basicHeader: UiText?,
    val proHeader: UiText?
) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.headline_paywall_next_view
    }

    fun compareContents(item: HeadlinePaywallNextView) =
        title == item.title &&
                basicHeader == item.basicHeader &&
                proHeader == item.proHeader

    /**
     * Identity rests on id alone, so header text changes are seen as content updates of the same
     * item.
     */
    fun compareItems(item: HeadlinePaywallNextView) = id == item.id
}
