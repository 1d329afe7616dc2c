/*
 * Row for the too-many-drugs message, drawn without a background.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class TooManyDrugsNextView : RoundedCornersItem {

    companion object {
        val layout: Int
            get() = R.layout.interactions_too_many_drugs
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * The row carries no data, so any two instances match both as the same item and as having
     * equal contents.
     */
    fun compareContents(item: TooManyDrugsNextView) = true

    fun compareItems(item: TooManyDrugsNextView) = true
}
