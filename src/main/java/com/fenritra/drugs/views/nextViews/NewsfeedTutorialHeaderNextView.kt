/*
 * Models the tutorial checklist header with a UiText title and a close action supplied by the
 * owner. Both comparison methods always return true.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class NewsfeedTutorialHeaderNextView(val id: String, val title: UiText) : RoundedCornersItem {
    /**
     * Must be assigned before onClick runs, or the lateinit access throws.
     */
    lateinit var onCloseClick: () -> Unit

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        val layout get() = R.layout.newsfeed_checklist_header_next_view
    }

    /**
     * The view argument is ignored; the click only forwards to onCloseClick.
     */
    fun onClick(view: View) {
        onCloseClick.invoke()
    }

    fun compareContents(item: NewsfeedTutorialHeaderNextView): Boolean {
        return true
    }

    fun compareItems(item: NewsfeedTutorialHeaderNextView): Boolean {
        return true
    }
}
