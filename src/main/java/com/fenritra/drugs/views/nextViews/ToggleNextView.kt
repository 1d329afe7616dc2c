package com.fenritra.drugs.views.nextViews

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.google.android.material.materialswitch.MaterialSwitch
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * A row with a title, a description and a switch whose checked and enabled states can change
 * after binding.
 */
class ToggleNextView(
    val id: String,
    val title: UiText,
    val content: UiText,
    private var checked: Boolean,
    private var enabled: Boolean,
) : BaseObservable(), RoundedCornersItem {
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    @Bindable
    fun isCheckedBindable(): Boolean = checked

    @Bindable
    fun isEnabledBindable(): Boolean = enabled

    fun setChecked(checked: Boolean) {
        this.checked = checked
        notifyPropertyChanged(BR.checkedBindable)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        notifyPropertyChanged(BR.enabledBindable)
    }

    fun compareItems(item: ToggleNextView): Boolean = id == item.id

    fun compareContents(item: ToggleNextView): Boolean =
        title == item.title && content == item.content && checked == item.checked && enabled == item.enabled

    companion object {
        val layout: Int get() = R.layout.toggle_item
    }
}

@BindingAdapter("toggledEnabled")
fun toggledEnabled(toggle: MaterialSwitch, enabled: Boolean) {
    toggle.isEnabled = enabled
}

@BindingAdapter("toggledChecked")
fun toggledChecked(toggle: MaterialSwitch, checked: Boolean) {
    // Only a real change is written, so binding does not fire the checked-change listener again.
    if (toggle.isChecked != checked) toggle.isChecked = checked
}
