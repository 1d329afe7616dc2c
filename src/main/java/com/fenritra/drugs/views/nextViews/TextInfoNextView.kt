/*
 * Shows a titled text block whose content can be replaced after creation through a bindable
 * property that notifies data binding. Views with the same id count as the same list item even if
 * their text differs, while content equality compares the title and the current content.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class TextInfoNextView(
    val id: String,
    val title: UiText,
    content: UiText,
) : BaseObservable(), RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    @get:Bindable
    var contentBindable: UiText = content
        set(value) {
            field = value
            // Data binding id of contentBindable
            notifyPropertyChanged(23)
        }

    fun setContent(content: UiText) {
        contentBindable = content
    }

    fun compareItems(item: TextInfoNextView): Boolean {
        if (id == item.id) return true
        return compareContents(item)
    }

    fun compareContents(item: TextInfoNextView): Boolean {
        return title == item.title
                && contentBindable == item.contentBindable
    }
    companion object {
        val layout: Int get() = R.layout.text_info_item
    }
}
