/*
 * A Section whose headline carries a button. setUpViews decorates the item list in place: it
 * applies the background, puts the headline first, adds an optional footer last, and then marks
 * the section as set up.
 */
package com.fenritra.drugs.fragments

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineWithButtonNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

class SectionWithHeaderButton(
    override val id: String,
    override val list: MutableList<Any>,
    override var title: UiText? = null,
    override var footer: UiText? = null,
    val buttonTitle: UiText,
) : Section(id, list, title, footer, false) {

    override fun setUpViews() {
        // An empty list or a second call changes nothing, so repeated calls never add duplicate
        // headlines or footers.
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)

            if (title != null) {
                list.add(
                    0,
                    HeadlineWithButtonNextView(id, title, buttonTitle),
                )
            } else {
                list.add(
                    0,
                    HeadlineWithButtonNextView(id, null, buttonTitle),
                )
            }

            // The footer goes in after the headline, so three items become five: headline, the
            // three items, footer.
            footer?.let { list.add(FooterNextView(it)) }

            viewsSetUp = true
        }
    }
}
