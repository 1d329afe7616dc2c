/*
 * A list row with no background, drawn from the loading interactions layout; it holds no data.
 */
package com.fenritra.drugs.interactions.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class LoadingInteractionsNextView : RoundedCornersItem {

    override var roundedCorners = RoundedCorners.NO_BACKGROUND

    /**
     * Always true, as is compareItems: any two loading rows count as the same item with the same
     * contents.
     */
    fun compareContents(item: LoadingInteractionsNextView): Boolean {
        return true
    }

    fun compareItems(item: LoadingInteractionsNextView): Boolean {
        return true
    }

    companion object {
        val layout: Int
            get() = R.layout.interactions_loading_interactions
    }
}
