/*
 * A list row with no background that shows an error through three UiText values: a title, a
 * description and a button label.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionsErrorNextView(
    val title: UiText,
    val description: UiText,
    val buttonText: UiText,
) : RoundedCornersItem {

    override var roundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * Delegates to compareItems, so item and content are one test: two rows match only when all
     * three texts are equal under UiText's equals.
     */
    fun compareContents(item: InteractionsErrorNextView): Boolean {
        return compareItems(item)
    }

    fun compareItems(item: InteractionsErrorNextView): Boolean {
        return title == item.title &&
            description == item.description &&
            buttonText == item.buttonText
    }

    companion object {
        val layout: Int
            get() = R.layout.interactions_error
    }
}
