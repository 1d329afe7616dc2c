/*
 * List row for search hints, where a single flag decides whether the OCR hint is shown.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class SearchHintsNextView(private val showOcrHint: Boolean) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * GONE removes the hint from the layout entirely when the flag is off.
     */
    fun getVisibility(): Int = if (showOcrHint) View.VISIBLE else View.GONE

    fun compareContents(item: SearchHintsNextView): Boolean = item.showOcrHint == showOcrHint

    fun compareItems(item: SearchHintsNextView): Boolean = compareContents(item)

    companion object {
        val layout: Int
            get() = R.layout.search_hints_item
    }
}
