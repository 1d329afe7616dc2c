/*
 * Marks a loading placeholder row that has no data and no background.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class LoadingOnlineIntroNextView : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    companion object {
        val layout: Int
            get() = R.layout.online_intro_loading_item
    }

    /**
     * Any two instances compare equal as both item and content, so a placeholder is never seen as
     * changed.
     */
    fun compareContents(item: LoadingOnlineIntroNextView) = true
    fun compareItems(item: LoadingOnlineIntroNextView) = true
}
