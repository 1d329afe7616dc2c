/*
 * Attribution row drawn without a background, whose only state is whether its explanatory text is
 * shown; that flag is turned into an Android visibility constant for the layout.
 */
package com.fenritra.drugs.interactions.views

import android.view.View
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class PoweredByMedBaseNextView(val explanatoryTextVisible: Boolean = true) : RoundedCornersItem {

    companion object {
        val layout: Int
            get() = R.layout.powered_by_medbase
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * Contents are equal only when both rows show or both rows hide the text, so toggling the flag
     * alone counts as a content change.
     */
    fun compareContents(item: PoweredByMedBaseNextView): Boolean {
        return this.explanatoryTextVisible == item.explanatoryTextVisible
    }

    fun compareItems(item: PoweredByMedBaseNextView): Boolean {
        return true
    }

    /**
     * True gives View.VISIBLE and false gives View.GONE, which also frees the text's layout space.
     */
    fun getExplanatoryTextVisibility(): Int {
        return if (explanatoryTextVisible) View.VISIBLE else View.GONE
    }
}
