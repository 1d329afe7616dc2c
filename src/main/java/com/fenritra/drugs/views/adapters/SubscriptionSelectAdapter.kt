/*
 * Renders a sectioned list of headlines, spacers, footers and subscription rows, and reports taps
 * on subscription rows. The init block pairs each row class with its layout. Subscription rows get
 * a LifecycleItem that attaches a click handler when a holder is created. Unlike the questionnaire
 * adapter, this one keeps no selection state and hands the listener the whole row binding. The
 * companion diff callback decides how old and new rows are matched when the sections change.
 */
package com.fenritra.drugs.views.adapters

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.SubscriptionNextViewBinding
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.SubscriptionNextView
import sections.BindingViewHolder
import sections.LifecycleItem
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class SubscriptionSelectAdapter(
    onSubscriptionSelectedListener: OnSubscriptionSelectedListener,
    sections: List<Section2>,
) : SectionAdapter(
    sections,
    diffCallback,
) {

    /**
     * Each created holder gets its own click listener. Any highlighting of the chosen row is left
     * to the listener, since this adapter stores nothing about taps.
     */
    private var selectSubscription: LifecycleItem = object : LifecycleItem(SubscriptionNextView.layout) {
        override fun onCreate(holder: BindingViewHolder) {
            super.onCreate(holder)
            (holder.binding as SubscriptionNextViewBinding).root.setOnClickListener {
                // The listener receives the binding itself, so it can reach both the views and
                // whatever item is bound to them at the moment of the tap.
                onSubscriptionSelectedListener.onSubscriptionSelected(holder.binding as SubscriptionNextViewBinding)
            }
        }
    }

    init {
        // Only these four classes are registered, so this adapter has no entry for loading intro
        // rows.
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(SubscriptionNextView::class.java, selectSubscription)
    }

    companion object {

        /**
         * Rows of different types never match, so DiffUtil treats a type change at a position as
         * one removal and one insertion. Rows of the same type defer to that type's own
         * compareItems.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is SubscriptionNextView && newItem is SubscriptionNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareItems(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareItems(newItem)
                }
                // Spacers carry nothing to compare, so any two spacers count as the same row.
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }
                return false
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                    // A corner change forces a rebind. For example, an old row whose corners are
                    // not NO_BACKGROUND and a new row with different corners returns false before
                    // the per-type check; an old row with NO_BACKGROUND skips this step.
                    if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners
                    ) {
                        return false
                    }
                }
                if (oldItem is SubscriptionNextView && newItem is SubscriptionNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is FooterNextView && newItem is FooterNextView) {
                    return oldItem.compareContents(newItem)
                }
                if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                    return true
                }
                return false
            }
        }

    }
    /**
     * As a fun interface it can be given as a lambda taking the tapped row's binding.
     */
    fun interface OnSubscriptionSelectedListener {
        fun onSubscriptionSelected(subscriptionNextViewBinding: SubscriptionNextViewBinding)
    }
}
