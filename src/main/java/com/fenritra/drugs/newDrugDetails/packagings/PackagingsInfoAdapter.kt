/*
 * Shows a sectioned list of drug-packaging rows in a RecyclerView, built on SectionAdapter with
 * the sections passed in. Each row is a view-item object. The init block pairs each item class
 * with its layout, and the no-internet error row also gets a bind hook that sends retry taps back
 * to the caller. The nested diff callback tells DiffUtil, one old/new pair at a time, whether two
 * rows are the same item and whether a row must be rebound, handing both questions to the item
 * types' own comparison methods.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.NoInternetErrorNextViewBinding
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView
import com.fenritra.drugs.newDrugDetails.views.PackagingsInfoUnClickableNextView
import com.fenritra.drugs.newDrugDetails.views.TwoColumnNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.NoInternetErrorNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

/**
 * The listener is only a constructor parameter, not a property. The retry bind lambda captures it,
 * so it lives as long as that item definition.
 */
class PackagingsInfoAdapter constructor(
    parallelsInfoOnClickListener: PackagingsInfoOnClickListener,
    sections: List<Section2>,
) : SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * The callback receives the row's holder, so the caller can tell which error row was tapped.
     */
    interface PackagingsInfoOnClickListener {
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
    }

    /**
     * The adapter passes this comparer to SectionAdapter for the diffing of its section items.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean {
            // Two items count as the same only when both are the same listed type and that type's
            // compareItems agrees. A type change, such as a loading row replaced by an error row,
            // falls to else, so DiffUtil treats it as a removal plus an insertion. Spacers carry
            // no identity to compare, so any two spacers match.
            return when {
                (oldItem is HeadlineNextView && newItem is HeadlineNextView) -> oldItem.compareItems(newItem)
                (oldItem is FooterNextView && newItem is FooterNextView) -> oldItem.compareItems(newItem)
                (oldItem is SpaceNextView && newItem is SpaceNextView) -> true
                (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) -> oldItem.compareItems(newItem)
                (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) -> oldItem.compareItems(newItem)
                (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) -> oldItem.compareItems(newItem)
                (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) -> oldItem.compareItems(newItem)
                (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) -> oldItem.compareItems(newItem)
                (oldItem is TwoColumnNextView && newItem is TwoColumnNextView) -> oldItem.compareItems(newItem)
                (oldItem is PackagingsInfoUnClickableNextView && newItem is PackagingsInfoUnClickableNextView) -> oldItem.compareItems(newItem)
                (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) -> oldItem.compareItems(newItem)
                (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) -> oldItem.compareItems(newItem)
                (oldItem is NoInfoForDrugNextView && newItem is NoInfoForDrugNextView) -> oldItem.compareItems(newItem)
                (oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView) -> oldItem.compareItems(newItem)
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean {
            // Items drawn with different background corners must be rebound
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                // The corner check applies only when both items draw a background. If either side
                // is NO_BACKGROUND, a corner change alone does not force a rebind, and the
                // type-specific comparison decides.
                if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    newItem.roundedCorners != RoundedCorners.NO_BACKGROUND
                ) {
                    // Returning early skips compareContents. Rows whose data is equal but whose
                    // corner shape changed are still redrawn, for example after a neighbour is
                    // removed.
                    if (oldItem.roundedCorners != newItem.roundedCorners) return false
                }
            }

            // DiffUtil asks this only for pairs that areItemsTheSame accepted. The type checks
            // here mainly give each item's compareContents a correctly typed argument.
            return when {
                (oldItem is HeadlineNextView && newItem is HeadlineNextView) -> oldItem.compareContents(newItem)
                (oldItem is FooterNextView && newItem is FooterNextView) -> oldItem.compareContents(newItem)
                (oldItem is SpaceNextView && newItem is SpaceNextView) -> true
                (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) -> oldItem.compareContents(newItem)
                (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) -> oldItem.compareContents(newItem)
                (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) -> oldItem.compareContents(newItem)
                (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) -> oldItem.compareContents(newItem)
                (oldItem is TwoColumnNextView && newItem is TwoColumnNextView) -> oldItem.compareContents(newItem)
                (oldItem is PackagingsInfoUnClickableNextView && newItem is PackagingsInfoUnClickableNextView) -> oldItem.compareContents(newItem)
                (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) -> oldItem.compareContents(newItem)
                (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) -> oldItem.compareContents(newItem)
                (oldItem is NoInfoForDrugNextView && newItem is NoInfoForDrugNextView) -> oldItem.compareContents(newItem)
                (oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView) -> oldItem.compareContents(newItem)
                else -> false
            }
        }
    }

    /**
     * A plain layout mapping cannot attach click handling, so this definition adds an onBind step
     * for the error row.
     */
    private val onNoInternetRetryClick =
        ItemDefinition(NoInternetErrorNextView.layout).apply {
            // The hook runs on every bind and sets a new listener, replacing the one left on a
            // recycled holder. The cast throws ClassCastException if this definition is ever bound
            // to a view of another layout.
            onBind = { itemHolder ->
                (itemHolder.binding as NoInternetErrorNextViewBinding).tryAgainButton.setOnClickListener {
                    parallelsInfoOnClickListener.onNoInternetRetryClick(itemHolder)
                }
            }
        }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below onNoInternetRetryClick, or it would read that property before it is set.
     */
    init {
        map(TwoColumnNextView::class.java, TwoColumnNextView.layout)
        map(PackagingsInfoUnClickableNextView::class.java, PackagingsInfoUnClickableNextView.layout)
        map(CollapsibleNextView::class.java, CollapsibleNextView.layout)
        map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(FooterNextView::class.java, FooterNextView.layout)
        map(NoButtonErrorNextView::class.java, NoButtonErrorNextView.layout)
        map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
        map(NoInfoForDrugNextView::class.java, NoInfoForDrugNextView.layout)
        // Unlike the other rows, this type is registered with the full definition, so its retry
        // button gets wired when it is bound.
        map(NoInternetErrorNextView::class.java, onNoInternetRetryClick)
    }
}
