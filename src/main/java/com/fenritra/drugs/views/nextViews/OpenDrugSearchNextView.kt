/*
 * A link row with an Int resource title on the shared link_next_view layout. Assigning
 * roundedCorners triggers a binding notification, so the view refreshes its corner style.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import sections.RoundedCorners

class OpenDrugSearchNextView(override val title: Int) : BaseObservable(), ILinkNextView {
    @get:Bindable
    override var roundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            // data binding id of roundedCorners
            notifyPropertyChanged(78)
        }

    companion object {
        val layout: Int get() = R.layout.link_next_view
    }
}
