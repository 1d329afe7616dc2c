/*
 * Drives a sectioned list of interaction-legend rows: severity levels, alternatives, an error row
 * with a retry button, a loading row, and spacing, headline and footer rows. The init block maps
 * each row class to a layout or to an item definition. The diff callback compares only rows of the
 * same class, delegating to their compareItems and compareContents methods. The only event sent
 * back to the caller is a retry tap on the error row.
 */
package com.fenritra.drugs.interactions.interactionsResolverLegend

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.InteractionAlternativesNextView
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
 * The sections list goes straight to SectionAdapter, and row diffing uses the nested callback
 * below.
 */
class InteractionsResolverLegendAdapter(
    interactionClassificationsResolverOnClickListener: InteractionClassificationsResolverOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections = sections, diffCallback = InteractionClassificationsAdapterDiffCallback()) {

    /**
     * Receives the bound holder, so the caller can work out which error row was tapped.
     */
    interface InteractionClassificationsResolverOnClickListener {
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
    }

    class InteractionClassificationsAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows of different or unlisted classes are never the same item, so DiffUtil treats such a
         * change as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is InteractionClassificationsSeverityLevelNextView && newItem is InteractionClassificationsSeverityLevelNextView -> {
                oldItem.compareItems(newItem)
            }

            oldItem is InteractionAlternativesNextView && newItem is InteractionAlternativesNextView -> {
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

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // A rounded-corner change forces a rebind before any per-class comparison. Both rows
            // must have a background and the corner values must differ. For example, a row whose
            // corners change from one non-NO_BACKGROUND value to another returns false here, while
            // a row with NO_BACKGROUND on either side falls through to compareContents.
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem
                && oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND
                && (newItem.roundedCorners != RoundedCorners.NO_BACKGROUND
                    && oldItem.roundedCorners != newItem.roundedCorners)
            ) {
                return false
            }

            // Same class-by-class pairing as areItemsTheSame; any unmatched pair counts as
            // changed.
            return when {
                oldItem is InteractionClassificationsSeverityLevelNextView && newItem is InteractionClassificationsSeverityLevelNextView -> {
                    oldItem.compareContents(newItem)
                }

                oldItem is InteractionAlternativesNextView && newItem is InteractionAlternativesNextView -> {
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

                else -> false
            }
        }
    }

    /**
     * Gives the error row a bind hook in place of a bare layout, so the retry button can be wired
     * on each bind.
     */
    private val onNoInternetRetryClick =
        ItemDefinition(layout = InteractionsErrorNextView.layout).apply {
            // The cast relies on this definition using InteractionsErrorNextView.layout, which
            // this code treats as producing an InteractionsErrorBinding.
            onBind = { itemHolder: BindingViewHolder ->
                val binding = (itemHolder.binding as InteractionsErrorBinding)
                binding.interactionsTryAgainButton.setOnClickListener {
                    interactionClassificationsResolverOnClickListener.onNoInternetRetryClick(itemHolder)
                }
            }
        }

    /**
     * Each class handled by the diff callback is registered here, so a new row type needs an entry
     * in both places.
     */
    init {
        // Severity-level rows are drawn with the layout from AbsInteractionNextView, not one
        // declared on their own class.
        map(InteractionClassificationsSeverityLevelNextView::class.java, AbsInteractionNextView.layout)
        map(InteractionAlternativesNextView::class.java, InteractionAlternativesNextView.layout)
        // The error row is registered with the item definition above rather than a layout, which
        // attaches the retry handler.
        map(InteractionsErrorNextView::class.java, onNoInternetRetryClick).apply {
            map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            map(SpaceNextView::class.java, SpaceNextView.layout)
            map(HeadlineNextView::class.java, HeadlineNextView.layout)
            map(FooterNextView::class.java, FooterNextView.layout)
        }
    }
}
