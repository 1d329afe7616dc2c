/*
 * Adapts paged ATC search results to a RecyclerView through PaginationAdapter, pairing text, ATC,
 * headline and space next views with their layouts. Taps on clickable ATC rows go to the
 * AtcPaginationClickListener. AtcSearchDiffCallback decides which rows match and which must be
 * rebound as pages change.
 */
package com.fenritra.drugs.views.adapters

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.AtcBase
import com.fenritra.drugs.databinding.AtcItemBinding
import com.fenritra.drugs.views.adapters.AtcPaginationAdapter.AtcPaginationClickListener
import com.fenritra.drugs.views.nextViews.AtcNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import sections.RoundedCorners
import sections.RoundedCornersItem

class AtcPaginationAdapter(atcPaginationClickListener: AtcPaginationClickListener) :
    PaginationAdapter<RoundedCornersItem>(
        AtcSearchDiffCallback(),
        51,
    ) {

    var atcPagedListener: PagedItemLifecycleActions<AtcItemBinding> =
        object : PagedItemLifecycleActions<AtcItemBinding>(R.layout.atc_item) {
            // The binding is already typed as AtcItemBinding, so no cast is needed. The listener
            // is set only when the row is clickable at bind time, and it reads the item when
            // tapped.
            override fun onBind(holder: PagedItemHolder<AtcItemBinding>) {
                super.onBind(holder)

                if (holder.itemView.isClickable) {
                    holder.itemView.setOnClickListener {
                        val item = holder.binding.item!!
                        atcPaginationClickListener.onAtcSearchClick(item.atc)
                    }
                }
            }
        }

    init {
        map(TextNextView::class.java, TextNextView.layout)
        // The headline and space mappings are chained onto the object that the ATC mapping
        // returns.
        map(AtcNextView::class.java, atcPagedListener)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
    }

    class AtcSearchDiffCallback : DiffUtil.ItemCallback<RoundedCornersItem>() {
        /**
         * Only ATC and text pairs can match, through compareItems, and any other pair, headline
         * and space rows included, counts as different items.
         */
        override fun areItemsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Boolean {
            if (oldItem is AtcNextView && newItem is AtcNextView) {
                return oldItem.compareItems(newItem)
            } else if (oldItem is TextNextView && newItem is TextNextView) {
                return oldItem.compareItems(newItem)
            } else {
                return false
            }
        }

        override fun areContentsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Boolean {
            // Two rows that both have a background but different corner styles are always rebound,
            // before any content comparison.
            if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) {
                return false
            } else if (oldItem is AtcNextView && newItem is AtcNextView) {
                return oldItem.compareContents(newItem)
            } else if (oldItem is TextNextView && newItem is TextNextView) {
                return oldItem.compareContents(newItem)
            } else {
                // Rows other than ATC and text are always reported as changed.
                return false
            }
        }
    }

    interface AtcPaginationClickListener {
        fun onAtcSearchClick(atc: AtcBase)
    }
}
