/*
 * A row with no data of its own, drawn from the view_no_smpc layout.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class NoSmpcNextView : RoundedCornersItem {

    override var roundedCorners = RoundedCorners.NONE

    /**
     * Both checks return true, so any two instances match.
     */
    fun compareContents(item: NoSmpcNextView): Boolean {
        return true
    }

    fun compareItems(item: NoSmpcNextView): Boolean {
        return true
    }

    companion object {
        val layout: Int get() = R.layout.view_no_smpc
    }
}
