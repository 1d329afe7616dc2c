/*
 * Marks the end of the tutorial checklist with a fixed layout. Items match by id, and any two
 * count as having equal contents because it carries no data besides the id.
 */
package com.fenritra.drugs.views.nextViews

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class NewsfeedTutorialCompletedNextView(val id: String) : RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        val layout get() = R.layout.newsfeed_checklist_success_next_view
    }

    fun compareContents(item: NewsfeedTutorialCompletedNextView): Boolean {
        return true
    }

    fun compareItems(item: NewsfeedTutorialCompletedNextView): Boolean {
        return item.id == id
    }
}
