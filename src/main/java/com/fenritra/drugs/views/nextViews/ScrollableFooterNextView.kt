/*
 * Observable footer row whose text comes either from a literal string or from a string resource
 * id. getFooter resolves which one to show and prefers a non-empty literal.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class ScrollableFooterNextView() : BaseObservable(), RoundedCornersItem {
    @get:Bindable
    var footer: String? = null
        set(footer) {
            field = footer
            notifyPropertyChanged(42)
        }

    /**
     * Setting a resource id clears footer, and footer's setter then notifies bound views, so the
     * resource text wins in getFooter.
     */
    var footerRes: Int? = null
        set(value) {
            field = value
            footer = null
        }

    @get:Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND
        set(value) {
            field = value
            notifyPropertyChanged(78)
        }

    constructor(footerRes: Int): this() {
        this.footerRes = footerRes
    }

    constructor(footer: String): this() {
        this.footer = footer
    }

    /**
     * Reads its arguments, not the fields. If footer is null or empty, footerRes must be non-null
     * or the !! throws.
     */
    fun getFooter(
        context: Context,
        footer: String?,
        footerRes: Int?,
    ): String? {
        if (!TextUtils.isEmpty(footer)) return footer
        return context.getString(footerRes!!)
    }

    fun compareContents(footerNextView: ScrollableFooterNextView): Boolean {
        return footerNextView.footer == footer && footerNextView.footerRes == footerRes
    }

    fun compareItems(footerNextView: ScrollableFooterNextView): Boolean = compareContents(footerNextView)

    companion object {
        val layout: Int
            get() = R.layout.scrollable_footer_next_view
    }
}
