/*
 * Shows the resolver list as sections of rows (error, loading, space, headline, footer and drug
 * entries) by mapping each row model class to a layout, optionally with a hook run when its view
 * holder is created. Only the error rows and the drug rows get such hooks, and clicks from them
 * reach the DrugsListOnClickListener passed in. The companion functions attach the click handlers
 * to a holder's binding and forward clicks to that listener. The diff callback lets list updates
 * compare rows of the same class and treats rows of different classes as different items.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import android.view.View
import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionResolverDrugsListItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.InteractionResolverDrugListNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

import sections.BindingViewHolder
import sections.ItemDefinition
import sections.Section2
import sections.SectionAdapter

// Adapter
class InteractionResolverDrugsAdapter(
    drugsListOnClickListener: DrugsListOnClickListener,
    sections: MutableList<Section2>
) : SectionAdapter(sections, InteractionResolverDrugsListAdapterDiffCallback()) {

    /**
     * The onCreate hook gets the holder and wires only the try-again button, so tapping elsewhere
     * on the error row does not retry.
     */
    @Suppress("UNCHECKED_CAST")
    private val onRetryClick = ItemDefinition(InteractionsErrorNextView.layout).apply {
        onCreate = DrugsListItemFunction(drugsListOnClickListener, 0) as (BindingViewHolder) -> Unit
    }

    /**
     * Drug rows get a creation hook so their content and menu areas are wired once per holder, not
     * on every bind.
     */
    @Suppress("UNCHECKED_CAST")
    private val onItemCreated = ItemDefinition(InteractionResolverDrugListNextView.layout).apply {
        onCreate = DrugsListItemFunction(drugsListOnClickListener, 1) as (BindingViewHolder) -> Unit
    }

    companion object {
        @JvmStatic
        fun bindRetryButton(listener: DrugsListOnClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener(
                InteractionDrugsOnClickListener(listener, itemHolder, 0),
            )
        }

        /**
         * The holder's binding must be an InteractionResolverDrugsListItemBinding, otherwise the
         * cast throws.
         */
        @JvmStatic
        fun bindItemClicks(listener: DrugsListOnClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionResolverDrugsListItemBinding).contentClickable.setOnClickListener {
                (itemHolder.binding as InteractionResolverDrugsListItemBinding).item!!.notifyToggleCallback()
            }
            (itemHolder.binding as InteractionResolverDrugsListItemBinding).menuClickable.setOnClickListener(
                InteractionDrugsOnClickListener(listener, itemHolder, 1),
            )
        }

        /**
         * The clicked view is ignored; the listener only gets the holder and can find the row from
         * it.
         */
        @JvmStatic
        fun dispatchRetryClicked(listener: DrugsListOnClickListener, itemHolder: BindingViewHolder, view: View) =
            listener.onRetryClick(itemHolder)

        @JvmStatic
        fun dispatchMenuClicked(listener: DrugsListOnClickListener, itemHolder: BindingViewHolder, view: View) =
            listener.onMenuClicked(itemHolder)
    }

    /**
     * Each row model class is paired either with a bare layout (display only) or with an
     * ItemDefinition that also carries a creation hook. map returns the adapter, so the pairings
     * chain.
     */
    init {
        /*
        Mapping of objects, item definitions and clicks
         */
        map(InteractionsErrorNextView::class.java, onRetryClick)
            .map(LoadingWithTextNextView::class.java, LoadingWithTextNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(InteractionResolverDrugListNextView::class.java, onItemCreated)
    }

    /**
     * Callbacks receive the view holder rather than the row model, so the implementer resolves the
     * position or item itself.
     */
    interface DrugsListOnClickListener {

        fun onRetryClick(itemHolder: BindingViewHolder)

        fun onMenuClicked(itemHolder: BindingViewHolder)
    }

    // DiffUtil Callbacks
    class InteractionResolverDrugsListAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Contents are compared only between two rows of the same mapped class, using that class's
         * own compareContents. Any other pair returns false, so the row is rebound.
         */
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {

            return when {
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareContents(newItem)

                oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView ->
                    oldItem.compareContents(newItem)

                oldItem is SpaceNextView && newItem is SpaceNextView ->
                    oldItem.compareContents(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareContents(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareContents(newItem)

                oldItem is InteractionResolverDrugListNextView && newItem is InteractionResolverDrugListNextView ->
                    oldItem.compareContents(newItem)

                else -> false
            }
        }

        /**
         * Rows of different classes are never the same item. For example, if a loading row is
         * replaced by a drug row at the same position, DiffUtil sees a removal plus an insertion
         * rather than a change.
         */
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {

            return when {
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareItems(newItem)

                oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView ->
                    oldItem.compareItems(newItem)

                oldItem is SpaceNextView && newItem is SpaceNextView ->
                    oldItem.compareItems(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareItems(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionResolverDrugListNextView && newItem is InteractionResolverDrugListNextView ->
                    oldItem.compareItems(newItem)

                else -> false
            }
        }
    }
}
