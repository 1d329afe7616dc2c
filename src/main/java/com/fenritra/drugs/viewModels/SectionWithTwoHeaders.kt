/*
 * Builds a paywall section that, when its views are set up, inserts a headline carrying the basic
 * and pro header texts at the top. If there is no title, it inserts a spacer instead, and it
 * appends a footer view when a footer is set.
 */
package com.fenritra.drugs.viewModels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlinePaywallNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section

class SectionWithTwoHeaders(
    override val id: String,
    override val list: MutableList<Any>,
    override var title: UiText?,
    val basicHeader: UiText?,
    val proHeader: UiText?,
) : Section(id, list, title, null, false) {

    override fun setUpViews() {
        // Runs at most once per instance and skips empty lists, so repeated calls never insert a
        // second header or footer.
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(this.list)
            this.title?.let {
                list.add(
                    0,
                    HeadlinePaywallNextView(
                        id = id,
                        title = it,
                        basicHeader,
                        proHeader,
                    ),
                )
            } ?: list.add(0, SpaceNextView())
            this.footer?.let { list.add(FooterNextView(it)) }
            viewsSetUp = true
        }
    }
}
