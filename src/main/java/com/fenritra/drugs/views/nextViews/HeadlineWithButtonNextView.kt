/*
 * Describes an immutable headline row with a button label, plus mutable rounded corners for its
 * place in a section.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class HeadlineWithButtonNextView (
    val id: String,
    val title: UiText?,
    val buttonText: UiText
) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.headline_with_button_next_view
    }

    fun compareContents(item: HeadlineWithButtonNextView) =
        title == item.title &&
                buttonText == item.buttonText

    /**
     * Matched by id, after which compareContents decides whether the title or button text changed.
     */
    fun compareItems(item: HeadlineWithButtonNextView) = id == item.id
}
