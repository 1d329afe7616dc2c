/*
 * Maps each item class of the interactions list to a layout or item definition through
 * SectionAdapter. It also wires three user actions to a single InteractionsListClickListener: taps
 * on interaction rows, the try-again button in the error view, and chip taps inside the chip row.
 * Each hook is an InteractionsListClickDispatcher with an integer code, cast to a function type.
 * The companion's static functions take the listener and forward a holder or chip data to it.
 * InteractionsListDiffCallback lets sections be updated by diffing. Two items match only when both
 * belong to the same listed class and compareItems agrees. Their contents also depend on an
 * unchanged background shape.
 */
package com.fenritra.drugs.interactions.interactionsList

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.ChipsListItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionListNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsNextView
import com.fenritra.drugs.interactions.views.NoResultsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.newDrugDetails.views.ChipButtonData
import com.fenritra.drugs.newDrugDetails.views.ChipsNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.ItemDefinition
import sections.BindingViewHolder
import sections.SectionAdapter

/**
 * Needed because each InteractionsListClickDispatcher is cast to a function type, a cast the
 * runtime cannot check because of generic erasure.
 */
@Suppress("UNCHECKED_CAST")
class InteractionsListAdapter(
    interactionsListClickListener: InteractionsListClickListener,
    sections: MutableList<Section2>
) : SectionAdapter(sections, InteractionsListDiffCallback()) {

    /**
     * Chip rows get a dispatcher with code 2 as their onBind hook, so the hook runs again each
     * time a row is bound to new data.
     */
    private val onChipClick = ItemDefinition(
        ChipsNextView.getLayout()
    ).apply {
        onBind = InteractionsListClickDispatcher(interactionsListClickListener, 2) as (BindingViewHolder) -> Unit
    }

    /**
     * Interaction rows get code 0 as an onClick hook on the whole item.
     */
    private val onInteractionClick = ItemDefinition(
        InteractionListNextView.layout
    ).apply {
        onClick = InteractionsListClickDispatcher(interactionsListClickListener, 0) as (BindingViewHolder) -> Unit
    }

    /**
     * The error view gets code 1, attached as the definition's onCreate hook rather than as onBind
     * or onClick.
     */
    private val onTryAgainClick = ItemDefinition(
        InteractionsErrorNextView.layout
    ).apply {
        onCreate = InteractionsListClickDispatcher(interactionsListClickListener, 1) as (BindingViewHolder) -> Unit
    }

    companion object {
        /**
         * Passes the holder itself, not its item, to the listener.
         */
        @JvmStatic
        fun onInteractionItemClick(listener: InteractionsListClickListener, itemHolder: BindingViewHolder) =
            listener.onInteractionClick(itemHolder)

        /**
         * Casts the binding to InteractionsErrorBinding, so it must only receive holders of the
         * error layout; any other holder throws ClassCastException. setOnClickListener replaces an
         * earlier listener, so a repeated call on the same holder does not stack a second one.
         */
        @JvmStatic
        fun onTryAgainItemBound(listener: InteractionsListClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener {
                listener.onTryAgainClick(itemHolder)
            }
        }

        /**
         * Stores a dispatcher with code 3 in the bound item's onChipClickLateInit, so chip taps
         * reach the listener through the item's data. If the binding has no item yet, the ?. skips
         * the assignment and those chips get no handler.
         */
        @JvmStatic
        fun onChipItemBound(listener: InteractionsListClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as ChipsListItemBinding).item?.onChipClickLateInit =
                InteractionsListClickDispatcher(listener, 3) as (ChipButtonData?) -> Unit
        }

        /**
         * Passes the tapped chip's data straight through, including null.
         */
        @JvmStatic
        fun onChipButtonClick(listener: InteractionsListClickListener, chipButtonData: ChipButtonData?) =
            listener.onChipClick(chipButtonData)
    }

    /**
     * Registers which layout or definition renders each item class. The three definitions above
     * carry the click hooks, and every other class maps to a plain layout. Each class the view
     * model places in sections is registered here.
     */
    init {
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
        map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        map(InteractionsErrorNextView::class.java, onTryAgainClick)
            .map(InteractionListNextView::class.java, onInteractionClick)
            .map(
                InteractionResolverAlternativesDrugNextView::class.java,
                InteractionResolverAlternativesDrugNextView.layout
            )
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(PoweredByMedBaseNextView::class.java, PoweredByMedBaseNextView.layout)
            .map(NoResultsNextView::class.java, NoResultsNextView.layout)
            .map(NoInteractionsNextView::class.java, NoInteractionsNextView.layout)
            .map(NoButtonErrorNextView::class.java, NoButtonErrorNextView.layout)
            .map(ChipsNextView::class.java, onChipClick)
    }

    /**
     * Receives the three user actions the adapter wires up. The first is a tap on an interaction
     * row, which delivers its holder. The second is a tap on try again in the error view, also
     * delivering a holder. The third is a tap on a chip, which delivers the chip's data, possibly
     * null.
     */
    interface InteractionsListClickListener {
        fun onInteractionClick(itemHolder: BindingViewHolder)
        fun onTryAgainClick(itemHolder: BindingViewHolder)
        fun onChipClick(chipButtonData: ChipButtonData?)
    }

    /**
     * Typed Any because a section list mixes item classes. Two items count as the same only when
     * both belong to the same listed class and compareItems agrees. A mixed pair, such as a
     * headline and a footer, never matches, and neither does any class left off the list. The list
     * then treats such a pair as one item removed and another inserted.
     */
    class InteractionsListDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> oldItem.compareItems(newItem)
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> oldItem.compareItems(
                    newItem
                )
                oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView -> oldItem.compareItems(newItem)
                oldItem is InteractionListNextView && newItem is InteractionListNextView -> oldItem.compareItems(
                    newItem
                )
                oldItem is InteractionResolverAlternativesDrugNextView && newItem is InteractionResolverAlternativesDrugNextView ->
                    oldItem.compareItems(newItem)
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> oldItem.compareItems(
                    newItem
                )
                oldItem is PoweredByMedBaseNextView && newItem is PoweredByMedBaseNextView -> oldItem.compareItems(
                    newItem
                )
                oldItem is NoResultsNextView && newItem is NoResultsNextView -> oldItem.compareItems(newItem)
                oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView -> oldItem.compareItems(newItem)
                oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView -> oldItem.compareItems(newItem)
                oldItem is ChipsNextView && newItem is ChipsNextView -> oldItem.compareItems(newItem)
                else -> false
            }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A changed background shape means the item has to be redrawn
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                // Returns false only when both items have a background and the two shapes are
                // different objects. If either item has NO_BACKGROUND, this check passes and
                // compareContents decides. For example, a row switching between two background
                // shapes is always redrawn. A row switching to NO_BACKGROUND is left to
                // compareContents.
                if (oldItem.roundedCorners !== RoundedCorners.NO_BACKGROUND && newItem.roundedCorners !== RoundedCorners.NO_BACKGROUND && oldItem.roundedCorners !== newItem.roundedCorners) {
                    return false
                }
            }
            // Uses the same class list as areItemsTheSame, and an unlisted or mixed pair always
            // reports changed contents.
            return if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is FooterNextView && newItem is FooterNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is InteractionListNextView && newItem is InteractionListNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is InteractionResolverAlternativesDrugNextView && newItem is InteractionResolverAlternativesDrugNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is PoweredByMedBaseNextView && newItem is PoweredByMedBaseNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is NoResultsNextView && newItem is NoResultsNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) {
                oldItem.compareContents(newItem)
            } else if (oldItem is ChipsNextView && newItem is ChipsNextView) {
                oldItem.compareContents(newItem)
            } else {
                false
            }
        }
    }
}
