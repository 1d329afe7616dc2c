/*
 * Holds an observable headline item whose title comes from a resource id, a plain string or a
 * UiText, and changing the title notifies bound views. Rounded corners are reported through
 * RoundedCornersItem, but unlike the title they are not announced to observers.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class HeadlineNextView() :
    BaseObservable(),
    RoundedCornersItem {
    @get:Bindable
    var title: UiText? = null
        set(value) {
            field = value
            notifyPropertyChanged(103)
        }

    // Only replaced while the current value is not NO_BACKGROUND
    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND
    set(value) {
        if (field != RoundedCorners.NO_BACKGROUND)
            field = value
    }

    constructor(titleRes: Int) : this() {
        title = UiText.ResourceText(titleRes)
    }

    constructor(title: String) : this() {
        this.title = UiText.Text(title)
    }

    constructor(title: UiText) : this() {
        this.title = title
    }

    companion object {
        val layout: Int
            get() = R.layout.headline_next_view
    }

    /**
     * Identity and content checks both compare only the title, so a renamed headline counts as a
     * different item.
     */
    fun compareContents(item: HeadlineNextView) = item.title == title
    fun compareItems(item: HeadlineNextView) = compareContents(item)
}
