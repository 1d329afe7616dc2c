/*
 * Feeds the interactions tab's sectioned list: it tells the shared SectionAdapter which layout or
 * item definition renders each row model class, and how DiffUtil decides whether rows changed.
 * Clicks reach the InteractionOnClickListener passed to the constructor by two routes. Item
 * definitions built in the fields and the init block wrap the listener in
 * InteractionAdapterFunction with a numeric code. The companion's @JvmStatic functions either
 * attach InteractionClickHandler objects to views of a holder's binding or forward straight to the
 * listener. The fields must exist before init runs because init passes them to map; Kotlin runs
 * property initialisers and init blocks in source order, and the fields come first.
 */
package com.fenritra.drugs.interactions.interactionsTab

import android.view.View
import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.InteractionSelectItemBinding
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.InteractionsTooManyDrugsBinding
import com.fenritra.drugs.interactions.views.AddDrugNextView
import com.fenritra.drugs.interactions.views.CheckInteractionsNextView
import com.fenritra.drugs.interactions.views.DrugsListFooterNextView
import com.fenritra.drugs.interactions.views.InteractionAdditionalNextView
import com.fenritra.drugs.interactions.views.InteractionSelectNextView
import com.fenritra.drugs.interactions.views.InteractionTitleNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.InteractionsFeedbackNextView
import com.fenritra.drugs.interactions.views.InteractionsSourceNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.NoInteractionsExplanationNextView
import com.fenritra.drugs.interactions.views.NoInteractionsFooterNextView
import com.fenritra.drugs.interactions.views.NoInteractionsTitleNextView
import com.fenritra.drugs.interactions.views.PoweredByMedBaseNextView
import com.fenritra.drugs.interactions.views.TooManyDrugsNextView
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
 * Silences the warnings from casting each InteractionAdapterFunction to (BindingViewHolder) ->
 * Unit. That cast only checks for a one-argument function at runtime, so a parameter type mismatch
 * would surface when the hook is invoked, not here.
 */
@Suppress("UNCHECKED_CAST")
class InteractionsTabAdapter(interactionOnClickListener: InteractionOnClickListener, sections: MutableList<Section2>) :
    SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * Row definition for InteractionSelectNextView. Its wrapper, with code 0, is attached at the
     * onCreate hook, unlike the error and too-many-drugs rows below, which use onBind.
     */
    private val onInteractionSelectClick = ItemDefinition(InteractionSelectNextView.layout).apply {
        onCreate = InteractionAdapterFunction(interactionOnClickListener, 0) as (BindingViewHolder) -> Unit
    }

    /**
     * Error row: the code 2 wrapper is attached at the onBind hook.
     */
    private val onTryAgainClick = ItemDefinition(InteractionsErrorNextView.layout).apply {
        onBind = InteractionAdapterFunction(interactionOnClickListener, 2) as (BindingViewHolder) -> Unit
    }

    /**
     * The feedback row is the only definition here that uses the onClick hook, with code 5.
     */
    private val onFeedbackClick = ItemDefinition(InteractionsFeedbackNextView.layout).apply {
        onClick = InteractionAdapterFunction(interactionOnClickListener, 5) as (BindingViewHolder) -> Unit
    }

    /**
     * Too-many-drugs row: the code 3 wrapper is attached at the onBind hook, like the error row.
     */
    private val onRemoveItemsClick = ItemDefinition(TooManyDrugsNextView.layout).apply {
        onBind = InteractionAdapterFunction(interactionOnClickListener, 3) as (BindingViewHolder) -> Unit
    }

    companion object {
        /**
         * Sets two listeners on one select row: detailsInteraction gets an InteractionClickHandler
         * with code 3 and resolveInteraction one with code 2. The `as` cast throws
         * ClassCastException if the holder's binding is not an InteractionSelectItemBinding, so
         * call this only for holders of that layout.
         */
        @JvmStatic
        fun bindInteractionSelectClick(listener: InteractionOnClickListener, holder: BindingViewHolder) {
            (holder.binding as InteractionSelectItemBinding).detailsInteraction.setOnClickListener(
                InteractionClickHandler(listener, holder, 3),
            )
            (holder.binding as InteractionSelectItemBinding).resolveInteraction.setOnClickListener(
                InteractionClickHandler(listener, holder, 2),
            )
        }

        /**
         * Gives the try-again button a handler with code 0. The same cast rule applies, here for
         * InteractionsErrorBinding.
         */
        @JvmStatic
        fun bindTryAgainClick(listener: InteractionOnClickListener, holder: BindingViewHolder) {
            (holder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener(
                InteractionClickHandler(listener, holder, 0),
            )
        }

        /**
         * Gives the removeDrugs view a handler with code 1. The holder's binding must be an
         * InteractionsTooManyDrugsBinding or the cast throws.
         */
        @JvmStatic
        fun bindRemoveItemsClick(listener: InteractionOnClickListener, holder: BindingViewHolder) {
            (holder.binding as InteractionsTooManyDrugsBinding).removeDrugs.setOnClickListener(
                InteractionClickHandler(listener, holder, 1),
            )
        }

        /**
         * Unlike the bind functions above, these three set no view listener; they call the
         * listener at once, so invoking one counts as the click itself.
         */
        @JvmStatic
        fun bindFeedbackClick(listener: InteractionOnClickListener, holder: BindingViewHolder) =
            listener.onFeedbackClick(holder)

        @JvmStatic
        fun bindAddDrugClick(listener: InteractionOnClickListener, holder: BindingViewHolder) =
            listener.onAddDrugClick(holder)

        @JvmStatic
        fun bindCheckInteractionsClick(listener: InteractionOnClickListener, holder: BindingViewHolder) =
            listener.onCheckInteractionsClick(holder)

        /**
         * The handle functions ignore the View argument and pass only the holder to the matching
         * callback.
         */
        @JvmStatic
        fun handleTryAgainClick(listener: InteractionOnClickListener, holder: BindingViewHolder, view: View) =
            listener.onTryAgainClick(holder)

        @JvmStatic
        fun handleRemoveItemsClick(listener: InteractionOnClickListener, holder: BindingViewHolder, view: View) =
            listener.onRemoveItemsClick(holder)

        @JvmStatic
        fun handleResolveInteractionClick(listener: InteractionOnClickListener, holder: BindingViewHolder, view: View) =
            listener.onResolveInteractionClick(holder)

        @JvmStatic
        fun handleDetailsInteractionClick(listener: InteractionOnClickListener, holder: BindingViewHolder, view: View) =
            listener.onDetailsInteractionClick(holder)
    }

    /**
     * Callbacks for the seven row actions. Each receives only the BindingViewHolder of the row
     * involved, so any item data the implementer needs must come from that holder.
     */
    interface InteractionOnClickListener {
        fun onTryAgainClick(itemHolder: BindingViewHolder)

        fun onRemoveItemsClick(itemHolder: BindingViewHolder)

        fun onDetailsInteractionClick(itemHolder: BindingViewHolder)

        fun onResolveInteractionClick(itemHolder: BindingViewHolder)

        fun onFeedbackClick(itemHolder: BindingViewHolder)

        fun onCheckInteractionsClick(itemHolder: BindingViewHolder)

        fun onAddDrugClick(itemHolder: BindingViewHolder)
    }

    /**
     * Typed Any because a section mixes many row model classes; both methods dispatch on the
     * runtime class of the old and new item.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Only pairs of the same listed class can match, each judged by its own compareItems. A
         * pair of different classes, or of a class not listed here (PoweredByMedBaseNextView,
         * AddDrugNextView or CheckInteractionsNextView), returns false, so DiffUtil removes the
         * old row and inserts the new one.
         */
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean {
            if (oldItem is InteractionSelectNextView && newItem is InteractionSelectNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareItems(newItem)
            }

            // Spacers carry nothing to compare, so any two count as the same item. Since
            // areContentsTheSame also returns true for them, a diff never rebinds a spacer.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }

            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is DrugsListFooterNextView && newItem is DrugsListFooterNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is InteractionsSourceNextView && newItem is InteractionsSourceNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is InteractionsFeedbackNextView && newItem is InteractionsFeedbackNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is TooManyDrugsNextView && newItem is TooManyDrugsNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is InteractionTitleNextView && newItem is InteractionTitleNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is NoInteractionsTitleNextView && newItem is NoInteractionsTitleNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is NoInteractionsExplanationNextView && newItem is NoInteractionsExplanationNextView) {
                return oldItem.compareItems(newItem)
            }

            if (oldItem is NoInteractionsFooterNextView && newItem is NoInteractionsFooterNextView) {
                return oldItem.compareItems(newItem)
            }
            return false
        }

        /**
         * DiffUtil asks this only for pairs that areItemsTheSame accepted, which is why the class
         * list below mirrors that one.
         */
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean {
            // Items drawn with different rounded-corner backgrounds never count as equal content
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                // The corner check applies only when both sides have a background. For example,
                // old NO_BACKGROUND and new any other value skips it and falls through to the
                // class comparison. Two different non-NO_BACKGROUND values return false before
                // compareContents is reached.
                if (oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                    if (newItem.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                        if (oldItem.roundedCorners != newItem.roundedCorners) {
                            return false
                        }
                    }
                }
            }
            if (oldItem is InteractionSelectNextView && newItem is InteractionSelectNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is InteractionAdditionalNextView && newItem is InteractionAdditionalNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is HeadlineNextView && newItem is HeadlineNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is FooterNextView && newItem is FooterNextView) {
                return oldItem.compareContents(newItem)
            }

            // Spacers always compare equal here too, matching areItemsTheSame.
            if (oldItem is SpaceNextView && newItem is SpaceNextView) {
                return true
            }

            if (oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is DrugsListFooterNextView && newItem is DrugsListFooterNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is InteractionsSourceNextView && newItem is InteractionsSourceNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is InteractionsFeedbackNextView && newItem is InteractionsFeedbackNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is TooManyDrugsNextView && newItem is TooManyDrugsNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is InteractionTitleNextView && newItem is InteractionTitleNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is NoInteractionsTitleNextView && newItem is NoInteractionsTitleNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is NoInteractionsExplanationNextView && newItem is NoInteractionsExplanationNextView) {
                return oldItem.compareContents(newItem)
            }

            if (oldItem is NoInteractionsFooterNextView && newItem is NoInteractionsFooterNextView) {
                return oldItem.compareContents(newItem)
            }
            return false
        }
    }

    /**
     * Registers a renderer for each row class. Classes with click actions get an ItemDefinition,
     * either a field above or one built by a factory; the rest get a bare layout, which wires no
     * clicks.
     */
    init {
        // The AddDrug and CheckInteractions entries build a new InteractionAdapterFunction, with
        // codes 1 and 4, on every hook call, rather than reusing one wrapper the way the fields
        // do.
        map(InteractionSelectNextView::class.java, onInteractionSelectClick)
            .map(InteractionAdditionalNextView::class.java, InteractionAdditionalNextView.layout)
            .map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
            .map(DrugsListFooterNextView::class.java, DrugsListFooterNextView.layout)
            .map(PoweredByMedBaseNextView::class.java, PoweredByMedBaseNextView.layout)
            .map(InteractionsSourceNextView::class.java, InteractionsSourceNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(InteractionsErrorNextView::class.java, onTryAgainClick)
            .map(InteractionsFeedbackNextView::class.java, onFeedbackClick)
            .map(InteractionTitleNextView::class.java, InteractionTitleNextView.layout)
            .map(TooManyDrugsNextView::class.java, onRemoveItemsClick)
            .map(
                AddDrugNextView::class.java,
                AddDrugNextView.onAddDrugCreate { itemHolder ->
                    InteractionAdapterFunction(interactionOnClickListener, 1).invoke(itemHolder)
                },
            ).map(
                CheckInteractionsNextView::class.java,
                CheckInteractionsNextView.onCheckInteractionsCreate { itemHolder ->
                    InteractionAdapterFunction(interactionOnClickListener, 4).invoke(itemHolder)
                },
            ).map(NoInteractionsTitleNextView::class.java, NoInteractionsTitleNextView.layout)
            .map(
                NoInteractionsExplanationNextView::class.java,
                NoInteractionsExplanationNextView.layout,
            ).map(NoInteractionsFooterNextView::class.java, NoInteractionsFooterNextView.layout)
    }
}
