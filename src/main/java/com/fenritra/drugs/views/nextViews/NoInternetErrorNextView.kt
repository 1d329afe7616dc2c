/*
 * Holds the texts, image and button color for a no-internet error row, drawn from a fixed layout
 * with no background.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class NoInternetErrorNextView(
    val title: UiText,
    val description: UiText,
    val buttonText: UiText,
    val image: Int,
    val buttonColor: Int,
): RoundedCornersItem {
    override var roundedCorners = RoundedCorners.NO_BACKGROUND

    fun compareContents(item: NoInternetErrorNextView): Boolean {
        return this.compareItems(item)
    }

    /**
     * Only the three texts are compared, so rows that differ just in image or buttonColor still
     * match; compareContents reuses this check.
     */
    fun compareItems(item: NoInternetErrorNextView): Boolean {
        return this.title == item.title
               && this.description == item.description
               && this.buttonText == item.buttonText
    }

    companion object {
        val layout: Int get() = R.layout.no_internet_error_next_view
    }
}
