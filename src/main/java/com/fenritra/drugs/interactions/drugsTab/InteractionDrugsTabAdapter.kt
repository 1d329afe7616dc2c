/*
 * Builds a sectioned RecyclerView adapter for the drugs tab. Its init block pairs each row class
 * with a plain layout or with an ItemDefinition, and three click hooks hand the single
 * InteractionSearchResultOnClickListener to InteractionResultFunction with the indexes 0, 1 and 2.
 * Companion helpers either forward a click straight to the listener or attach an
 * InteractionResultClickListener to a view after casting the holder's binding. The nested DiffUtil
 * callback decides identity and content equality per row type and returns a Bundle payload when
 * only the rounded-corner background changed.
 */
package com.fenritra.drugs.interactions.drugsTab

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.HeadlineWithButtonNextViewBinding
import com.fenritra.drugs.databinding.InteractionAddedDrugItemBinding
import com.fenritra.drugs.interactions.views.AddDrugNextView
import com.fenritra.drugs.interactions.views.DrugsListFooterNextView
import com.fenritra.drugs.interactions.views.InteractionAddedDrugNextView
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2
import sections.SectionAdapter

class InteractionDrugsTabAdapter(
    interactionSearchResultOnClickListener: InteractionSearchResultOnClickListener,
    sections: MutableList<Section2>,
) : SectionAdapter(sections, InteractionsDrugsTabAdapterDiffCallback()) {

    /**
     * onBind runs on every bind of an added-drug row, not only at creation. The cast checks at
     * runtime only that the object is a one-argument function; its parameter type stays unchecked,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private val onInteractionAddedDrugMenuClick = ItemDefinition(InteractionAddedDrugNextView.layout).apply {
        onBind = InteractionResultFunction(interactionSearchResultOnClickListener, 0) as (BindingViewHolder) -> Unit
    }
    /**
     * Unlike the drug menu hook, this one is attached through onCreate, so it runs when the holder
     * is created rather than on each bind.
     */
    @Suppress("UNCHECKED_CAST")
    private val onClearClick = ItemDefinition(HeadlineWithButtonNextView.layout).apply {
        onCreate = InteractionResultFunction(interactionSearchResultOnClickListener, 1) as (BindingViewHolder) -> Unit
    }

    /**
     * The added-drug, clear-headline and add-drug rows are the ones routed to the listener; the
     * other classes map to plain layouts or to the feedback row's own create hook.
     */
    init {
        map(InteractionAddedDrugNextView::class.java, onInteractionAddedDrugMenuClick).apply {
            map(SpaceNextView::class.java, SpaceNextView.layout)
            map(HeadlineNextView::class.java, HeadlineNextView.layout)
            map(FooterNextView::class.java, FooterNextView.layout)
            map(DrugsListFooterNextView::class.java, DrugsListFooterNextView.layout)
            // The add-drug lambda builds a new InteractionResultFunction with index 2 on each call
            // and invokes it with the holder.
            map(HeadlineWithButtonNextView::class.java, onClearClick)
                .map(FeedbackNextView::class.java, FeedbackNextView.onFeedbackCreate)
                .map(AddDrugNextView::class.java, AddDrugNextView.onAddDrugCreate { InteractionResultFunction(interactionSearchResultOnClickListener, 2).invoke(it) })
        }
    }

    /**
     * Every callback receives the holder itself, so an implementation reads the position or
     * binding from it.
     */
    interface InteractionSearchResultOnClickListener {
        fun onDrugMenuClick(itemHolder: BindingViewHolder)
        fun onInteractionClearClick(itemHolder: BindingViewHolder)
        fun onAddDrugClick(itemHolder: BindingViewHolder)
    }

    companion object {
        @JvmStatic
        fun forwardAddDrugClick(listener: InteractionSearchResultOnClickListener, itemHolder: BindingViewHolder) = listener.onAddDrugClick(itemHolder)

        @JvmStatic
        fun forwardDrugMenuClick(
            listener: InteractionSearchResultOnClickListener,
            itemHolder: BindingViewHolder,
            view: View,
        ) = listener.onDrugMenuClick(itemHolder)

        /**
         * The cast throws ClassCastException for a holder of any other layout, so call it only for
         * added-drug rows. Index 0 matches the one used for the same row's ItemDefinition, and
         * setOnClickListener replaces any earlier listener, so repeated binds leave just one.
         */
        @JvmStatic
        fun bindInteractionAddedDrugMenu(
            listener: InteractionSearchResultOnClickListener,
            itemHolder: BindingViewHolder,
        ) {
            (itemHolder.binding as InteractionAddedDrugItemBinding).menu.setOnClickListener(
                InteractionResultClickListener(listener, itemHolder, 0),
            )
        }

        @JvmStatic
        fun forwardClearClick(
            listener: InteractionSearchResultOnClickListener,
            itemHolder: BindingViewHolder,
            view: View,
        ) = listener.onInteractionClearClick(itemHolder)

        /**
         * Same pattern as the drug menu, with index 1 matching the clear-button ItemDefinition;
         * the binding must be a HeadlineWithButtonNextViewBinding.
         */
        @JvmStatic
        fun bindClearButton(
            listener: InteractionSearchResultOnClickListener,
            holder: BindingViewHolder,
        ) {
            (holder.binding as HeadlineWithButtonNextViewBinding).headerButton.setOnClickListener(
                InteractionResultClickListener(listener, holder, 1),
            )
        }
    }

    /**
     * Typed on Any because sections mix row classes. An old and a new item of different classes
     * are never the same item, so changing a row's class shows up as a removal plus an insertion.
     */
    class InteractionsDrugsTabAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Two backgrounds only count as different when neither of them is NO_BACKGROUND
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem && oldItem.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                // Example: old A and new B, both distinct and not NO_BACKGROUND, returns false at
                // once; old A and new NO_BACKGROUND skip this check and fall through to the
                // per-type comparison.
                if (newItem.roundedCorners != RoundedCorners.NO_BACKGROUND && oldItem.roundedCorners != newItem.roundedCorners) return false
            }
            return when {
                oldItem is InteractionAddedDrugNextView && newItem is InteractionAddedDrugNextView -> oldItem.compareContents(newItem)
                oldItem is DrugsListFooterNextView && newItem is DrugsListFooterNextView -> oldItem.compareContents(newItem)
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                // Spacers carry no compared content, so any two are equal.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is HeadlineWithButtonNextView && newItem is HeadlineWithButtonNextView -> oldItem.compareContents(newItem)
                oldItem is FeedbackNextView && newItem is FeedbackNextView -> oldItem.compareContents(newItem)
                else -> false
            }
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is InteractionAddedDrugNextView && newItem is InteractionAddedDrugNextView -> oldItem.compareItems(newItem)
                oldItem is DrugsListFooterNextView && newItem is DrugsListFooterNextView -> oldItem.compareItems(newItem)
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                // Every spacer counts as the same item as any other spacer, so DiffUtil cannot
                // tell two spacers apart when rows move.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is FeedbackNextView && newItem is FeedbackNextView -> oldItem.compareItems(newItem)
                oldItem is HeadlineWithButtonNextView && newItem is HeadlineWithButtonNextView -> oldItem.compareItems(newItem)
                else -> false
            }
        }

        /**
         * DiffUtil asks for a payload only for items that are the same but whose contents differ.
         * Example: if the corners are equal but the text changed, the bundle stays empty, null is
         * returned and the row gets a full rebind instead of a background-only update.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            if (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) {
                val bundle = Bundle()
                if (newItem.roundedCorners != oldItem.roundedCorners) {
                    bundle.putString("payload_background", newItem.roundedCorners.value)
                }
                return if (bundle.size() == 0) null else bundle
            }
            // Rows without rounded corners use the default, which gives no payload.
            return super.getChangePayload(oldItem, newItem)
        }
    }
}
