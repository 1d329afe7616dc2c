/*
 * Binds paged interaction search rows to layouts: headline, text and spacer rows get plain
 * layouts, while result rows get a click action that passes the tapped holder to the caller's
 * listener. A nested diff callback decides when DiffUtil may match rows and when it must rebind
 * them.
 */
package com.fenritra.drugs.interactions.search

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionSearchResultItemBinding
import com.fenritra.drugs.interactions.views.InteractionSearchResultNextView
import com.fenritra.drugs.views.adapters.PagedItemAction
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionSearchAdapter(
    interactionSearchResultOnClickListener: InteractionSearchResultOnClickListener,
) : PaginationAdapter<RoundedCornersItem>(InteractionsSearchDiffCallback(), 51) {

    /**
     * Built once per adapter; the onClick block runs with the clicked item holder as its receiver,
     * so that holder is what reaches the listener.
     */
    private val onInteractionSearchResultClick = PagedItemAction<InteractionSearchResultItemBinding>(
        InteractionSearchResultNextView.layout,
    ).onClick {
        interactionSearchResultOnClickListener.onInteractionSearchResultClick(this)
    }

    /**
     * Registers each row class the adapter can show; only result rows carry a click action.
     */
    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(TextNextView::class.java, TextNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(InteractionSearchResultNextView::class.java, onInteractionSearchResultClick)
    }

    class InteractionsSearchDiffCallback : DiffUtil.ItemCallback<RoundedCornersItem>() {
        /**
         * Only two result rows can match, through compareItems; headline, text and spacer rows
         * always report different, so DiffUtil treats them as removed and inserted.
         */
        override fun areItemsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Boolean {
            if (oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView) {
                return oldItem.compareItems(newItem)
            }
            return false
        }

        override fun areContentsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Boolean {
            // Items with different visible rounded corners never count as the same content
            if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND && newItem.roundedCorners != RoundedCorners.NO_BACKGROUND
                && oldItem.roundedCorners != newItem.roundedCorners
            ) return false

            // A change from no background to a visible corner style passes the check above and is
            // decided here.
            if (oldItem is InteractionSearchResultNextView && newItem is InteractionSearchResultNextView) {
                return oldItem.compareContents(newItem)
            }

            // Any pair that is not two result rows reports changed content.
            return false
        }
    }

    /**
     * Implemented by the caller; it receives the holder of the tapped result row.
     */
    interface InteractionSearchResultOnClickListener {
        fun onInteractionSearchResultClick(itemHolder: PagedItemHolder<InteractionSearchResultItemBinding>)
    }
}
