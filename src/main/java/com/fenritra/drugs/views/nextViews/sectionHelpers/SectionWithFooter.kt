/*
 * A Section variant whose footer is a ready row item from the caller instead of text wrapped in
 * FooterNextView, so the base footer is fixed to null. Setup keeps the base order: shape the rows,
 * insert a headline or spacer at the top, then append footerNextView if it is set.
 */
package com.fenritra.drugs.views.nextViews.sectionHelpers

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import sections.RoundedCornersItem

data class SectionWithFooter(
    override val id: String,
    override val list: MutableList<Any> = mutableListOf(),
    override var title: UiText? = null,
    override var addHeadingSpace: Boolean = true,
    var footerNextView: RoundedCornersItem?,
) : Section(
    id = id, list = list, title = title, footer = null, addHeadingSpace = addHeadingSpace){
    override fun setUpViews() {
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)
            if (title == null) {
                if (addHeadingSpace)
                    list.add(0, SpaceNextView())
            } else {
                list.add(0, HeadlineNextView(title!!))
            }
            // The footer is appended after setBackground has run, so the roundedCorners it arrived
            // with are left as they are.
            footerNextView?.let { list.add(it) }
            viewsSetUp = true
        }
    }
}
