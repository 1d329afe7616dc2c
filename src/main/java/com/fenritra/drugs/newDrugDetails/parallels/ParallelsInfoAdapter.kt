/*
 * Builds the row list for a screen of parallel-drug information: it tells a section-based
 * RecyclerView adapter which layout each item class uses, sends taps on certain rows to a
 * caller-supplied listener, and decides how DiffUtil compares old and new rows. The constructor's
 * listener is captured by three item definitions before the init block registers every
 * class-to-layout mapping. The sections and a diff callback go straight to SectionAdapter. The
 * companion helpers do the click work, taking the listener as a parameter rather than holding it
 * as state.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.NoInternetErrorNextViewBinding
import com.fenritra.drugs.databinding.ParallelsCountItemBinding
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.newDrugDetails.views.AtcParallelsNextView
import com.fenritra.drugs.newDrugDetails.views.BasicDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.BasicUnClickableDrugInfoNextView
import com.fenritra.drugs.newDrugDetails.views.CollapsibleNextView
import com.fenritra.drugs.newDrugDetails.views.LoadingWithTextNextView
import com.fenritra.drugs.newDrugDetails.views.NoButtonErrorNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsCountNextView
import com.fenritra.drugs.newDrugDetails.views.ParallelsInfoUnClickableNextView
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
 * The listener is not stored as a property. It lives only inside the lambdas of the three item
 * definitions below, so those definitions are the only route from a row to the caller.
 */
class ParallelsInfoAdapter(
    parallelsInfoOnClickListener: ParallelsInfoOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * The caller supplies one callback per kind of tappable row or button. Each callback gets the
     * tapped holder, so the caller can read its binding.
     */
    interface ParallelsInfoOnClickListener {
        fun onAtcInfoClick(itemHolder: BindingViewHolder)
        fun onMzzClick(itemHolder: BindingViewHolder)
        fun onParallelsClick(itemHolder: BindingViewHolder)
        fun onImportedDrugsClick(itemHolder: BindingViewHolder)
        fun onTsClick(itemHolder: BindingViewHolder)
        fun onHealthTopicClick(itemHolder: BindingViewHolder)
        fun onHealthIndicationsClick(itemHolder: BindingViewHolder)
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
    }

    /**
     * Any tap on an AtcParallelsNextView row goes to onAtcInfoClick, whatever the row contains.
     */
    private val onAtcClick = ItemDefinition(AtcParallelsNextView.layout).apply {
        onClick = { itemHolder -> handleAtcClick(parallelsInfoOnClickListener, itemHolder) }
    }
    /**
     * One layout serves several counter rows. The handler therefore has to tell them apart by the
     * bound item's id rather than by layout.
     */
    private val onCounterClick = ItemDefinition(ParallelsCountNextView.layout).apply {
        onClick = { itemHolder: BindingViewHolder -> handleCounterClick(parallelsInfoOnClickListener, itemHolder) }
    }
    /**
     * This uses onBind instead of onClick because the retry action sits on a button inside the
     * row. A tap elsewhere on the error row does nothing.
     */
    private val onNoInternetRetryClick = ItemDefinition(NoInternetErrorNextView.layout).apply {
        onBind = { itemHolder -> bindNoInternetRetryButton(parallelsInfoOnClickListener, itemHolder) }
    }

    /**
     * Each map call links an item class to its definition and returns a value the next call chains
     * on. Classes mapped to a bare layout get no click or bind handler here.
     */
    init {
        map(
            AtcParallelsNextView::class.java,
            onAtcClick,
        ).map(
            ParallelsCountNextView::class.java,
            onCounterClick,
        ).map(
            ParallelsInfoUnClickableNextView::class.java,
            ParallelsInfoUnClickableNextView.layout,
        ).map(
            CollapsibleNextView::class.java,
            CollapsibleNextView.layout,
        ).map(
            LoadingInteractionsNextView::class.java,
            LoadingInteractionsNextView.layout,
        ).map(
            SpaceNextView::class.java,
            SpaceNextView.layout,
        ).map(
            HeadlineNextView::class.java,
            HeadlineNextView.layout,
        ).map(
            FooterNextView::class.java,
            FooterNextView.layout,
        ).map(
            NoButtonErrorNextView::class.java,
            NoButtonErrorNextView.layout,
        ).map(
            LoadingWithTextNextView::class.java,
            LoadingWithTextNextView.layout,
        ).map(
            NoInternetErrorNextView::class.java,
            onNoInternetRetryClick,
        )
    }

    /**
     * Compares items of any type. Both checks first require old and new to be the same class, so a
     * row that changes class always fails them.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Items of a matching listed class defer to their own compareItems. Any two SpaceNextView
         * items count as the same item, since spacers carry nothing to tell them apart. A pair
         * with different or unlisted classes returns false, so DiffUtil treats the change as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            when {
                (oldItem is HeadlineNextView && newItem is HeadlineNextView) -> oldItem.compareItems(newItem)
                (oldItem is FooterNextView && newItem is FooterNextView) -> oldItem.compareItems(newItem)
                (oldItem is SpaceNextView && newItem is SpaceNextView) -> true
                (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) -> oldItem.compareItems(newItem)
                (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) -> oldItem.compareItems(newItem)
                (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) -> oldItem.compareItems(newItem)
                (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) -> oldItem.compareItems(newItem)
                (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) -> oldItem.compareItems(newItem)
                (oldItem is AtcParallelsNextView && newItem is AtcParallelsNextView) -> oldItem.compareItems(newItem)
                (oldItem is ParallelsCountNextView && newItem is ParallelsCountNextView) -> oldItem.compareItems(newItem)
                (oldItem is ParallelsInfoUnClickableNextView && newItem is ParallelsInfoUnClickableNextView) -> oldItem.compareItems(newItem)
                (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) -> oldItem.compareItems(newItem)
                (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) -> oldItem.compareItems(newItem)
                (oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView) -> oldItem.compareItems(newItem)
                else -> false
            }

        /**
         * The corner rule runs before any per-class check, so it wins even where compareContents
         * would say equal. It only applies when both items have a background. If either side is
         * NO_BACKGROUND it is skipped and the pair falls through to the class checks below.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            when {
                // Two items that both have a background but different corner styles never count as equal
                ((oldItem is RoundedCornersItem && newItem is RoundedCornersItem) && ((oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND) && (newItem.roundedCorners != RoundedCorners.NO_BACKGROUND) && (oldItem.roundedCorners != newItem.roundedCorners))) -> false
                (oldItem is HeadlineNextView && newItem is HeadlineNextView) -> oldItem.compareContents(newItem)
                (oldItem is FooterNextView && newItem is FooterNextView) -> oldItem.compareContents(newItem)
                (oldItem is SpaceNextView && newItem is SpaceNextView) -> true
                (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) -> oldItem.compareContents(newItem)
                (oldItem is BasicDrugInfoNextView && newItem is BasicDrugInfoNextView) -> oldItem.compareContents(newItem)
                (oldItem is BasicUnClickableDrugInfoNextView && newItem is BasicUnClickableDrugInfoNextView) -> oldItem.compareContents(newItem)
                (oldItem is CollapsibleNextView && newItem is CollapsibleNextView) -> oldItem.compareContents(newItem)
                (oldItem is AtcParallelsNextView && newItem is AtcParallelsNextView) -> oldItem.compareContents(newItem)
                (oldItem is ParallelsCountNextView && newItem is ParallelsCountNextView) -> oldItem.compareContents(newItem)
                (oldItem is ParallelsInfoUnClickableNextView && newItem is ParallelsInfoUnClickableNextView) -> oldItem.compareContents(newItem)
                (oldItem is NoButtonErrorNextView && newItem is NoButtonErrorNextView) -> oldItem.compareContents(newItem)
                (oldItem is LoadingWithTextNextView && newItem is LoadingWithTextNextView) -> oldItem.compareContents(newItem)
                (oldItem is NoInternetErrorNextView && newItem is NoInternetErrorNextView) -> oldItem.compareContents(newItem)
                else -> false
            }
    }

    /**
     * The helpers take the listener explicitly because the lambdas in the definitions hand it to
     * them.
     */
    companion object {
        /**
         * This only forwards the call; the holder goes through unchanged.
         */
        private fun handleAtcClick(listener: ParallelsInfoOnClickListener, itemHolder: BindingViewHolder) {
            listener.onAtcInfoClick(itemHolder)
        }

        /**
         * The binding is cast to ParallelsCountItemBinding and its item is force-unwrapped. A
         * holder with another binding, or with no bound item, throws instead of being ignored.
         */
        private fun handleCounterClick(listener: ParallelsInfoOnClickListener, itemHolder: BindingViewHolder) {
            val item = (itemHolder.binding as ParallelsCountItemBinding).item!!
            // The bound item's id picks the callback. For example, id "parallels" calls
            // onParallelsClick and "mss" calls onMzzClick. An id matching none of these cases
            // falls through with no callback.
            when (item.id) {
                "health_indications" -> listener.onHealthIndicationsClick(itemHolder)
                "mss" -> listener.onMzzClick(itemHolder)
                "ts" -> listener.onTsClick(itemHolder)
                "health_topic" -> listener.onHealthTopicClick(itemHolder)
                "parallels" -> listener.onParallelsClick(itemHolder)
                "imported_drugs" -> listener.onImportedDrugsClick(itemHolder)
            }
        }

        /**
         * This runs on every bind, including when a recycled holder is bound again, so the button
         * always points at the current listener call.
         */
        private fun bindNoInternetRetryButton(
            listener: ParallelsInfoOnClickListener,
            itemHolder: BindingViewHolder,
        ) {
            // The cast assumes this bind hook is attached only to the NoInternetErrorNextView
            // definition, whose layout produces this binding.
            val binding = itemHolder.binding as NoInternetErrorNextViewBinding
            // On an Android View, setOnClickListener replaces any earlier listener, so repeated
            // binds do not stack handlers.
            binding.tryAgainButton.setOnClickListener {
                // The holder captured at bind time is the one passed to the caller when the button
                // is tapped.
                listener.onNoInternetRetryClick(itemHolder)
            }
        }
    }
}
