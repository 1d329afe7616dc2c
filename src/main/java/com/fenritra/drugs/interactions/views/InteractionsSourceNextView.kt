/*
 * Wraps one interaction source as a list row with both corners rounded; the text shown for each of
 * the two sides depends on that side's isDrug flag. Each getter reads the wrapped source again
 * whenever it is called and wraps the value in UiText.Text. compareItems matches rows by source
 * id, and compareContents checks every source field the getters or flags use.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionsTab.InteractionSourceView
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionsSourceNextView(
    val interactionSourceView: InteractionSourceView,
) : RoundedCornersItem {
    override var roundedCorners = RoundedCorners.BOTH

    /**
     * Read once when the row is built; these flags decide whether getSubtitle1 and getSubtitle2
     * return a value or null.
     */
    val isDrug1: Boolean = interactionSourceView.isDrug1
    val isDrug2: Boolean = interactionSourceView.isDrug2

    fun compareContents(item: InteractionsSourceNextView): Boolean {
        return interactionSourceView.title1 == item.interactionSourceView.title1 &&
            interactionSourceView.title2 == item.interactionSourceView.title2 &&
            interactionSourceView.subtitle1 == item.interactionSourceView.subtitle1 &&
            interactionSourceView.subtitle2 == item.interactionSourceView.subtitle2 &&
            interactionSourceView.isDrug1 == item.interactionSourceView.isDrug1 &&
            interactionSourceView.isDrug2 == item.interactionSourceView.isDrug2
    }

    fun compareItems(item: InteractionsSourceNextView): Boolean {
        return interactionSourceView.id == item.interactionSourceView.id
    }

    /**
     * On a drug side the source's title1 is shown as the subtitle; on any other side there is no
     * subtitle.
     */
    fun getSubtitle1(): UiText? {
        return if (isDrug1) {
            UiText.Text(interactionSourceView.title1)
        } else {
            null
        }
    }

    /**
     * Both branches return subtitle1, so the shown title is the source's subtitle1 whatever
     * isDrug1 is.
     */
    fun getTitle1(): UiText {
        return if (isDrug1) {
            UiText.Text(interactionSourceView.subtitle1)
        } else {
            UiText.Text(interactionSourceView.subtitle1)
        }
    }

    /**
     * Mirrors getSubtitle1 for side 2: it returns title2 when isDrug2 is set and null otherwise.
     */
    fun getSubtitle2(): UiText? {
        return if (isDrug2) {
            UiText.Text(interactionSourceView.title2)
        } else {
            null
        }
    }

    /**
     * Like getTitle1, both branches return subtitle2, so isDrug2 does not change this value.
     */
    fun getTitle2(): UiText {
        return if (isDrug2) {
            UiText.Text(interactionSourceView.subtitle2)
        } else {
            UiText.Text(interactionSourceView.subtitle2)
        }
    }

    companion object {
        val layout: Int
            get() = R.layout.interactions_source_item
    }
}
