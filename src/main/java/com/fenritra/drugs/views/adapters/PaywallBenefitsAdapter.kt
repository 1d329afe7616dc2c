/*
 * Shows a paywall's benefit list as sections, mapping the headline, space, footer and benefit view
 * classes to their layouts and diffing them with one shared callback. The callback treats two
 * items as the same only when both belong to the same one of those four classes and that class's
 * compareItems agrees, while any two spacers always match. Content equality first forces a rebind
 * when an item's rounded corners changed, then defers to each class's compareContents.
 */
package com.fenritra.drugs.views.adapters

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView
import com.fenritra.drugs.views.nextViews.PaywallBenefitNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter
import sections.RoundedCorners

/**
 * diffCallback lives in the companion so that it exists before the superclass constructor receives
 * it.
 */
class PaywallBenefitsAdapter(sections: List<Section2>) : SectionAdapter(sections, diffCallback) {

    init {
        // Each map call returns the adapter, so the four registrations chain.
        map<HeadlinePaywallNextView>(HeadlinePaywallNextView.layout)
            .map<SpaceNextView>(SpaceNextView.layout)
            .map<FooterNextView>(FooterNextView.layout)
            .map<PaywallBenefitNextView>(PaywallBenefitNextView.layout)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any,
            ): Boolean {
                // A corner change on an item that had a background reports different contents, so
                // the row is redrawn with its new shape even if compareContents would match.
                if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem &&
                    oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    oldItem.roundedCorners != newItem.roundedCorners
                ) {
                    return false
                }

                if (oldItem is PaywallBenefitNextView && newItem is PaywallBenefitNextView) {
                    return oldItem.compareContents(newItem)
                }

                if (oldItem is HeadlinePaywallNextView && newItem is HeadlinePaywallNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareContents(newItem)
                }
                // Spacers are compared by class alone, so any two count as equal.
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }
                // Items of different classes, or of classes not listed here, are never equal.
                return false
            }

            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any,
            ): Boolean {
                if (oldItem is PaywallBenefitNextView && newItem is PaywallBenefitNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is HeadlinePaywallNextView && newItem is HeadlinePaywallNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }
                return false
            }
        }
    }
}
