/*
 * Turns a paged stream of rounded-corner items into list rows. Headline, text and space items use
 * plain layouts, while Icd10FtsViewModel rows get a lifecycle action that adds a click listener
 * when the holder is created. updateResults collects the paging source's results flow and passes
 * each emitted page set to submitData. IcdFTSDiffCallback then decides which rows are the same
 * item and which have unchanged contents.
 */
package com.fenritra.drugs.views.adapters

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.Icd10CodeFtsItemBinding
import com.fenritra.drugs.paginationSource.IcdFTSPagingSource
import com.fenritra.drugs.viewModel.Icd10FtsViewModel
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView
import sections.RoundedCorners
import sections.RoundedCornersItem

class IcdFTSAdapter(
    icdFtsOnClickListener: IcdFTSOnClickListener,
) : PaginationAdapter<RoundedCornersItem>(IcdFTSDiffCallback(), 51) {

    /**
     * The listener is set once, in onCreate, and reads holder.binding.item only when a click
     * happens. A recycled holder therefore reports whichever item is bound to it at that moment,
     * not the item it was created for.
     */
    private val onCodeFTSClick: PagedItemLifecycleActions<Icd10CodeFtsItemBinding> =
        object : PagedItemLifecycleActions<Icd10CodeFtsItemBinding>(R.layout.icd10_code_fts_item) {
            override fun onCreate(holder: PagedItemHolder<Icd10CodeFtsItemBinding>) {
                super.onCreate(holder)
                holder.itemView.setOnClickListener {
                    icdFtsOnClickListener.onCodeFTSClick(holder.binding.item!!, holder.itemView)
                }
            }
        }

    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(TextNextView::class.java, TextNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(Icd10FtsViewModel::class.java, onCodeFTSClick)
    }

    /**
     * A null source or null results flow is a no-op. Otherwise this suspends until the flow
     * completes, calling submitData once for each emitted value.
     */
    suspend fun updateResults(pagingDataSource: IcdFTSPagingSource?) {
        pagingDataSource?.results?.collect {
            submitData(it)
        }
    }

    interface IcdFTSOnClickListener {
        fun onCodeFTSClick(icd10Fts: Icd10FtsViewModel, itemView: View)
    }

    /**
     * Only TextNextView and Icd10FtsViewModel pairs can ever match. Headlines, spaces and
     * mixed-type pairs always compare as different items, so DiffUtil treats them as removed and
     * re-inserted.
     */
    class IcdFTSDiffCallback : DiffUtil.ItemCallback<RoundedCornersItem>() {
        override fun areItemsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Boolean {
            return when {
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareItems(newItem)
                newItem is Icd10FtsViewModel && oldItem is Icd10FtsViewModel -> oldItem.compareItems(newItem)
                else -> false
            }
        }

        override fun areContentsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Boolean {
            // Two backgrounds with different rounded corners never count as the same contents
            if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners
            ) return false

            // The corner check above is skipped when either side is NO_BACKGROUND, so in that case
            // only the type-specific comparison decides.
            return when {
                oldItem is TextNextView && newItem is TextNextView -> oldItem.compareContents(newItem)
                newItem is Icd10FtsViewModel && oldItem is Icd10FtsViewModel -> oldItem.compareContents(newItem)
                else -> false
            }
        }
    }
}
