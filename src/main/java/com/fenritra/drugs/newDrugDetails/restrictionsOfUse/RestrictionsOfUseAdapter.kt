/*
 * Shows the restrictions-of-use items as sections, binding each item class to a layout and wiring
 * its clicks to the listener. The init block registers every class the list can hold. Plain
 * layouts serve display-only items. ItemDefinitions serve items that need listeners attached when
 * their view holder is created. Every listener callback receives the BindingViewHolder, so the
 * caller can work out which item was clicked. The nested diff callback tells SectionAdapter which
 * old and new items are the same entry and whether that entry must be rebound.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.databinding.FeedbackItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.RestrictionCautionFooterItemBinding
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.ImpairmentInfoNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionCautionFooterNextView
import com.fenritra.drugs.newDrugDetails.views.SmpcInfoClickableNextView
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class RestrictionsOfUseAdapter(restrictionsOfUseOnClickListener: RestrictionsOfUseOnClickListener, sections: List<Section2>) : SectionAdapter(sections, RestrictionsOfUseAdapterDiffCallback()) {

    interface RestrictionsOfUseOnClickListener {
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
        fun onRestrictionFeedbackDislikeClick(itemHolder: BindingViewHolder)
        fun onRestrictionFeedbackLikeClick(itemHolder: BindingViewHolder)
        fun onRestrictionGiveFeedbackClick(itemHolder: BindingViewHolder)
        fun onRestrictionCautionFooterClick(itemHolder: BindingViewHolder)
        fun onSmpcLinkClick(itemHolder: BindingViewHolder)
    }

    /**
     * The listener is set in onCreate, so each holder gets it once rather than on every bind.
     * Recycled holders keep working because the callback is given the holder and not a captured
     * item.
     */
    private val onNoInternetRetryClick = ItemDefinition(InteractionsErrorNextView.layout).apply {
        onCreate = { itemHolder: BindingViewHolder ->
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener {
                restrictionsOfUseOnClickListener.onNoInternetRetryClick(itemHolder)
            }
        }
    }

    private val onFeedbackCreate: ItemDefinition = ItemDefinition(FeedbackNextView.layout).apply {
        // The binding's item must already be set when onCreate runs, or the !! throws. The three
        // lambdas are passed in like, dislike, give-feedback order, and setIconOnClicks runs after
        // them.
        onCreate = { itemHolder: BindingViewHolder ->
            val item = (itemHolder.binding as FeedbackItemBinding).item!!
            item.setOnClick({restrictionsOfUseOnClickListener.onRestrictionFeedbackLikeClick(itemHolder)}, {restrictionsOfUseOnClickListener.onRestrictionFeedbackDislikeClick(itemHolder)}, {restrictionsOfUseOnClickListener.onRestrictionGiveFeedbackClick(itemHolder)})

            FeedbackNextView.setIconOnClicks(itemHolder)
        }
    }

    private val onRestrictionCautionFooterCreate: ItemDefinition = ItemDefinition(RestrictionCautionFooterNextView.layout).apply {
        onCreate = { itemHolder: BindingViewHolder ->
            val item = (itemHolder.binding as RestrictionCautionFooterItemBinding).item!!
            // Only titles with HTML links react to clicks on the spanned text
            if (item.title is UiText.ResourceTextWithHtmlLinks) {
                item.setOnSpannedTextClick {
                    restrictionsOfUseOnClickListener.onRestrictionCautionFooterClick(itemHolder)
                }
            }
        }
    }

    /**
     * This uses onClick for the whole item, where the other definitions attach listeners to
     * specific views inside onCreate.
     */
    private val onSmpcLinkClick = ItemDefinition(SmpcInfoClickableNextView.layout).apply {
        onClick = { itemHolder: BindingViewHolder ->
            restrictionsOfUseOnClickListener.onSmpcLinkClick(itemHolder)
        }
    }

    /**
     * A class missing from this mapping has no layout to show it. Interactive classes map to the
     * definitions above, and the rest map directly to their static layout.
     */
    init {
        map(ImpairmentInfoNextView::class.java, ImpairmentInfoNextView.layout)
        map(SmpcInfoClickableNextView::class.java, onSmpcLinkClick)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(InteractionsErrorNextView::class.java, onNoInternetRetryClick)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(FeedbackNextView::class.java, onFeedbackCreate)
            .map(RestrictionCautionFooterNextView::class.java, onRestrictionCautionFooterCreate)
    }

    /**
     * Both checks only compare items of the same class, so an item whose class changes at a
     * position always counts as a new item and is never rebound in place.
     */
    class RestrictionsOfUseAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                // Any two spacers count as the same item, whatever they hold.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareItems(newItem)
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareItems(newItem)
                oldItem is ImpairmentInfoNextView && newItem is ImpairmentInfoNextView -> oldItem.compareItems(newItem)
                oldItem is SmpcInfoClickableNextView && newItem is SmpcInfoClickableNextView -> oldItem.compareItems(newItem)
                oldItem is FeedbackNextView && newItem is FeedbackNextView -> oldItem.compareItems(newItem)
                oldItem is RestrictionCautionFooterNextView && newItem is RestrictionCautionFooterNextView -> oldItem.compareItems(newItem)
                else -> false
            }
        }

        /**
         * A change in rounded corners alone forces a rebind. If both items have a background, say
         * old and new corners differ, the result is false even when compareContents would return
         * true. If either side is NO_BACKGROUND, this check is skipped and the class comparison
         * below decides.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem
                && oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND
                && newItem.roundedCorners != RoundedCorners.NO_BACKGROUND
                && oldItem.roundedCorners != newItem.roundedCorners) {
                return false
            }

            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareContents(newItem)
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareContents(newItem)
                oldItem is ImpairmentInfoNextView && newItem is ImpairmentInfoNextView -> oldItem.compareItems(newItem)
                oldItem is SmpcInfoClickableNextView && newItem is SmpcInfoClickableNextView -> oldItem.compareItems(newItem)
                oldItem is FeedbackNextView && newItem is FeedbackNextView -> oldItem.compareContents(newItem)
                oldItem is RestrictionCautionFooterNextView && newItem is RestrictionCautionFooterNextView -> oldItem.compareContents(newItem)
                else -> false
            }
        }
    }
}
