/*
 * Section-based list adapter for drug search results. The constructor first registers the shared
 * item types through the mapper, then binds DrugNextView rows to a click definition that forwards
 * the tapped holder to the listener. DiffCallback decides identity and content equality type by
 * type, and a pair of items of different types always counts as two different items.
 */
package com.fenritra.drugs.ocr.adapters

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.views.items.PlaceholderItem
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

import sections.BindingViewHolder
import sections.ItemDefinition
import sections.RoundedCorners.NO_BACKGROUND
import sections.RoundedCornersItem
import sections.Section2 as Section
import sections.SectionAdapter

class DrugsOcrSearchAdapter(
    drugsOnClickListener: DrugsOnClickListener,
    section: List<Section>,
    mapper: OcrAdapterMapper = OcrAdapterMapperImpl(),
) : SectionAdapter(section, DiffCallback()) {

    /**
     * Property initializers and init blocks run in declaration order, so this definition already
     * exists when the init block below hands it to the mapping.
     */
    private val onDrugNextClick = ItemDefinition(DrugNextView.layout).apply {
        onClick = { drugsOnClickListener.onDrugNextClick(it) }
    }

    /**
     * The mapper registers the common types on this adapter and returns it, so the drug row
     * mapping is chained onto the same adapter.
     */
    init {
        mapper.map(this).map(
            DrugNextView::class.java,
            onDrugNextClick,
        )
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Placeholders and text items of the same type always count as the same item, spacers
         * match by height, and the other listed types delegate to their own compareItems.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is DrugNextView && newItem is DrugNextView -> {
                oldItem.compareItems(newItem)
            }

            oldItem is PlaceholderItem && newItem is PlaceholderItem -> true
            oldItem is FooterNextView && newItem is FooterNextView -> {
                oldItem.compareItems(newItem)
            }

            oldItem is SpaceNextView && newItem is SpaceNextView ->
                oldItem.heightInDP == newItem.heightInDP

            oldItem is FeedbackNextView && newItem is FeedbackNextView -> oldItem.compareItems(newItem)

            oldItem is TextNextView && newItem is TextNextView -> true

            else -> false
        }

        /**
         * DiffUtil calls this only for pairs already judged the same item; any type not listed,
         * including PlaceholderItem, reports changed content and is rebound. For example, two drug
         * rows whose corners differ but where one has NO_BACKGROUND skip the first branch and fall
         * through to compareContents.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            // differing rounded corners (both with a background) always mean changed content
            (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) &&
                (oldItem.roundedCorners != NO_BACKGROUND && newItem.roundedCorners != NO_BACKGROUND) &&
                oldItem.roundedCorners != newItem.roundedCorners -> false

            oldItem is FooterNextView && newItem is FooterNextView ->
                oldItem.compareContents(newItem)

            oldItem is SpaceNextView && newItem is SpaceNextView ->
                oldItem.heightInDP == newItem.heightInDP

            oldItem is DrugNextView && newItem is DrugNextView -> {
                oldItem.compareContents(newItem)
            }

            oldItem is TextNextView && newItem is TextNextView -> {
                oldItem.compareContents(newItem)
            }

            oldItem is FeedbackNextView && newItem is FeedbackNextView -> {
                oldItem.compareContents(newItem)
            }
            else -> false
        }
    }

    /**
     * Receives the view holder of the tapped drug row unchanged, so the receiver must read the
     * bound item itself.
     */
    interface DrugsOnClickListener {
        fun onDrugNextClick(itemHolder: BindingViewHolder)
    }
}
