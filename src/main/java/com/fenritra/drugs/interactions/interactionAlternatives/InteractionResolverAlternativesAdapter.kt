/*
 * Drives the recycler list of the interaction-resolver alternatives screen. The init block pairs
 * each item class with either a bare layout or an ItemDefinition that carries handlers, and
 * SectionAdapter is handed a DiffUtil callback for list updates. Taps reach the caller only
 * through AlternativesOnClickListener. Plain row clicks on alternatives and on the search item go
 * through the companion's forward extensions, while the error, title and added-drug items get View
 * listeners on specific child views from the companion's bind functions. The diff callback treats
 * two items as matching only when both pass the same one of its type checks.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionResolverAlternativesAddedDrugItemBinding
import com.fenritra.drugs.databinding.InteractionResolverAlternativesTitleItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativeNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesAddedDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesDrugNextView
import com.fenritra.drugs.interactions.views.InteractionResolverAlternativesTitleNextView
import com.fenritra.drugs.interactions.views.InteractionResolverNoAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionSearchAlternativesNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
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
 * The sections list goes straight to SectionAdapter together with a new diff callback instance;
 * the listener is not stored as a field and is only captured by the item definitions below.
 */
class InteractionResolverAlternativesAdapter(
    alternativesOnClickListener: AlternativesOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(
    sections,
    InteractionResolverAlternativesAdapterDiffCallback(),
) {
    /**
     * Each callback gets only the BindingViewHolder of the row that was tapped; no item and no
     * View is passed on.
     */
    interface AlternativesOnClickListener {

        fun onAlternativeClick(itemHolder: BindingViewHolder)
        fun onAlternativesInfoCLick(itemHolder: BindingViewHolder)
        fun onSearchAlternativeClick(itemHolder: BindingViewHolder)
        fun onAddedDrugClicked(itemHolder: BindingViewHolder)
        fun onTryAgainClick(itemHolder: BindingViewHolder)
        fun onAddedDrugMenuClicked(itemHolder: BindingViewHolder)
    }

    /**
     * Whole-row taps on an alternative are handled through the definition's onClick and forwarded
     * to the listener's onAlternativeClick.
     */
    private val onAlternativeClick = ItemDefinition(InteractionResolverAlternativeNextView.layout).apply {
        onClick = { itemHolder -> alternativesOnClickListener.forwardAlternativeClick(itemHolder) }
    }
    /**
     * The title item attaches its icon listener in onBind, rather than in onCreate as the error
     * and added-drug definitions below do.
     */
    private val onAlternativesInfoClick = ItemDefinition(InteractionResolverAlternativesTitleNextView.layout).apply {
        onBind = { itemHolder -> bindAlternativesInfoItem(alternativesOnClickListener, itemHolder) }
    }
    /**
     * Only the try-again button gets a listener here; the rest of the error row has no click
     * handling in this definition.
     */
    private val onTryAgainClick = ItemDefinition(InteractionsErrorNextView.layout).apply {
        onCreate = { itemHolder -> bindTryAgainItem(alternativesOnClickListener, itemHolder) }
    }

    /**
     * Taps on the search item go through onClick and are forwarded to onSearchAlternativeClick.
     */
    private val onSearchAlternativesClick = ItemDefinition(InteractionSearchAlternativesNextView.layout).apply {
        onClick = { itemHolder -> alternativesOnClickListener.forwardSearchAlternativeClick(itemHolder) }
    }
    /**
     * The added-drug row has two tap targets, its content view and its menuClickable view, both
     * wired in bindAddedDrugItem.
     */
    private val onAddedDrugBinding = ItemDefinition(InteractionResolverAlternativesAddedDrugNextView.layout).apply {
        onCreate = { itemHolder -> bindAddedDrugItem(alternativesOnClickListener, itemHolder) }
    }

    /**
     * Rows that only need a layout get the bare layout, and rows with handlers get the definitions
     * above. Each map call returns something that can be mapped again, and the intermediate
     * results are kept in titleMapped, errorMapped and searchMapped so later calls continue from
     * them.
     */
    init {
        map(SpaceNextView::class.java, SpaceNextView.layout)
        // The first two mappings are chained directly; every later call branches from one of the
        // saved results instead of the adapter itself.
        val titleMapped = map(InteractionResolverAlternativeNextView::class.java, onAlternativeClick)
            .map(InteractionResolverAlternativesTitleNextView::class.java, onAlternativesInfoClick)
        titleMapped.map(InteractionResolverAlternativesDrugNextView::class.java, InteractionResolverAlternativesDrugNextView.layout)
        titleMapped.map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
        val errorMapped = titleMapped.map(InteractionsErrorNextView::class.java, onTryAgainClick)
        errorMapped.map(InteractionResolverNoAlternativesNextView::class.java, InteractionResolverNoAlternativesNextView.layout)
        val searchMapped = errorMapped.map(InteractionSearchAlternativesNextView::class.java, onSearchAlternativesClick)
        searchMapped.map(HeadlineNextView::class.java, HeadlineNextView.layout)
        searchMapped.map(FooterNextView::class.java, FooterNextView.layout)
        searchMapped.map(InteractionResolverAlternativesAddedDrugNextView::class.java, onAddedDrugBinding)
    }

    /**
     * Compares old and new section items; it takes Any because one list mixes several item
     * classes.
     */
    class InteractionResolverAlternativesAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Items count as the same only when both are of one listed type and that type's
         * compareItems agrees. The checks run in order, so a class that is also an
         * InteractionNextView is always compared by the first check. Mixed or unlisted types
         * return false, so DiffUtil treats the pair as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is InteractionNextView && newItem is InteractionNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionResolverAlternativeNextView && newItem is InteractionResolverAlternativeNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionResolverAlternativesTitleNextView && newItem is InteractionResolverAlternativesTitleNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionResolverAlternativesDrugNextView && newItem is InteractionResolverAlternativesDrugNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionResolverNoAlternativesNextView && newItem is InteractionResolverNoAlternativesNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionSearchAlternativesNextView && newItem is InteractionSearchAlternativesNextView) {
                return oldItem.compareItems(newItem)
            }
            if (oldItem is InteractionResolverAlternativesAddedDrugNextView && newItem is InteractionResolverAlternativesAddedDrugNextView) {
                return oldItem.compareItems(newItem)
            }
            return false
        }

        /**
         * DiffUtil calls this only after areItemsTheSame returned true. A change of corner shape
         * rules out equal contents before any type-specific comparison: when both items use
         * corners other than NO_BACKGROUND, two different values return false at once. If either
         * side is NO_BACKGROUND, the check is skipped and the type's own comparison decides.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                    if (newItem.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                        if (oldItem.roundedCorners != newItem.roundedCorners) {
                            return false
                        }
                    }
                }
            }
            // From here the types and their order mirror areItemsTheSame, so an unlisted or mixed
            // pair again yields false.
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
                return oldItem.compareItems(newItem)
            }
            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionResolverAlternativeNextView && newItem is InteractionResolverAlternativeNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionResolverAlternativesTitleNextView && newItem is InteractionResolverAlternativesTitleNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionResolverAlternativesDrugNextView && newItem is InteractionResolverAlternativesDrugNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionResolverNoAlternativesNextView && newItem is InteractionResolverNoAlternativesNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionSearchAlternativesNextView && newItem is InteractionSearchAlternativesNextView) {
                return oldItem.compareContents(newItem)
            }
            if (oldItem is InteractionResolverAlternativesAddedDrugNextView && newItem is InteractionResolverAlternativesAddedDrugNextView) {
                return oldItem.compareContents(newItem)
            }
            return false
        }
    }

    companion object {
        @JvmStatic
        fun AlternativesOnClickListener.notifyTryAgainClick(itemHolder: BindingViewHolder, view: View) = onTryAgainClick(itemHolder)
        @JvmStatic
        fun AlternativesOnClickListener.notifyAddedDrugClick(itemHolder: BindingViewHolder, view: View) = onAddedDrugClicked(itemHolder)
        @JvmStatic
        fun AlternativesOnClickListener.notifyAlternativesInfoClick(itemHolder: BindingViewHolder, view: View) = onAlternativesInfoCLick(itemHolder)
        @JvmStatic
        fun AlternativesOnClickListener.forwardSearchAlternativeClick(itemHolder: BindingViewHolder) = onSearchAlternativeClick(itemHolder)
        @JvmStatic
        fun AlternativesOnClickListener.forwardAlternativeClick(itemHolder: BindingViewHolder) = onAlternativeClick(itemHolder)
        @JvmStatic
        fun AlternativesOnClickListener.notifyAddedDrugMenuClick(itemHolder: BindingViewHolder, view: View) = onAddedDrugMenuClicked(itemHolder)

        /**
         * The cast assumes the holder was inflated from the error layout; with any other binding
         * it throws ClassCastException. It is wired only to the definition built on
         * InteractionsErrorNextView.layout.
         */
        @JvmStatic
        fun bindTryAgainItem(listener: AlternativesOnClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionsErrorBinding).apply {
                interactionsTryAgainButton.setOnClickListener(AlternativeClickListener(listener, itemHolder, 1))
            }
        }

        /**
         * The same cast rule applies, against the title item binding. Only iconLayout becomes
         * tappable, not the whole title row.
         */
        @JvmStatic
        fun bindAlternativesInfoItem(listener: AlternativesOnClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionResolverAlternativesTitleItemBinding).apply {
                iconLayout.setOnClickListener(AlternativeClickListener(listener, itemHolder, 3))
            }
        }

        /**
         * Content and menuClickable each get their own AlternativeClickListener, built with the
         * same listener and holder but a different number. The cast again requires the added-drug
         * item binding.
         */
        @JvmStatic
        fun bindAddedDrugItem(listener: AlternativesOnClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionResolverAlternativesAddedDrugItemBinding).apply {
                content.setOnClickListener(AlternativeClickListener(listener, itemHolder, 2))
                menuClickable.setOnClickListener(AlternativeClickListener(listener, itemHolder, 0))
            }
        }
    }
}
