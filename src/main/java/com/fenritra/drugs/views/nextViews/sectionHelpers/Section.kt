/*
 * Collects row items for one section of a list and decorates them a single time for display.
 * Callers add items while the section is open. setUpViews then sets each row's rounded-corner
 * shape by its position, puts a headline or a spacer on top, appends a FooterNextView and sets
 * viewsSetUp. After that, every add call logs to CrashAnalytics and throws. getItem, getItemCount
 * and getItemWithAbsolutePosition read by position, so after setup they include the header and
 * footer rows.
 */
package com.fenritra.drugs.views.nextViews.sectionHelpers

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.analytics.CrashAnalytics
import com.fenritra.drugs.views.nextViews.FooterNextView
import com.fenritra.drugs.views.nextViews.HeadlineNextView
import com.fenritra.drugs.views.nextViews.SpaceNextView
import sections.RoundedCorners
import sections.RoundedCornersItem
import sections.Section2

open class Section(
    override val id: String,
    override val list: MutableList<Any> = mutableListOf(),
    open var title: UiText? = null,
    open var footer: UiText? = null,
    open var addHeadingSpace: Boolean = true
) : Section2 {

    /**
     * Becomes true only inside setUpViews, and only when the list was non-empty; it blocks both a
     * second setup and any later add.
     */
    var viewsSetUp = false

    /**
     * All add overloads refuse to change the list after setup, because setUpViews runs once and a
     * late item would miss its corner shape and could land after the footer; the exception is
     * logged before it is thrown.
     */
    override fun add(list: List<Any>) {
        if (viewsSetUp){
            Exception("Section exception, can't add views to an already displayed Section, create a new Section.").also {
                CrashAnalytics.logException(it)
                throw it
            }
        }
        this.list.addAll(list)
    }
    open fun add(index: Int, list: List<Any>) {
        if (viewsSetUp){
            Exception("Section exception, can't add views to an already displayed Section, create a new Section.").also {
                CrashAnalytics.logException(it)
                throw it
            }
        }
        this.list.addAll(index, list)
    }

    override fun add(item: Any) {
        if (viewsSetUp){
            Exception("Section exception, can't add views to an already displayed Section, create a new Section.").also {
                CrashAnalytics.logException(it)
                throw it
            }
        }
        this.list.add(item)

    }

    open fun add(index: Int,item: Any) {
        if (viewsSetUp){
            Exception("Section exception, can't add views to an already displayed Section, create a new Section.").also {
                CrashAnalytics.logException(it)
                throw it
            }
        }
        this.list.add(index, item)

    }

    /**
     * The cast is unchecked, so asking for the wrong type fails with ClassCastException where the
     * caller uses the result, not inside this method.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <E> getItem(position: Int): E {
        return list[position] as E
    }


    open fun getItemCount(): Int {
        return list.size
    }

    override fun getItemWithAbsolutePosition(pos: Int): Any {
        return list[pos]
    }

    /**
     * setUpViews calls this before inserting the header and footer, so only the content rows are
     * shaped. Rows marked NO_BACKGROUND keep that value. Three rows end as TOP, NONE, BOTTOM, and
     * a lone row gets BOTH.
     */
    open fun setBackground(list: MutableList<Any>) {
        if (list.isNotEmpty()) {
            if (list.size == 1) {
                with(getItemWithAbsolutePosition(0)) {
                    if (this is RoundedCornersItem) {
                        if (roundedCorners != RoundedCorners.NO_BACKGROUND) {
                            roundedCorners = RoundedCorners.BOTH
                        }

                    }
                }
            } else {
                // Every row is first reset to NONE so that shapes set earlier are cleared and only
                // the two ends get rounded.
                list.forEach {
                    if (it is RoundedCornersItem) {
                        if (it.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                            it.roundedCorners = RoundedCorners.NONE
                        }
                    }
                }
                list.first().let {
                    if (it is RoundedCornersItem) {
                        if (it.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                            it.roundedCorners = RoundedCorners.TOP
                        }
                    }
                }
                // With exactly two rows, the first ends as TOP and the second as BOTTOM.
                list.last().let {
                    if (it is RoundedCornersItem) {
                        if (it.roundedCorners != RoundedCorners.NO_BACKGROUND) {
                            it.roundedCorners = RoundedCorners.BOTTOM
                        }
                    }

                }
            }
        }
    }

    /**
     * An empty section is left untouched and stays open for adds, so setup can run later once it
     * has items.
     */
    override fun setUpViews() {
        if (list.isNotEmpty() && !viewsSetUp) {
            setBackground(list)
            // A title wins: the spacer goes in only when there is no title and addHeadingSpace is
            // true.
            if (title == null) {
                if (addHeadingSpace)
                    list.add(0, SpaceNextView())
            } else {
                list.add(0, HeadlineNextView(title!!))
            }
            if (footer != null)
                list.add(FooterNextView(footer!!))
            viewsSetUp = true
        }
    }

}
