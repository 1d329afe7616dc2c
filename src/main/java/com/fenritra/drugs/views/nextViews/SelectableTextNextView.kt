/*
 * Selectable list row built from a title resource id, an optional subtitle resource id and an
 * opaque payload. The selection state drives a bindable visibility, and setIsSelected pushes
 * changes to it out to bound views.
 */
package com.fenritra.drugs.views.nextViews

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class SelectableTextNextView(
    val title: Int,
    val subtitle: Int? = null,
    val payload: String? = null,
    private var isSelected: Boolean = false
) : BaseObservable(), RoundedCornersItem {

    val isVisible: Int
        /**
         * GONE when unselected, so the bound view takes no space.
         */
        @Bindable get() = if (isSelected) View.VISIBLE else View.GONE

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun setIsSelected(isSelected: Boolean) {
        this.isSelected = isSelected
        // Data binding property id of isVisible
        notifyPropertyChanged(50)
    }

    /**
     * Payload is not compared, so rows that differ only in payload have equal contents.
     */
    fun compareContents(item: SelectableTextNextView): Boolean {
        return item.title == title &&
                item.subtitle == subtitle &&
                item.isSelected == isSelected
    }

    fun compareItems(item: SelectableTextNextView): Boolean = compareContents(item)

    companion object {
        val layout: Int
            get() = R.layout.selectable_text_next_view
    }
}
