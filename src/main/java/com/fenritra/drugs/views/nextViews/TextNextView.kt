/*
 * Wraps a UiText, or a plain string turned into one, as an open list row whose rounded corners
 * default to NONE unless a constructor sets them. Item and content comparison both reduce to
 * UiText equality. The displayed title is the UiText resolved through a Context and then parsed as
 * HTML.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.Spanned
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.utils.StringUtil
import sections.RoundedCorners
import sections.RoundedCornersItem

open class TextNextView : RoundedCornersItem {
    var uiText: UiText
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    constructor(title: String) {
        this.uiText = UiText.Text(title)
    }

    constructor(uiText: UiText) {
        this.uiText = uiText
    }

    constructor(uiText: UiText, roundedCorners: RoundedCorners) {
        this.uiText = uiText
        this.roundedCorners = roundedCorners
    }

    constructor(title: String, roundedCorners: RoundedCorners) {
        this.uiText = UiText.Text(title)
        this.roundedCorners = roundedCorners
    }

    open fun compareItems(textNextView: TextNextView): Boolean {
        return uiText == textNextView.uiText
    }

    /**
     * Open so subclasses can compare extra content; by default it just reuses item equality.
     */
    open fun compareContents(textNextView: TextNextView): Boolean {
        return compareItems(textNextView)
    }

    fun getHtmlTitle(context: Context): Spanned {
        return StringUtil.fromHtml(uiText.asString(context))
    }

    companion object {

        val layout: Int
            get() = R.layout.text_next_view
    }
}
