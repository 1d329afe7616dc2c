/*
 * Holds the no-results row of a drug search: its title and whether the OCR hint is shown.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class DrugsSearchNoResultsNextView(
        val title: UiText,
        var showOcrHint: Boolean) : RoundedCornersItem{

    override var roundedCorners= RoundedCorners.NO_BACKGROUND

    fun compareContents(item: DrugsSearchNoResultsNextView) =
            title == item.title &&
            showOcrHint == item.showOcrHint


    /**
     * Any two no-results rows count as the same item, so only compareContents decides whether the
     * row changed.
     */
    fun compareItems(item: DrugsSearchNoResultsNextView) = true


    /**
     * Uses GONE rather than INVISIBLE, so a hidden hint takes no space in the layout.
     */
    fun ocrHintVisibility(isVisible:Boolean): Int{
        return if (isVisible){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    companion object {
        val layout= R.layout.drugs_search_no_results_next_view
    }

}
