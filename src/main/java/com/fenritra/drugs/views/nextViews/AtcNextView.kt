/*
 * Wraps one AtcBase entry as an observable list item for data binding, and notifies the binding
 * whenever its rounded-corner state is set. Most display getters derive from isAtcClickable, which
 * treats an entry as clickable when it is not terminal, or when it is terminal but has at least
 * one drug. Code color, text color, counter tint and counter visibility switch on that result.
 * compareItems matches identity by code, and compareContents matches the shown content, in the
 * shape list diffing expects.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.AtcBase
import com.fenritra.drugs.viewModels.AtcViewModel

import sections.RoundedCorners
import sections.RoundedCornersItem

open class AtcNextView(
    val atc: AtcBase,
    private val displayFullCode: Boolean = false,
    val displayNumberOfDrugs: Boolean = true,
) : BaseObservable(), RoundedCornersItem {
    companion object {
        val layout = R.layout.atc_item
    }

    @get:Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    /**
     * Content equality ignores the code and displayFullCode, so two views that differ only in
     * those count as unchanged.
     */
    fun compareContents(atcNextView: AtcNextView): Boolean{
        return atc.getDescription() == atcNextView.atc.getDescription()
                && atc.getDrugCount() == atcNextView.atc.getDrugCount()
                && displayNumberOfDrugs == atcNextView.displayNumberOfDrugs
    }

    fun compareItems(atcNextView: AtcNextView): Boolean{
        return atc.getCode() == atcNextView.atc.getCode()
    }


    fun getCode(): String {
        // With displayFullCode false, the characters before index ATC_LEVELS[code length] are
        // dropped, so the code length must be a valid index into ATC_LEVELS. For example, if index
        // 5 held 3, the code "ABCDE" would show as "DE".
        return if (displayFullCode) atc.getCode() else atc.getCode().substring(AtcViewModel.ATC_LEVELS[atc.getCode().length])
    }

    open fun isAtcClickable(): Boolean {
        // A terminal entry with a drug count of 0 is the only case that is not clickable. A
        // non-terminal entry stays clickable even with 0 drugs.
        return !atc.getIsTerminal() || getDrugsAvailable()
    }

    open fun getCodeColor(context: Context): Int {
        return if (isAtcClickable()) context.getColor(R.color.healthy_blue) else context.getColor(R.color.primary_text_color_disabled)
    }

    /**
     * Returns a color resource id, whereas the other color getters resolve the color through the
     * Context.
     */
    fun getCounterBackgroundTint(): Int {
        return if (isAtcClickable()) R.color.healthy_blue_light else R.color.icon_color_background_disabled
    }

    open fun getTextColor(context: Context): Int {
        return if (isAtcClickable()) context.getColor(R.color.primary_text_color) else context.getColor(R.color.primary_text_color_disabled)
    }

    fun getDrugCount(): String {
        return atc.getDrugCount().toString()
    }

    fun getDrugsVisibility(): Int {
        // The counter is hidden whenever the flag is off. Otherwise it shows only for clickable
        // entries.
        if(!displayNumberOfDrugs) return View.GONE
        return if (isAtcClickable()) View.VISIBLE else View.GONE
    }

    fun getDrugsAvailable(): Boolean {
        return atc.getDrugCount() > 0
    }
}
