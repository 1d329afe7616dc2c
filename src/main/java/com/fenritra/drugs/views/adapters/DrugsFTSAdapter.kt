/*
 * Drives a paginated list of search results. The init block pairs each row class with the layout
 * it is shown in, and only drug rows get a click action, which hands the clicked holder to the
 * supplied listener. DrugsFTSDiffCallback decides how the list changes between submissions: drug
 * rows match by drugUuid, text rows match by compareItems, and any other pairing counts as a
 * different item. Background and highlight changes are sent as a Bundle payload, so a row can be
 * partly rebound.
 */
package com.fenritra.drugs.views.adapters

import android.os.Bundle

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.R
import com.fenritra.drugs.databinding.DrugNextViewBinding
import com.fenritra.drugs.views.items.HintItem
import com.fenritra.drugs.views.items.PlaceholderItem
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

import sections.RoundedCorners
import sections.RoundedCornersItem

class DrugsFTSAdapter(
    drugsFTSOnClickListener: DrugsFTSOnClickListener,
) : PaginationAdapter<RoundedCornersItem>(DrugsFTSDiffCallback(), 51, 20) {

    /**
     * Built once per adapter. The onClick block runs with the clicked PagedItemHolder as its
     * receiver, so `this` is the holder handed to the listener, not the adapter.
     */
    private val onDrugFTSClick = PagedItemAction<DrugNextViewBinding>(DrugNextView.layout)
        .onClick {
            drugsFTSOnClickListener.onDrugFTSClick(this)
        }

    /**
     * Registers the layout each item class is shown in. DrugNextView is the only class mapped to
     * an action with a click handler; the others get a bare layout id.
     */
    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(TextNextView::class.java, TextNextView.layout)
        map(PlaceholderItem::class.java, R.layout.placeholder_view_item)
        map(HintItem::class.java, R.layout.hint_cardview)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(DrugNextView::class.java, onDrugFTSClick)
    }

    /**
     * Receives the holder of the clicked drug row rather than the drug item itself.
     */
    interface DrugsFTSOnClickListener {
        fun onDrugFTSClick(itemHolder: PagedItemHolder<DrugNextViewBinding>)
    }

    class DrugsFTSDiffCallback : DiffUtil.ItemCallback<RoundedCornersItem>() {
        override fun areItemsTheSame(
            oldItem: RoundedCornersItem,
            newItem: RoundedCornersItem,
        ): Boolean {
            // A drug re-sent with a new highlight keeps its drugUuid, so it is updated in place
            // rather than removed and inserted. Mixed types, and every type other than these two,
            // always count as different items.
            return if (oldItem is DrugNextView && newItem is DrugNextView) {
                oldItem.drugUuid == newItem.drugUuid
            } else if (oldItem is TextNextView && newItem is TextNextView) {
                oldItem.compareItems(newItem)
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: RoundedCornersItem,
            newItem: RoundedCornersItem,
        ): Boolean {
            // A changed background shape only counts when both items have a background
            if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                newItem.roundedCorners != RoundedCorners.NO_BACKGROUND
            ) {
                // A switch from one background shape to another forces a rebind. A switch to or
                // from NO_BACKGROUND is left to the type checks below.
                if (oldItem.roundedCorners != newItem.roundedCorners) return false
            }

            // Drug rows compare the three fields they show; if any differs, DiffUtil then asks
            // getChangePayload what changed.
            return if (oldItem is DrugNextView && newItem is DrugNextView) {
                oldItem.registeredName == newItem.registeredName &&
                    oldItem.activeIngredient == newItem.activeIngredient &&
                    oldItem.highlightedText == newItem.highlightedText
            } else if (oldItem is TextNextView && newItem is TextNextView) {
                oldItem.compareContents(newItem)
            } else {
                false
            }
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted and areContentsTheSame
         * rejected; the bundle records which parts changed.
         */
        override fun getChangePayload(oldItem: RoundedCornersItem, newItem: RoundedCornersItem): Any? {
            val bundle = Bundle()

            // Compared even when one side is NO_BACKGROUND, unlike in areContentsTheSame, so such
            // a change still reaches the holder as a payload whenever the contents check fails for
            // another reason.
            if (newItem.roundedCorners != oldItem.roundedCorners) {
                bundle.putString(
                    "payload_pagination_background",
                    newItem.roundedCorners.value,
                )
            }

            if (oldItem is DrugNextView && newItem is DrugNextView) {
                if (newItem.highlightedText != oldItem.highlightedText) {
                    // Only drug rows carry highlight text, so this key is set for them alone.
                    bundle.putString("payload_pagination_highlight", newItem.highlightedText)
                }
            }

            // If only registeredName changed, both keys stay unset and null is returned, so
            // RecyclerView does a full rebind instead of a partial one.
            return if (bundle.size() == 0) null
            else bundle
        }
    }
}
