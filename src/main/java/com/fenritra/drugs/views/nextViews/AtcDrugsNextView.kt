/*
 * Derives the text, colors and clickability of an ATC drug-count row from atc on every call, with
 * nothing cached. Only the roundedCorners setter notifies the binding, so nothing here tells the
 * binding when the count changes.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.data.entity.AtcBase
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * All styling depends on atc.getDrugCount(). A count of zero or less renders the row as disabled.
 */
open class AtcDrugsNextView(
    val context: Context,
    val atc: AtcBase,
) : BaseObservable(), RoundedCornersItem {

    @get:Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            // generated data-binding id of this property
            notifyPropertyChanged(78)
        }

    /**
     * Formats the count for the counter; for example, a count of 3 shows as "3".
     */
    fun getDrugCount(): String {
        return atc.getDrugCount().toString()
    }

    /**
     * Example: a count of 3 gives true and the blue variants below, while 0 gives false.
     */
    fun getAreDrugsClickable(): Boolean {
        return atc.getDrugCount() > 0
    }

    /**
     * Both tint getters return color resource ids, while the two color getters below resolve
     * actual color values through context, so binding code must handle them differently.
     */
    fun getIconBackgroundTint(): Int {
        return if (getAreDrugsClickable()) {
            R.color.healthy_blue
        } else {
            R.color.icon_color_disabled
        }
    }

    fun getCounterBackgroundTint(): Int {
        return if (getAreDrugsClickable()) {
            R.color.healthy_blue_light
        } else {
            R.color.icon_color_background_disabled
        }
    }

    fun getCodeColor(): Int {
        return if (getAreDrugsClickable()) {
            context.getColor(R.color.healthy_blue)
        } else {
            context.getColor(R.color.primary_text_color_disabled)
        }
    }

    fun getTextColor(): Int {
        return if (getAreDrugsClickable()) {
            context.getColor(R.color.primary_text_color)
        } else {
            context.getColor(R.color.primary_text_color_disabled)
        }
    }

    companion object {
        val layout: Int get() = R.layout.atc_drugs_item
    }
}
