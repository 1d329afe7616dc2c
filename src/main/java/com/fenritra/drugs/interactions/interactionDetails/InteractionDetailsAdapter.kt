/*
 * Supplies a RecyclerView adapter built on SectionAdapter that ties each item class it can show to
 * the layout used to draw it, and gives a DiffUtil callback for updates. Three item classes
 * (reference, error and feedback) are bound to ItemDefinitions that also carry a click action,
 * built from the listener passed in at construction. All other classes are bound to a plain
 * layout. The callback compares two items only when both are of the same listed class and hands
 * the check to that class's compareItems or compareContents; any other pair counts as different.
 */
package com.fenritra.drugs.interactions.interactionDetails

import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.AbsInteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionQualityNextView
import com.fenritra.drugs.interactions.views.InteractionReferenceNextView
import com.fenritra.drugs.interactions.views.InteractionSeverityNoteNextView
import com.fenritra.drugs.interactions.views.InteractionTitleNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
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
 * The three ItemDefinitions below cast InteractionDetailsItemFunction to a function type, which
 * the compiler cannot check. This annotation hides that warning.
 */
@Suppress("UNCHECKED_CAST")
class InteractionDetailsAdapter(
    interactionDetailsOnClickListener: InteractionDetailsOnClickListener,
    sections: MutableList<Section2>,
) :
    SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * Item definition for reference rows: their layout plus a click action built from the listener
     * with the index 0.
     */
    private val onReferenceClick = ItemDefinition(
        InteractionReferenceNextView.layout,
    ).apply {
        // At run time the cast only checks that the object is a one-argument function, because the
        // parameter types are erased. A wrong argument type would only fail when the action is
        // called.
        this.onClick = InteractionDetailsItemFunction(interactionDetailsOnClickListener, 0) as (BindingViewHolder) -> Unit
    }

    /**
     * Item definition for the error row, built the same way as the one above but with the index 1.
     */
    private val onNoInternetRetryClick = ItemDefinition(
        InteractionsErrorNextView.layout,
    ).apply {
        // Hooks the retry button of the error item up to the listener
        this.onClick = InteractionDetailsItemFunction(interactionDetailsOnClickListener, 1) as (BindingViewHolder) -> Unit
    }

    /**
     * Item definition for feedback rows, built with the index 2.
     */
    private val onFeedbackClick = ItemDefinition(
        InteractionsFeedbackNextView.layout,
    ).apply {
        this.onClick = InteractionDetailsItemFunction(interactionDetailsOnClickListener, 2) as (BindingViewHolder) -> Unit
    }

    companion object {
        /**
         * Hands a reference tap straight to the listener with the tapped row's holder.
         */
        @JvmStatic
        fun referenceClickHandler(listener: InteractionDetailsOnClickListener, itemHolder: BindingViewHolder) =
            listener.onReferenceClick(itemHolder)

        /**
         * Unlike the other two handlers, this one does not call the listener at once. It puts a
         * click listener on the try-again button, so the retry only fires when that button is
         * tapped. Calling it again replaces the earlier listener on the same button. The holder's
         * binding must be an InteractionsErrorBinding, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun noInternetRetryHandler(listener: InteractionDetailsOnClickListener, itemHolder: BindingViewHolder) {
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener {
                // Passes the same holder on, so the listener can tell which error row asked for
                // the retry.
                listener.onNoInternetRetryClick(itemHolder)
            }
        }

        /**
         * Hands a feedback tap straight to the listener.
         */
        @JvmStatic
        fun feedbackClickHandler(listener: InteractionDetailsOnClickListener, itemHolder: BindingViewHolder) =
            listener.onFeedbackClick(itemHolder)
    }

    /**
     * Registers each item class with what draws it. InteractionNextView and
     * InteractionQualityNextView use the layout declared on their abstract counterparts, not one
     * of their own.
     */
    init {
        map(
            InteractionNextView::class.java,
            AbsInteractionNextView.layout
        )
        map(
            InteractionAdditionalNextView::class.java,
            InteractionAdditionalNextView.layout
        )
        map(
            PoweredByMedBaseNextView::class.java,
            PoweredByMedBaseNextView.layout
        )
        map(
            NoInteractionsNextView::class.java,
            NoInteractionsNextView.layout
        )
        map(
            LoadingInteractionsNextView::class.java,
            LoadingInteractionsNextView.layout
        )
        map(
            InteractionSeverityNoteNextView::class.java,
            InteractionSeverityNoteNextView.layout
        )
        map(
            InteractionQualityNextView::class.java,
            AbsInteractionQualityNextView.layout
        )
        map(
            InteractionArticleNextView::class.java,
            InteractionArticleNextView.layout
        )
        // From here the calls are chained, which relies on map returning a value that accepts
        // further map calls. The three clickable classes get their ItemDefinition instead of a
        // bare layout.
        map(
            InteractionReferenceNextView::class.java,
            onReferenceClick,
        ).map(
            InteractionsErrorNextView::class.java,
            onNoInternetRetryClick
        ).map(
            SpaceNextView::class.java,
            SpaceNextView.layout
        ).map(
            HeadlineNextView::class.java,
            HeadlineNextView.layout
        ).map(
            FooterNextView::class.java,
            FooterNextView.layout
        ).map(
            InteractionsFeedbackNextView::class.java,
            onFeedbackClick
        ).map(
            InteractionTitleNextView::class.java,
            InteractionTitleNextView.layout
        ).map(
            InteractionsSourceNextView::class.java,
            InteractionsSourceNextView.layout
        )
    }

    /**
     * Tells DiffUtil which old and new items match, so only changed rows are rebound or animated.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * The rounded-corners check runs first, so it overrides the class-specific result. For
         * example, two rows of the same class that are otherwise equal still count as changed if
         * their corners differ, so their background is redrawn.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items with different visible rounded corners must be redrawn
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                // If either item has NO_BACKGROUND, this check is skipped and the class-specific
                // comparison below decides alone.
                if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    oldItem.roundedCorners != newItem.roundedCorners
                ) {
                    return false
                }
            }
            when {
                // Each branch needs both items to be of the same class. An old headline compared
                // with a new footer reaches else and counts as changed.
                oldItem is InteractionNextView && newItem is InteractionNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    return oldItem.compareContents(newItem)

                // Space items carry nothing that this callback compares, so any two of them count
                // as equal.
                oldItem is SpaceNextView && newItem is SpaceNextView ->
                    return true

                oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is InteractionSeverityNoteNextView && newItem is InteractionSeverityNoteNextView ->
                    return oldItem.compareContents(newItem)

                // This branch tests the abstract class, so it matches any of its subclasses, not
                // only the InteractionQualityNextView registered in init.
                oldItem is AbsInteractionQualityNextView && newItem is AbsInteractionQualityNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is InteractionArticleNextView && newItem is InteractionArticleNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is InteractionsFeedbackNextView && newItem is InteractionsFeedbackNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is InteractionTitleNextView && newItem is InteractionTitleNextView ->
                    return oldItem.compareContents(newItem)

                oldItem is InteractionsSourceNextView && newItem is InteractionsSourceNextView ->
                    return oldItem.compareContents(newItem)

                else -> return false
            }
        }

        /**
         * DiffUtil asks for a content check only on pairs this method accepts. Rounded corners
         * play no part here, so a change in corners alone never stops two rows from counting as
         * the same item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is InteractionNextView && newItem is InteractionNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView ->
                    oldItem.compareItems(newItem)

                oldItem is HeadlineNextView && newItem is HeadlineNextView ->
                    oldItem.compareItems(newItem)

                oldItem is FooterNextView && newItem is FooterNextView ->
                    oldItem.compareItems(newItem)

                // All spaces count as the same item, so any old space can be matched with any new
                // one.
                oldItem is SpaceNextView && newItem is SpaceNextView ->
                    true

                oldItem is NoInteractionsNextView && newItem is NoInteractionsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionSeverityNoteNextView && newItem is InteractionSeverityNoteNextView ->
                    oldItem.compareItems(newItem)

                oldItem is AbsInteractionQualityNextView && newItem is AbsInteractionQualityNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionArticleNextView && newItem is InteractionArticleNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsFeedbackNextView && newItem is InteractionsFeedbackNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionTitleNextView && newItem is InteractionTitleNextView ->
                    oldItem.compareItems(newItem)

                oldItem is InteractionsSourceNextView && newItem is InteractionsSourceNextView ->
                    oldItem.compareItems(newItem)

                else ->
                    false
            }
        }
    }

    /**
     * Implemented by the host to receive the three clickable actions. Each method gets the holder
     * of the row that was acted on.
     */
    interface InteractionDetailsOnClickListener {
        fun onReferenceClick(itemHolder: BindingViewHolder)
        fun onNoInternetRetryClick(itemHolder: BindingViewHolder)
        fun onFeedbackClick(itemHolder: BindingViewHolder)
    }
}
