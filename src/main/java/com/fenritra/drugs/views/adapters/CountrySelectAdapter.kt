/*
 * Shows a single-choice list of countries among headline, space and footer rows, and reports the
 * chosen row's payload string to an OnCountrySelectedListener. The selected row is tracked in
 * lastSelectedItem, which a caller can preset through the constructor so that the first tap clears
 * it. Clicks are wired once per holder in onCreate, and a diff callback shared through the
 * companion decides identity and rebinds.
 */
package com.fenritra.drugs.views.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.fenritra.drugs.databinding.SelectableTextNextViewBinding
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SelectableTextNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import sections.BindingViewHolder
import sections.LifecycleItem
import sections.RoundedCorners.NO_BACKGROUND
import sections.RoundedCornersItem
import sections.Section2 as Section
import sections.SectionAdapter

@SuppressLint("ClickableViewAccessibility")
class CountrySelectAdapter(
    onCountrySelectedListener: OnCountrySelectedListener,
    sections: List<Section>,
    var lastSelectedItem: SelectableTextNextView? = null,
) : SectionAdapter(sections, countrySelectionDiffCallback) {

    /**
     * The click listener is set once when the holder is created and reads holder.binding.item only
     * at click time, so a recycled holder acts on whatever item it currently shows.
     */
    private var selectCountry: LifecycleItem =
        object : LifecycleItem(SelectableTextNextView.layout) {
            override fun onCreate(holder: BindingViewHolder) {
                super.onCreate(holder)
                (holder.binding as SelectableTextNextViewBinding)
                    .root
                    .setOnClickListener {
                        // Only one country can be selected at a time
                        lastSelectedItem?.setIsSelected(false)
                        // Tapping the row that is already selected deselects and reselects the
                        // same item, leaving it selected and notifying the listener again.
                        val binding = holder.binding as SelectableTextNextViewBinding
                        binding.item!!.setIsSelected(true)
                        lastSelectedItem = binding.item!!
                        // A null payload still changes the selection but sends no callback.
                        binding.item!!.payload?.let { onCountrySelectedListener.onCountrySelected(it) }
                    }
            }
        }

    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
            .map(SpaceNextView::class.java, SpaceNextView.layout)
            .map(FooterNextView::class.java, FooterNextView.layout)
            .map(SelectableTextNextView::class.java, selectCountry)
    }

    companion object {

        /**
         * Held in the companion, so all adapter instances share one callback object; it keeps no
         * state of its own.
         */
        private val countrySelectionDiffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) =
                when {
                    oldItem is SelectableTextNextView && newItem is SelectableTextNextView -> oldItem.compareItems(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareItems(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }

            // As in the Cme diff, the corner check precedes the type branches so a change between
            // two visible corner styles always rebinds.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) =
                when {
                    // A change between two visible corner styles always needs a rebind
                    oldItem is RoundedCornersItem && newItem is RoundedCornersItem &&
                        oldItem.roundedCorners != NO_BACKGROUND &&
                        newItem.roundedCorners != NO_BACKGROUND &&
                        oldItem.roundedCorners != newItem.roundedCorners -> false

                    oldItem is SelectableTextNextView && newItem is SelectableTextNextView -> oldItem.compareContents(newItem)
                    oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                    oldItem is FooterNextView && newItem is FooterNextView -> oldItem.compareContents(newItem)
                    oldItem is SpaceNextView && newItem is SpaceNextView -> true
                    else -> false
                }
        }
    }

    /**
     * Receives the tapped row's payload string.
     */
    interface OnCountrySelectedListener {
        fun onCountrySelected(selectedCountry: String)
    }
}
