/*
 * A Section variant that takes both header and footer as ready row items; title, footer and
 * heading space are switched off in the base, so no headline or spacer is ever generated.
 */
package com.fenritra.drugs.views.nextViews.sectionHelpers

import sections.RoundedCornersItem

data class SectionWithTitleAndFooterNextView(
    override val id: String,
    override val list: MutableList<Any> = mutableListOf(),
    var titleNextView: RoundedCornersItem?,
    var footerNextView: RoundedCornersItem?,
) : Section(
    id = id, list = list, title = null, footer = null, addHeadingSpace = false) {

    override fun setUpViews() {
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)
            // Both rows are added after setBackground, so their corner values are not changed by
            // it.
            titleNextView?.let {
                list.add(0, it)
            }
            footerNextView?.let { list.add(it) }
            viewsSetUp = true
        }
    }
}
