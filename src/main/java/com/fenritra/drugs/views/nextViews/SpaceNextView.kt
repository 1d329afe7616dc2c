/*
 * Empty spacer row whose height is given in dp and converted to pixels by ViewUtil.dpToPx.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.utils.ViewUtil
import sections.RoundedCorners
import sections.RoundedCornersItem

class SpaceNextView(val heightInDP: Int = 28) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    fun getHeightInPixels() = ViewUtil.dpToPx(heightInDP)

    /**
     * Two spacers have equal contents only when their heights match.
     */
    fun compareContents(item: SpaceNextView) = heightInDP == item.heightInDP

    /**
     * Any two spacers count as the same item, so a height change shows up as a content difference
     * rather than as a new item.
     */
    fun compareItems(item: SpaceNextView) = true

    companion object {
        val layout: Int
            get() = R.layout.space_next_view
    }
}
