/*
 * Drives a paged list of rounded-corner rows. The init block maps each row class to its layout,
 * and drug and MzzTs rows send their clicks to the supplied listener. The nested diff callback
 * lets the list update only the rows that changed. It treats two rows as the same item, or as
 * having the same contents, only when both have the same concrete class and that class's own
 * compare method agrees.
 */
package com.fenritra.drugs.newDrugDetails.drugLists

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.DrugNextViewBinding
import com.fenritra.drugs.databinding.MzzTsNextViewBinding
import com.fenritra.drugs.newDrugDetails.views.MzzTsHeadlineNextView
import com.fenritra.drugs.newDrugDetails.views.MzzTsNextView
import com.fenritra.drugs.views.adapters.PagedItemAction
import com.fenritra.drugs.views.adapters.PagedItemHolder
import com.fenritra.drugs.views.adapters.PaginationAdapter
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import sections.RoundedCorners
import sections.RoundedCornersItem

class DrugListPaginationAdapter(paginatedDrugListOnClickListener: PaginatedDrugListOnClickListener) :
    PaginationAdapter<RoundedCornersItem>(InteractionsDrugsTabAdapterDiffCallback(), 51) {

    init {
        // Each map call returns an object that accepts another map, so the registrations chain.
        // Only the first two rows get a click action; text and MzzTs headline rows are bound with
        // their layout alone and react to no clicks.
        map(
            DrugNextView::class.java,
            PagedItemAction<DrugNextViewBinding>(DrugNextView.layout).onClick {
                // Inside onClick the receiver is the clicked row's PagedItemHolder, which carries
                // its DrugNextViewBinding and is passed to the listener unchanged.
                paginatedDrugListOnClickListener.onDrugClick(this)
            },
        ).map(
            MzzTsNextView::class.java,
            PagedItemAction<MzzTsNextViewBinding>(MzzTsNextView.layout).onClick {
                paginatedDrugListOnClickListener.onMzzTsClick(this)
            },
        )
            .map(
                TextNextView::class.java,
                layout = TextNextView.layout,
            ).map(
                MzzTsHeadlineNextView::class.java,
                layout = MzzTsHeadlineNextView.layout,
            )
    }

    /**
     * Implemented by the screen hosting the list, which receives the holder of whichever drug or
     * MzzTs row was tapped.
     */
    interface PaginatedDrugListOnClickListener {
        fun onDrugClick(itemHolder: PagedItemHolder<DrugNextViewBinding>)
        fun onMzzTsClick(itemHolder: PagedItemHolder<MzzTsNextViewBinding>)
    }

    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<RoundedCornersItem>() {

        /**
         * Rows of different concrete classes are never the same item, so a headline replaced by a
         * footer is handled as a removal plus an insert. Spacers carry nothing to compare, so any
         * two spacers count as the same item.
         */
        override fun areItemsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Boolean {
            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                oldItem is DrugNextView && newItem is DrugNextView -> oldItem.compareItems(newItem)
                oldItem is MzzTsNextView && newItem is MzzTsNextView -> oldItem.compareItems(newItem)
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Boolean {
            // A change of corner shape alone marks the row as changed, unless either side is
            // NO_BACKGROUND. Two different values that are both not NO_BACKGROUND return false
            // here, before the type-specific compare runs.
            if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) {
                return false
            }

            return when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                oldItem is DrugNextView && newItem is DrugNextView -> oldItem.compareContents(newItem)
                oldItem is MzzTsNextView && newItem is MzzTsNextView -> oldItem.compareContents(newItem)
                else -> false
            }
        }
    }
}
