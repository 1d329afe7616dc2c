/*
 * Holds a titled number for a data-bound row; changing number notifies the binding, and the title
 * may carry HTML markup.
 */
package com.fenritra.drugs.views.nextViews

import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.StringUtil
import sections.RoundedCorners
import sections.RoundedCornersItem

class ABNumberNextView(
    var id: String,
    var title: String,
    number: String,
) : BaseObservable(), RoundedCornersItem {

    constructor(
        id: String,
        title: String,
        number: String,
        roundedCorners: RoundedCorners,
    ) : this(id, title, number) {
        // Runs after the primary constructor, so this value replaces the NONE default.
        this.roundedCorners = roundedCorners
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    @get:Bindable
    var number: String = ""
        set(value) {
            field = value
            // generated data-binding id of this property
            notifyPropertyChanged(63)
        }

    init {
        // Assigns through the setter, unlike a plain initializer, so the notify call also fires
        // during construction.
        this.number = number
    }

    val htmlTitle: Spanned get() = StringUtil.fromHtml(title)

    companion object {
        val layout: Int get() = R.layout.ab_number_next_view
    }
}
