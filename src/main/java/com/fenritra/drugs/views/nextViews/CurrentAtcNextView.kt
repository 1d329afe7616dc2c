/*
 * Shows the current ATC entry as a non-clickable item with its own layout. Setting roundedCorners
 * notifies data binding, so bound views redraw their corners whenever a container changes the
 * corner shape.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.AtcBase
import sections.RoundedCorners

open class CurrentAtcNextView(
    atc: AtcBase,
) : AtcNextView(atc) {
    @get:Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            // data binding id of roundedCorners
            notifyPropertyChanged(78)
        }

    override fun isAtcClickable(): Boolean {
        return false
    }

    companion object {
        val layout: Int
            get() = R.layout.current_atc_item
    }
}
