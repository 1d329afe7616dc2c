/*
 * A RecyclerView adapter for the interaction-confirmation screen. It pairs each kind of row model
 * (loading, spacer, headline, footer, error, replace icon, double headline, confirm row and
 * interaction) with a layout or an item definition, and hands the section list and a DiffUtil
 * callback to SectionAdapter. The two item definitions attach click handling when error and
 * confirm rows are bound. Clicks go from the row's button to the companion helpers and on to the
 * caller's InteractionConfirmOnClickListener. The diff callback decides row identity and content
 * equality for each model type in turn.
 */
package com.fenritra.drugs.interactions.confirmReplacement

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionResolverConfirmItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.DoubleHeadlineNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionResolverConfirmNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsReplaceIconNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

/**
 * The listener is only captured by the two item definitions built below, so it has to be supplied
 * at construction time; the sections list is passed straight to SectionAdapter.
 */
class InteractionConfirmAdapter(
    interactionConfirmOnClickListener: InteractionConfirmOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections, InteractionsResolverAdapterDiffCallback()) {

    /**
     * Each callback receives the bound view holder rather than the model, so the implementer reads
     * the position or binding from the holder itself.
     */
    interface InteractionConfirmOnClickListener {
        fun onInteractionClick(itemHolder: BindingViewHolder)
        fun onTryAgainClick(itemHolder: BindingViewHolder)
    }

    // Binds the error item's "try again" button to the listener
    @Suppress("UNCHECKED_CAST")
    private val onTryAgainClick = ItemDefinition(InteractionsErrorNextView.layout).apply {
        // The unchecked cast lets the result of InteractionConfirmItemFunction be assigned to
        // onBind, which expects a function from BindingViewHolder to Unit.
        onBind = InteractionConfirmItemFunction(interactionConfirmOnClickListener, 0) as (BindingViewHolder) -> Unit
    }

    // Binds the confirm item's details button to the listener
    @Suppress("UNCHECKED_CAST")
    private val onInteractionClick = ItemDefinition(InteractionResolverConfirmNextView.layout).apply {
        onBind = InteractionConfirmItemFunction(interactionConfirmOnClickListener, 1) as (BindingViewHolder) -> Unit
    }

    companion object {
        /**
         * Casts the holder's binding to InteractionsErrorBinding, so it must only be given holders
         * inflated from the error layout; any other binding throws ClassCastException.
         */
        @JvmStatic
        fun bindTryAgainButton(listener: InteractionConfirmOnClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener(
                InteractionConfirmClickListener(listener, itemHolder, 1),
            )
        }

        /**
         * Same pattern as bindTryAgainButton, but it needs an
         * InteractionResolverConfirmItemBinding and wires its detailsInteraction view.
         */
        @JvmStatic
        fun bindInteractionDetails(listener: InteractionConfirmOnClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionResolverConfirmItemBinding).detailsInteraction.setOnClickListener(
                InteractionConfirmClickListener(listener, itemHolder, 0),
            )
        }

        /**
         * Forwards the holder to onInteractionClick on the listener; the clicked view is not
         * forwarded.
         */
        @JvmStatic
        fun dispatchInteractionClick(listener: InteractionConfirmOnClickListener, itemHolder: BindingViewHolder, view: View) =
            listener.onInteractionClick(itemHolder)

        /**
         * Forwards the holder to onTryAgainClick on the listener, mirroring
         * dispatchInteractionClick.
         */
        @JvmStatic
        fun dispatchTryAgainClick(listener: InteractionConfirmOnClickListener, itemHolder: BindingViewHolder, view: View) =
            listener.onTryAgainClick(itemHolder)
    }

    /**
     * Registers every row type before the adapter is used. A model whose class is never mapped
     * here has no layout to inflate.
     */
    init {
        this.map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        this.map(SpaceNextView::class.java, SpaceNextView.layout)
        this.map(HeadlineNextView::class.java, HeadlineNextView.layout)
        this.map(FooterNextView::class.java, FooterNextView.layout)
        // From here on, registration continues on the value that map returns, and the chained
        // calls below rely on it accepting further map calls.
        val adapter = this.map(InteractionsErrorNextView::class.java, onTryAgainClick)
        adapter.map(InteractionsReplaceIconNextView::class.java, InteractionsReplaceIconNextView.layout)
        adapter.map(DoubleHeadlineNextView::class.java, DoubleHeadlineNextView.layout)
        // Confirm rows get the definition that wires the details click, while InteractionNextView
        // rows use the shared AbsInteractionNextView layout.
        adapter.map(InteractionResolverConfirmNextView::class.java, onInteractionClick)
            .map(InteractionNextView::class.java, AbsInteractionNextView.layout)
    }

    /**
     * Compares rows by checking that both models are of the same listed type and then delegating
     * to that type's own comparison.
     */
    class InteractionsResolverAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        public override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is InteractionNextView && newItem is InteractionNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareItems(newItem)
            }
            // Spacer rows carry nothing to compare, so any two of them count as the same item.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionsReplaceIconNextView && newItem is InteractionsReplaceIconNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is DoubleHeadlineNextView && newItem is DoubleHeadlineNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionResolverConfirmNextView && newItem is InteractionResolverConfirmNextView) {
                return oldItem.compareItems(newItem)
            }
            // Pairs of different types, and types not listed above, are always treated as
            // different items.
            return false
        }

        public override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A corner mismatch forces a rebind only when both corners are set. For example, old
            // TOP with new BOTTOM returns false here, but old NO_BACKGROUND with new TOP skips
            // this check and falls through to the per-type comparison.
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                val oldChildRadii = oldItem.roundedCorners
                val newChildRadii = newItem.roundedCorners
                if (oldChildRadii != RoundedCorners.NO_BACKGROUND) {
                    if (newChildRadii != RoundedCorners.NO_BACKGROUND && oldChildRadii != newChildRadii) {
                        return false
                    }
                }
            }

            if (oldItem is InteractionNextView && newItem is InteractionNextView) {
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
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionsReplaceIconNextView && newItem is InteractionsReplaceIconNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is DoubleHeadlineNextView && newItem is DoubleHeadlineNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionResolverConfirmNextView && newItem is InteractionResolverConfirmNextView) {
                return oldItem.compareContents(newItem)
            }
            // When neither model matches a listed type pair, their contents are reported as
            // different, so DiffUtil rebinds the row.
            return false
        }
    }
}
