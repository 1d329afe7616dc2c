/*
 * Builds a sectioned RecyclerView adapter that registers each row model class with a layout, sends
 * user actions from three row kinds to one listener interface, and diffs rows class by class. Item
 * definitions for the interactive rows are created first as fields, then registered in init next
 * to the plain layout mappings. Drug-info row clicks are routed by the bound item's id against
 * SmpcViewType ids, while interaction-count clicks and retry-button presses go straight to their
 * own listener methods. The diff callback only pairs rows of the same class and treats a change of
 * rounded corners between two backgrounds as changed content.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.BasicDrugInfoItemBinding
import com.fenritra.drugs.databinding.NoInternetErrorNextViewBinding
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.InteractionsCountNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.NoInfoForDrugNextView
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
 * The listener receives every click the rows produce; the sections and the diff callback go
 * straight to SectionAdapter.
 */
class SmpcInfoAdapter(smpcInfoOnClickListener: SmpcInfoOnClickListener, sections: List<Section2>) :
    SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * The whole row is clickable, and the handler picks the listener method from the bound item's
     * id.
     */
    private val onSmpcClick = ItemDefinition(BasicDrugInfoNextView.layout).apply {
        onClick = { SmpcInfoOnClickHandler.onSmpcClickHandler(smpcInfoOnClickListener, it) }
    }
    private val onInteractionsClick = ItemDefinition(InteractionsCountNextView.layout).apply {
        onClick = { SmpcInfoOnClickHandler.onInteractionsInfoClickHandler(smpcInfoOnClickListener, it) }
    }
    /**
     * The listener is attached at bind time to tryAgainButton inside the row, so only that button
     * reacts, not the whole row.
     */
    private val onNoInternetRetryClick = ItemDefinition(NoInternetErrorNextView.layout).apply {
        onBind = { SmpcInfoOnClickHandler.onNoInternetRetryBindHandler(smpcInfoOnClickListener, it) }
    }

    init {
        // Three row classes use the definitions above and the rest use bare layouts. Kotlin runs
        // property initializers and init blocks in declaration order, so the fields must stay
        // declared above this block or they would still be null here.
        map(BasicDrugInfoNextView::class.java, onSmpcClick)
            .map(BasicUnClickableDrugInfoNextView::class.java, BasicUnClickableDrugInfoNextView.layout)
            .map(CollapsibleNextView::class.java, CollapsibleNextView.layout)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(NoButtonErrorNextView::class.java, NoButtonErrorNextView.layout)
            .map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
            .map(NoInfoForDrugNextView::class.java, NoInfoForDrugNextView.layout)
            .map(NoInternetErrorNextView::class.java, onNoInternetRetryClick)
            .map(InteractionsCountNextView::class.java, onInteractionsClick)
    }

    /**
     * Stateless router; the listener is passed on every call instead of being stored.
     */
    private object SmpcInfoOnClickHandler {
        fun onInteractionsInfoClickHandler(smpcInfoOnClickListener: SmpcInfoOnClickListener, itemHolder: BindingViewHolder) {
            smpcInfoOnClickListener.onInteractionsInfoClick(itemHolder)
        }

        fun onNoInternetRetryBindHandler(smpcInfoOnClickListener: SmpcInfoOnClickListener, itemHolder: BindingViewHolder) {
            // The cast assumes the retry layout inflates NoInternetErrorNextViewBinding, and any
            // other binding throws ClassCastException.
            val binding = itemHolder.binding as NoInternetErrorNextViewBinding
            // Each rebind of a recycled holder replaces the button's previous listener rather than
            // adding a second one.
            binding.tryAgainButton.setOnClickListener {
                onNoInternetRetryViewClickHandler(smpcInfoOnClickListener, itemHolder, it)
            }
        }

        fun onNoInternetRetryViewClickHandler(smpcInfoOnClickListener: SmpcInfoOnClickListener, itemHolder: BindingViewHolder, view: View) {
            smpcInfoOnClickListener.onNoInternetRetryClick(itemHolder)
        }

        fun onSmpcClickHandler(smpcInfoOnClickListener: SmpcInfoOnClickListener, itemHolder: BindingViewHolder) {
            // Throws on a wrong binding type, and binding.item!! throws if the row was bound
            // without an item.
            val binding = itemHolder.binding as BasicDrugInfoItemBinding
            val sectionId = binding.item!!.id
            // For example, id "smpc_full" calls onSmpcPdfClick, "pil_url" calls onPilPdfClick and
            // "updated_smpc" calls onUpdatedSmpcClick, while any other id, such as "dosing", falls
            // to onChapterInfoClick.
            when (sectionId) {
                SmpcViewType.SMPC_FULL.id -> smpcInfoOnClickListener.onSmpcPdfClick(itemHolder)
                SmpcViewType.PIL_FULL.id -> smpcInfoOnClickListener.onPilPdfClick(itemHolder)
                SmpcViewType.UPDATED_SMPC.id -> smpcInfoOnClickListener.onUpdatedSmpcClick(itemHolder)
                else -> smpcInfoOnClickListener.onChapterInfoClick(itemHolder)
            }
        }
    }

    /**
     * Each callback gets the holder of the row that triggered it, so the implementer reads the
     * row's data from its binding.
     */
    interface SmpcInfoOnClickListener {
        fun onSmpcPdfClick(itemHolder: BindingViewHolder)
        fun onUpdatedSmpcClick(itemHolder: BindingViewHolder)
        fun onChapterInfoClick(itemHolder: BindingViewHolder)
        fun onPilPdfClick(itemHolder: BindingViewHolder)
        fun onInteractionsInfoClick(itemHolder: BindingViewHolder)
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
    }

    /**
     * Works on Any because the sections mix many row classes, and rows of different classes never
     * match.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A new row class needs a branch here and in areContentsTheSame; otherwise it hits the
            // final false, and every update shows it as removed and reinserted instead of changed.
            return if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                // Any two spacers count as the same item, with no further comparison.
                true
            } else if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is NoInfoForDrugNextView && newItem is NoInfoForDrugNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView) {
                oldItem.compareItems(newItem)
            } else if (oldItem is InteractionsCountNextView && newItem is InteractionsCountNextView) {
                oldItem.compareItems(newItem)
            } else {
                // Reached for mismatched classes or classes with no branch above.
                false
            }
        }

        /**
         * Suppresses the lint check that flags equality comparisons of Any-typed items inside
         * DiffUtil callbacks.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // differing rounded corners mean changed contents, unless either item has no background
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                // The check applies only when both rows implement RoundedCornersItem, and other
                // rows go straight to the class comparison below.
                if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    oldItem.roundedCorners != newItem.roundedCorners
                ) {
                    return false
                }
            }
            // Reached only if the corner check did not already return false; same-class rows then
            // delegate to compareContents.
            return if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                true
            } else if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is NoInfoForDrugNextView && newItem is NoInfoForDrugNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is InteractionsCountNextView && newItem is InteractionsCountNextView) {
                oldItem.compareContents(newItem)
            } else {
                // DiffUtil calls this only after areItemsTheSame returned true, so in practice it
                // is reached only for classes missing from both chains.
                false
            }
        }
    }
}
