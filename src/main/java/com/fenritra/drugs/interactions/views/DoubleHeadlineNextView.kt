/*
 * Headline item holding two UiText titles, drawn without a background.
 */
package com.fenritra.drugs.interactions.views

import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class DoubleHeadlineNextView(
    val title1: UiText,
    val title2: UiText
) : BaseObservable(), RoundedCornersItem {

    companion object {
        val layout
            get() = R.layout.double_headline_next_view
    }

    // An item without a background keeps that state
    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND
        set(value) {
            // The field starts as NO_BACKGROUND, so this test always fails and no assignment
            // changes it.
            if (field != RoundedCorners.NO_BACKGROUND) {
                field = value
            }
        }

    fun compareContents(item: DoubleHeadlineNextView): Boolean {
        return item.title1 == title1 && item.title2 == title2
    }

    /**
     * Identity is the pair of titles, so changed titles make the comparison treat it as a
     * different item rather than an updated one.
     */
    fun compareItems(item: DoubleHeadlineNextView) = compareContents(item)
}
