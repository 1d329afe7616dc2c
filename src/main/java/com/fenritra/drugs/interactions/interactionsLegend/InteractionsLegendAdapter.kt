/*
 * Builds the RecyclerView adapter for the interactions legend screen. It tells the section adapter
 * which layout or item definition renders each item class, and supplies the diff rules used when
 * the list is replaced. Item classes are registered in init. The error item goes through an item
 * definition whose bind hook forwards its retry button click to the listener given by the owner.
 * The diff callback compares two items only when both belong to the same registered class, and
 * then delegates to their own compareItems and compareContents.
 */
package com.fenritra.drugs.interactions.interactionsLegend

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsQualityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionClassificationsSeverityLevelNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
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
 * Takes the retry listener and the starting section list. Both go to the parent SectionAdapter
 * together with the diff callback below, so list updates made through it use these comparison
 * rules.
 */
class InteractionsLegendAdapter(
    interactionsLegendOnClickListener: InteractionsLegendOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections, InteractionClassificationsAdapterDiffCallback()) {

    // Wires the error item's "try again" button to the listener when the item is bound
    private val onNoInternetRetryClick = ItemDefinition(InteractionsErrorNextView.layout)
        .apply {
            // Runs on every bind, and setOnClickListener replaces any earlier listener, so a
            // recycled holder never keeps an old one. The cast assumes the holder was inflated
            // from InteractionsErrorNextView.layout, because any other binding type would throw
            // ClassCastException.
            onBind = { itemHolder ->
                val noInternetBinding = itemHolder.binding as InteractionsErrorBinding
                noInternetBinding.interactionsTryAgainButton.setOnClickListener {
                    interactionsLegendOnClickListener.onNoInternetRetryClick(itemHolder)
                }
            }
        }

    init {
        // Maps each item class to how it is drawn. Severity and quality items use layouts taken
        // from their abstract base views, while the error item uses the definition above so that
        // its bind hook runs.
        map(InteractionClassificationsSeverityLevelNextView::class.java, AbsInteractionNextView.layout)
        map(InteractionClassificationsQualityLevelNextView::class.java, AbsInteractionQualityNextView.layout)
        map(InteractionsErrorNextView::class.java, onNoInternetRetryClick)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
    }

    /**
     * Implemented by the adapter's owner and called only from the error item's try-again button,
     * which passes the bound holder along.
     */
    interface InteractionsLegendOnClickListener {
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
    }

    class InteractionClassificationsAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Two items are compared through compareItems only when both belong to the same listed
         * class. Any mixed or unlisted pair gives false, so DiffUtil treats a change of class at a
         * position as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionClassificationsSeverityLevelNextView && newItem is InteractionClassificationsSeverityLevelNextView -> {
                oldItem.compareItems(newItem)
            }
            oldItem is InteractionClassificationsQualityLevelNextView && newItem is InteractionClassificationsQualityLevelNextView -> {
                oldItem.compareItems(newItem)
            }
            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> {
                oldItem.compareItems(newItem)
            }
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> {
                oldItem.compareItems(newItem)
            }
            oldItem is SpaceNextView && newItem is SpaceNextView -> {
                oldItem.compareItems(newItem)
            }
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                oldItem.compareItems(newItem)
            }
            oldItem is FooterNextView && newItem is FooterNextView -> {
                oldItem.compareItems(newItem)
            }
            else -> false
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. A true result leaves
         * the bound row as it is, and a false result makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionClassificationsSeverityLevelNextView && newItem is InteractionClassificationsSeverityLevelNextView -> {
                oldItem.compareContents(newItem)
            }
            oldItem is InteractionClassificationsQualityLevelNextView && newItem is InteractionClassificationsQualityLevelNextView -> {
                oldItem.compareContents(newItem)
            }
            oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> {
                oldItem.compareContents(newItem)
            }
            oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> {
                oldItem.compareContents(newItem)
            }
            oldItem is SpaceNextView && newItem is SpaceNextView -> {
                oldItem.compareContents(newItem)
            }
            oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                oldItem.compareContents(newItem)
            }
            oldItem is FooterNextView && newItem is FooterNextView -> {
                oldItem.compareContents(newItem)
            }
            oldItem is RoundedCornersItem
                && newItem is RoundedCornersItem
                && oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND
                && newItem.roundedCorners != RoundedCorners.NO_BACKGROUND -> {
                // Rounded-corner items are always reported as changed
                oldItem.roundedCorners
                newItem.roundedCorners
                false
            }
            else -> false
        }
    }
}
