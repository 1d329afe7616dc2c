/*
 * Describes an error row without buttons that holds a title and an optional description and is
 * drawn with no background by default.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class NoButtonErrorNextView(
    val title: UiText,
    val description: UiText? = null
) : RoundedCornersItem {
    /**
     * Content and identity are the same test here, so any change in title or description makes a
     * new row.
     */
    fun compareContents(item: NoButtonErrorNextView): Boolean {
        return compareItems(item)
    }

    fun compareItems(item: NoButtonErrorNextView): Boolean {
        return title == item.title &&
            description == item.description
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.no_buttons_error_item
    }
}
