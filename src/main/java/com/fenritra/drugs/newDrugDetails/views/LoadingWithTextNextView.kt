/*
 * Describes a loading row that carries only a title and is drawn with no background by default.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class LoadingWithTextNextView(
    val title: UiText
) : RoundedCornersItem {
    /**
     * Both comparisons use the title, so a row with new text counts as a new item rather than a
     * changed one.
     */
    fun compareContents(item: LoadingWithTextNextView): Boolean {
        return title == item.title
    }

    fun compareItems(item: LoadingWithTextNextView): Boolean {
        return title == item.title
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.loading_with_text_item
    }
}
