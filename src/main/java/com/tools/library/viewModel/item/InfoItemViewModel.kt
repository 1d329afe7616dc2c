/*
 * Binds an info row and turns clicks into events on shared rx subjects, chosen by the model's type
 * string. Enabling and disabling the row changes its opacity and text colour together and notifies
 * both bindings. While disabled, clicks are ignored. The row never reports itself as hidden.
 */
package com.tools.library.viewModel.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.CreatePDFReportSubject
import com.tools.library.app.rx_subjects.OpenToolFeedbackSubject
import com.tools.library.app.rx_subjects.OpenToolInfoSubject
import com.tools.library.app.rx_subjects.rx_objects.CreatePDFReport
import com.tools.library.app.rx_subjects.rx_objects.OpenInfo
import com.tools.library.app.rx_subjects.rx_objects.OpenToolFeedback
import com.tools.library.data.model.item.ICardBackground
import com.tools.library.data.model.item.InfoItemModel
import com.tools.library.data.model.question.enums.ItemRoundedCornerPosition
import androidx.appcompat.app.AppCompatActivity

class InfoItemViewModel(val activity: AppCompatActivity, val model: InfoItemModel) : BaseObservable(), IItemViewModel, ICardBackground {

    @get:Bindable
    override var roundedCornerPosition: ItemRoundedCornerPosition = ItemRoundedCornerPosition.NONE
        set(roundedCornerPosition) {
            field = roundedCornerPosition
            notifyPropertyChanged(BR.roundedCornerPosition)
        }
    /**
     * Alpha value from 0 to 255. setIsEnabled switches it between 255 and 127. Direct assignment
     * does not notify the binding.
     */
    @get:Bindable
    var viewOpacity = 255
    /**
     * Holds a colour resource id, not a resolved colour int.
     */
    @get:Bindable
    var textColor = R.color.primary_text_color
    /**
     * Checked by onClick; not bindable, so views are not told when it changes.
     */
    var isEnabled = true

    fun getIconDrawable(): Drawable? {
        return activity.getDrawable(model.iconRes)
    }

    override fun getId(): String {
        return model.id
    }

    fun getTitleRes(): Int {
        return model.titleRes
    }

    override fun isHidden(): Boolean = false

    fun onClick(view: View) {
        // Any type other than "pdf_report" or "tool_feedback", null included, falls through to
        // opening the info screen.
        if (!isEnabled) return
        else when (model.type) {
            "pdf_report" -> CreatePDFReportSubject.getInstance().send(CreatePDFReport())
            "tool_feedback" -> OpenToolFeedbackSubject.getInstance().send(OpenToolFeedback())
            else -> OpenToolInfoSubject.getInstance().send(OpenInfo())
        }
    }

    /**
     * The fields are assigned before the notifications, so bound views read the new opacity and
     * colour together.
     */
    fun setIsEnabled(enabled: Boolean) {
        isEnabled = enabled
        if (enabled) {
            viewOpacity = 255
            textColor = R.color.primary_text_color
        } else {
            viewOpacity = 127
            textColor = R.color.primary_text_color_disabled
        }
        notifyPropertyChanged(BR.viewOpacity)
        notifyPropertyChanged(BR.textColor)
    }

}
