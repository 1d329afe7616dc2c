/*
 * Holds an observable footer text item for a list, built from a resource id, a plain string or a
 * ready UiText. When the text is a ResourceTextWithHtmlLinks, its link clicks are routed to
 * onClick, which forwards them to onSpannedTextClick if that has been set.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class FooterNextView() :
    BaseObservable(),
    RoundedCornersItem {
    @get:Bindable
    var footer: UiText? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }
    var onSpannedTextClick: (() -> Unit)? = null

    constructor(footerRes: Int) : this() {
        footer = UiText.ResourceText(footerRes)
    }

    constructor(footer: String) : this() {
        this.footer = UiText.Text(footer)
    }

    constructor(footer: UiText) : this() {
        // The lambda reads onSpannedTextClick only when a click happens, so the callback may be
        // assigned after construction.
        if (footer is UiText.ResourceTextWithHtmlLinks) footer.onClick = { onClick() }
        this.footer = footer
    }

    @get:Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }

    companion object {
        val layout: Int
            get() = R.layout.footer_next_view
    }


    fun onClick() {
        if (footer is UiText.ResourceTextWithHtmlLinks) {
            onSpannedTextClick?.invoke()
        }
    }

    /**
     * Two footers count as the same item exactly when their texts are equal, so a text change
     * appears as a different item rather than an update.
     */
    fun compareContents(item: FooterNextView) = item.footer == footer
    fun compareItems(item: FooterNextView) = compareContents(item)
}
