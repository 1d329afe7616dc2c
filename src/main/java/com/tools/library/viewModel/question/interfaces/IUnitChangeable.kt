/*
 * Handles the unit of measure for a number question: choosing a unit saves it in shared
 * preferences under the question's unit ID, updates the model, then notifies bindings so unit,
 * hint, value and decimal refresh. Two flags decide whether a unit is shown and whether it can be
 * switched.
 */
package com.tools.library.viewModel.question.interfaces

import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.tools.library.BR
import com.tools.library.data.model.item.Unit
import com.tools.library.data.model.question.NumberQuestion

interface IUnitChangeable : Observable {

    companion object {
        const val SAVED_UNITS_SHARED_PREFERENCES = "saved_units_shared_preferences"
    }

    val model: NumberQuestion
    val preferences: SharedPreferences
    val units: List<Unit>?
    fun notifyPropertyChanged(fieldId: Int)

    @get:Bindable
    val currentUnit: Unit?

    fun setCurrentUnitType(currentUnitType: String) {
        // commit writes synchronously, so the saved unit is stored before bindings refresh.
        preferences.edit().putString(model.unitID, currentUnitType).commit()
        model.setCurrentUnitType(currentUnitType)
        notifyPropertyChanged(BR.currentUnit)
        notifyPropertyChanged(BR.hint)
        notifyPropertyChanged(BR.value)
        notifyPropertyChanged(BR.decimal)
    }

    val isUnitVisible: Boolean
        get() = !TextUtils.isEmpty(model.unitID)
                && model.units != null
                && model.units!!.isNotEmpty()

    /**
     * Switching needs at least two units; a single unit is shown but fixed.
     */
    val isUnitSwitchable: Boolean
        get() = !TextUtils.isEmpty(model.unitID) && model.units != null
                && model.units!!.size > 1

    fun OnUnitChangeListener(view: View)
}
