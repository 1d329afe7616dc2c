/*
 * Section-based list adapter for ICD code search results. The constructor registers the shared
 * item types through the mapper, then ICD rows with a click definition and description rows with
 * their layout. A tap reads the bound ICD item, resolves its code to text and passes code and
 * version to the listener. DiffCallback compares items type by type, and a pair of items of
 * different types always counts as two different items.
 */
package com.fenritra.drugs.ocr.adapters

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.databinding.OcrIcdItemBinding
import com.fenritra.drugs.ocr.nextViews.OcrIcdDescriptionNextView
import com.fenritra.drugs.ocr.nextViews.OcrIcdNextView
import com.fenritra.drugs.views.items.PlaceholderItem
import com.fenritra.drugs.views.nextViews.FeedbackNextView
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.TextNextView

import sections.ItemDefinition
import sections.RoundedCorners.NO_BACKGROUND
import sections.RoundedCornersItem
import sections.Section2 as Section
import sections.SectionAdapter

class IcdOcrSearchAdapter(
    onIcdClickListener: IcdOnClickListener,
    section: List<Section>,
    mapper: OcrAdapterMapper = OcrAdapterMapperImpl(),
) : SectionAdapter(section, DiffCallback()) {

    /**
     * Declared before the init block, so this definition is already set when the mapping chain
     * below uses it.
     */
    val onOcrIcdNextViewClicked = ItemDefinition(
        OcrIcdNextView.layout,
    ).apply {
        // The cast and the two non-null assertions require every OcrIcdNextView row to use
        // OcrIcdItemBinding with an item bound; otherwise the click throws a ClassCastException or
        // a NullPointerException. The code is resolved with the row's context.
        onClick = { itemHolder ->
            val itemBinding = itemHolder.binding as OcrIcdItemBinding
            onIcdClickListener.onOcrIcdNextViewClick(itemBinding.item!!.code.asString(itemBinding.root.context), itemBinding.item!!.icdVersion)
        }
    }

    /**
     * Description rows are mapped to their layout only, with no click definition of their own.
     */
    init {
        mapper.map(this)
            .map(OcrIcdNextView::class.java, onOcrIcdNextViewClicked)
            .map(OcrIcdDescriptionNextView::class.java, OcrIcdDescriptionNextView.layout)
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * Placeholders and text items of the same type always match, spacers match by height, and
         * ICD, description, footer and feedback rows delegate to their own compareItems.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is OcrIcdNextView && newItem is OcrIcdNextView ->
                oldItem.compareItems(newItem)

            oldItem is OcrIcdDescriptionNextView && newItem is OcrIcdDescriptionNextView ->
                oldItem.compareItems(newItem)

            oldItem is PlaceholderItem && newItem is PlaceholderItem -> true
            oldItem is FooterNextView && newItem is FooterNextView ->
                oldItem.compareItems(newItem)

            oldItem is SpaceNextView && newItem is SpaceNextView ->
                oldItem.heightInDP == newItem.heightInDP

            oldItem is FeedbackNextView && newItem is FeedbackNextView -> oldItem.compareItems(newItem)

            oldItem is TextNextView && newItem is TextNextView -> true

            else -> false
        }

        /**
         * Called only for pairs already judged the same item; any type not listed, such as
         * PlaceholderItem, reports changed content and is rebound on each diff.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            // differing rounded corners (both with a background) always mean changed content
            (oldItem is RoundedCornersItem && newItem is RoundedCornersItem) &&
                oldItem.roundedCorners != NO_BACKGROUND && newItem.roundedCorners != NO_BACKGROUND &&
                oldItem.roundedCorners != newItem.roundedCorners -> false

            oldItem is FooterNextView && newItem is FooterNextView ->
                oldItem.compareContents(newItem)

            oldItem is SpaceNextView && newItem is SpaceNextView ->
                oldItem.heightInDP == newItem.heightInDP

            oldItem is OcrIcdNextView && newItem is OcrIcdNextView ->
                oldItem.compareContents(newItem)

            oldItem is OcrIcdDescriptionNextView && newItem is OcrIcdDescriptionNextView ->
                oldItem.compareContents(newItem)

            oldItem is TextNextView && newItem is TextNextView ->
                oldItem.compareContents(newItem)

            oldItem is FeedbackNextView && newItem is FeedbackNextView ->
                oldItem.compareContents(newItem)

            else -> false
        }
    }

    /**
     * Gets the code already resolved to text and the version of the tapped row, so the receiver
     * needs no view or context.
     */
    interface IcdOnClickListener {
        fun onOcrIcdNextViewClick(code: String, version: OcrIcdNextView.IcdVersion)
    }
}
