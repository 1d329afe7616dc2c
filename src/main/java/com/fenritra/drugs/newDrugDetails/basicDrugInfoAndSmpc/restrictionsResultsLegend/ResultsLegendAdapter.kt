/*
 * Renders the legend's sections as a list by mapping four row types to their layouts and diffing
 * updates by row type. The init block registers each row class with its layout. The nested
 * callback decides, for each pair of rows, whether they are the same item and whether their
 * contents changed, and it hands that check to each row's own compare methods.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.restrictionsResultsLegend

import androidx.recyclerview.widget.DiffUtil

import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendIconNextView
import com.fenritra.drugs.newDrugDetails.views.RestrictionsLegendInfoNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView

import sections.Section2
import sections.SectionAdapter

class ResultsLegendAdapter(
    sections: List<Section2>,
) : SectionAdapter(sections, ResultsLegendAdapterDiffCallback()) {
    /**
     * Each mapping ties a row class to the layout it inflates.
     */
    init {
        map(HeadlineNextView::class.java, HeadlineNextView.layout)
        map(SpaceNextView::class.java, SpaceNextView.layout)
        map(RestrictionsLegendIconNextView::class.java, RestrictionsLegendIconNextView.layout)
        map(RestrictionsLegendInfoNextView::class.java, RestrictionsLegendInfoNextView.layout)
    }

    /**
     * Pairs of different row types, or of any type not listed here, are never the same item, so
     * the list treats them as one removal plus one insertion.
     */
    class ResultsLegendAdapterDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean =
            when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareItems(newItem)
                // Spacer rows carry nothing to compare, so any two spacers count as the same item
                // with the same contents.
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is RestrictionsLegendIconNextView && newItem is RestrictionsLegendIconNextView ->
                    oldItem.compareItems(newItem)
                oldItem is RestrictionsLegendInfoNextView && newItem is RestrictionsLegendInfoNextView ->
                    oldItem.compareItems(newItem)
                else -> false
            }

        /**
         * DiffUtil only asks this for pairs that areItemsTheSame accepted, and a false result
         * makes the row rebind.
         */
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any,
        ): Boolean =
            when {
                oldItem is HeadlineNextView && newItem is HeadlineNextView -> oldItem.compareContents(newItem)
                oldItem is SpaceNextView && newItem is SpaceNextView -> true
                oldItem is RestrictionsLegendIconNextView && newItem is RestrictionsLegendIconNextView ->
                    oldItem.compareContents(newItem)
                oldItem is RestrictionsLegendInfoNextView && newItem is RestrictionsLegendInfoNextView ->
                    oldItem.compareContents(newItem)
                else -> false
            }
    }
}
