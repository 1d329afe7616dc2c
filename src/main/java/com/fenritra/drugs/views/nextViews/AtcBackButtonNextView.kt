/*
 * Backs the ATC back row; its corner shape is its only state, and each assignment pushes the new
 * shape to the bound layout.
 */
package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

open class AtcBackButtonNextView : BaseObservable(), RoundedCornersItem {

    @get:Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            // generated data-binding id of this property
            notifyPropertyChanged(78)
        }

    companion object {
        val layout: Int get() = R.layout.atc_back_item
    }
}
