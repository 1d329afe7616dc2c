/*
 * Shows the interaction resolver list as sections, registering each item class with its layout or
 * with an ItemDefinition that carries callbacks. The error row and the replace row are the only
 * items with extra wiring, both built around the listener passed in. The diff callback matches
 * items only when old and new are the same class, then delegates to that class's compareItems or
 * compareContents. The companion functions pass clicks on to the listener interface and attach
 * click listeners to the error row's button and the replace row's two buttons.
 */
package com.fenritra.drugs.interactions.interactionResolver

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.InteractionsErrorBinding
import com.fenritra.drugs.databinding.ReplaceInteractionItemBinding
import com.fenritra.drugs.interactions.views.AbsInteractionNextView
import com.fenritra.drugs.interactions.views.InteractionArticleNextView
import com.fenritra.drugs.interactions.views.InteractionNextView
import com.fenritra.drugs.interactions.views.InteractionsErrorNextView
import com.fenritra.drugs.interactions.views.LoadingInteractionsNextView
import com.fenritra.drugs.interactions.views.ReplaceInteractionNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class InteractionResolverAdapter(
    interactionResolverOnClickListener: InteractionResolverOnClickListener,
    sections: MutableList<Section2>
) : SectionAdapter(sections, InteractionsResolverAdapterDiffCallback()) {

    /**
     * Generic types are erased at runtime, so this cast only checks that the object is a
     * one-argument function; the BindingViewHolder parameter type is not verified.
     */
    @Suppress("UNCHECKED_CAST")
    private val onReplaceInteractionCreate = ItemDefinition(ReplaceInteractionNextView.layout).apply {
        // Replacement rows run this function on every bind, with the listener captured at
        // construction.
        onBind = InteractionResolverItemFunction(interactionResolverOnClickListener, 0) as (BindingViewHolder) -> Unit
    }

    @Suppress("UNCHECKED_CAST")
    private val onTryAgainClick = ItemDefinition(InteractionsErrorNextView.layout).apply {
        // Unlike the replacement row, the error row hands its function to onClick rather than
        // onBind.
        onClick = InteractionResolverItemFunction(interactionResolverOnClickListener, 1) as (BindingViewHolder) -> Unit
    }

    init {
        // InteractionNextView is registered with AbsInteractionNextView's layout rather than a
        // layout of its own.
        map(InteractionNextView::class.java, AbsInteractionNextView.layout)
        map(InteractionArticleNextView::class.java, InteractionArticleNextView.layout)
        map(LoadingInteractionsNextView::class.java, LoadingInteractionsNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(FooterNextView::class.java, FooterNextView.layout)
        // The last two registrations take an ItemDefinition instead of a bare layout so their
        // callbacks travel with the view type.
        map(InteractionsErrorNextView::class.java, onTryAgainClick)
        map(ReplaceInteractionNextView::class.java, onReplaceInteractionCreate)
    }

    class InteractionsResolverAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                // Each branch needs both items to be the same class; a pair of different classes
                // falls to the else branch, so a loading row replaced by an error row counts as a
                // removal plus an insertion.
                oldItem is InteractionNextView && newItem is InteractionNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is FooterNextView && newItem is FooterNextView -> {
                    oldItem.compareItems(newItem)
                }
                // Spacers carry no identity, so any two count as the same item, and below as the
                // same content.
                oldItem is SpaceNextView && newItem is SpaceNextView -> {
                    true
                }
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> {
                    oldItem.compareItems(newItem)
                }
                oldItem is ReplaceInteractionNextView && newItem is ReplaceInteractionNextView -> {
                    oldItem.compareItems(newItem)
                }
                else -> false
            }
        }

        /**
         * If both items have a background and the values differ, for example old A and new B, the
         * method returns false before the per-type comparison runs. If either side is
         * NO_BACKGROUND, the check is skipped and the type comparison alone decides.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Items with differing backgrounds must be redrawn, unless either has no background
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                val roundedCorners = oldItem.roundedCorners
                if (roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    newItem.roundedCorners != RoundedCorners.NO_BACKGROUND &&
                    oldItem.roundedCorners != newItem.roundedCorners
                ) {
                    return false
                }
            }

            // This point is reached only when the background check did not already force a redraw;
            // the type pairing mirrors areItemsTheSame.
            return when {
                oldItem is InteractionNextView && newItem is InteractionNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is FooterNextView && newItem is FooterNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is SpaceNextView && newItem is SpaceNextView -> {
                    true
                }
                oldItem is LoadingInteractionsNextView && newItem is LoadingInteractionsNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is InteractionsErrorNextView && newItem is InteractionsErrorNextView -> {
                    oldItem.compareContents(newItem)
                }
                oldItem is ReplaceInteractionNextView && newItem is ReplaceInteractionNextView -> {
                    oldItem.compareContents(newItem)
                }
                else -> false
            }
        }
    }

    /**
     * The fragment or caller implements this interface to receive row actions, each identified by
     * the holder of the row that was clicked.
     */
    interface InteractionResolverOnClickListener {
        fun onTryAgainClick(itemHolder: BindingViewHolder)
        fun onReplaceClick(itemHolder: BindingViewHolder)
        fun onRemoveClick(itemHolder: BindingViewHolder)
    }

    companion object {
        /**
         * The view parameter is not used, so only the holder identifies which row was clicked.
         */
        @JvmStatic
        fun forwardTryAgainClick(
            listener: InteractionResolverOnClickListener,
            itemHolder: BindingViewHolder,
            view: View
        ) {
            listener.onTryAgainClick(itemHolder)
        }

        @JvmStatic
        fun forwardReplaceClick(
            listener: InteractionResolverOnClickListener,
            itemHolder: BindingViewHolder,
            view: View
        ) {
            listener.onReplaceClick(itemHolder)
        }

        @JvmStatic
        fun forwardRemoveClick(
            listener: InteractionResolverOnClickListener,
            itemHolder: BindingViewHolder,
            view: View
        ) {
            listener.onRemoveClick(itemHolder)
        }

        /**
         * The binding cast throws if the holder was not inflated from the error layout. A view
         * keeps one click listener, so a later call replaces the listener set by an earlier one.
         */
        @JvmStatic
        fun bindTryAgainButton(
            listener: InteractionResolverOnClickListener,
            itemHolder: BindingViewHolder
        ) {
            (itemHolder.binding as InteractionsErrorBinding).interactionsTryAgainButton.setOnClickListener(
                InteractionResolverClickListener(listener, itemHolder, 0),
            )
        }

        /**
         * The replace and remove buttons each get their own listener with a different index, and
         * both share the same holder; the cast throws for holders from any other layout.
         */
        @JvmStatic
        fun bindReplaceInteractionButtons(
            listener: InteractionResolverOnClickListener,
            itemHolder: BindingViewHolder
        ) {
            (itemHolder.binding as ReplaceInteractionItemBinding).also {
                it.replace.setOnClickListener(InteractionResolverClickListener(listener, itemHolder, 1))

                it.remove.setOnClickListener(InteractionResolverClickListener(listener, itemHolder, 2))
            }
        }
    }
}
