/*
 * Empty-results row that carries a UiText title and is drawn without a background.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class NoResultsNextView(val title: UiText) : RoundedCornersItem {

    companion object {
        val layout: Int
            get() = R.layout.no_results_item
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * Neither check reads title, so any two instances, whatever their titles, match as the same
     * item with equal contents.
     */
    fun compareContents(item: NoResultsNextView) = true

    fun compareItems(item: NoResultsNextView) = true
}
