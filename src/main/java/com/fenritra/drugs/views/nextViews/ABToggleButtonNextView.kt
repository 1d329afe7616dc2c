/*
 * Holds a titled on/off value for a data-bound row and can forward each change of it to a
 * callback. The secondary constructors only add corner shape and callback after the primary
 * constructor has run.
 */
package com.fenritra.drugs.views.nextViews

import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.StringUtil
import sections.RoundedCorners
import sections.RoundedCornersItem

class ABToggleButtonNextView(
    var id: String,
    var title: String,
    checked: Boolean,
) : BaseObservable(), RoundedCornersItem {

    constructor(
        id: String,
        title: String,
        checked: Boolean,
        roundedCorners: RoundedCorners,
    ) : this(id, title, checked) {
        this.roundedCorners = roundedCorners
    }

    constructor(
        id: String,
        title: String,
        checked: Boolean,
        notifyChecked: (Boolean) -> Unit,
    ) : this(id, title, checked) {
        this.notifyChecked = notifyChecked
    }

    constructor(
        id: String,
        title: String,
        checked: Boolean,
        roundedCorners: RoundedCorners,
        notifyChecked: (Boolean) -> Unit,
    ) : this(id, title, checked) {
        this.roundedCorners = roundedCorners
        this.notifyChecked = notifyChecked
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    private var notifyChecked: ((Boolean) -> Unit)? = null

    /**
     * The initial value is stored by the initializer without the setter, and the callback is still
     * null then, so construction never calls notifyChecked.
     */
    @get:Bindable
    var checked: Boolean? = checked
        set(value) {
            field = value
            // The callback runs before the binding is notified and receives value!!, so only
            // non-null values may be assigned.
            notifyChecked?.invoke(value!!)
            // generated data-binding id of this property
            notifyPropertyChanged(20)
        }

    val htmlTitle: Spanned get() = StringUtil.fromHtml(title)

    companion object {
        val layout: Int get() = R.layout.ab_button_next_view
    }
}
