/*
 * Holds a collapsible newsfeed card's texts, button colour and completion flag, plus an observable
 * expansion flag that notifies data binding when it changes.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

class NewsfeedCollapsibleNextView(
    val id: String,
    val title: UiText,
    val description: UiText? = null,
    val buttonText: UiText? = null,
    isExpandedInitial: Boolean = false,
    val isCompleted: Boolean = false,
    val buttonColor: Int = R.color.healthy_blue
) :
    BaseObservable(), RoundedCornersItem {

    @get:Bindable
    var isExpanded = isExpandedInitial
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }

    companion object {
        val layout get() = R.layout.newsfeed_collapsible_next_view
    }

    /**
     * Compares every shown field except id, so a card whose expansion toggles counts as the same
     * item with changed contents.
     */
    fun compareContents(item: NewsfeedCollapsibleNextView): Boolean {
        return item.title == title &&
            item.description == description &&
            item.buttonText == buttonText &&
            item.buttonColor == buttonColor &&
            item.isExpanded == isExpanded &&
            item.isCompleted == isCompleted
    }

    /**
     * Matches items by id alone.
     */
    fun compareItems(item: NewsfeedCollapsibleNextView): Boolean {
        return item.id == id
    }

    /**
     * Defaults to BOTH, where the other rows here default to NONE.
     */
    override var roundedCorners: RoundedCorners = RoundedCorners.BOTH
}
