/*
 * Describes a headline row that holds only a title and starts with no background.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class MzzTsHeadlineNextView(
    val title: UiText
) : RoundedCornersItem {
    /**
     * Identity is handed to the content check, so two headlines with equal titles count as the
     * same row.
     */
    fun compareItems(item: MzzTsHeadlineNextView): Boolean {
        return compareContents(item)
    }

    fun compareContents(item: MzzTsHeadlineNextView): Boolean {
        return title == item.title
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.mzz_ts_headline_next_view
    }
}
