/*
 * Supplies an info row for a drug through IInfoNextView. The title is rebuilt from registeredName
 * on each read, the left icon is always the drugs drawable, and the right icon is null and hidden.
 * roundedCorners is observable, so a change of corners notifies the binding. Items match by drugId
 * and contents by title and category.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import sections.RoundedCorners

class DrugInfoNextView(
    override val category: UiText?,
    val drugId: String,
    val registeredName: String?
) : BaseObservable(), IInfoNextView {
    /**
     * A getter rather than a stored value, so compareContents compares freshly converted titles.
     */
    override val title: UiText? get() = registeredName.toUiText()
    override val leftIcon: String? = null
    override val rightIcon: String? = null
    override val rightIconVisibility = View.GONE
    override val leftIconVisibility = View.VISIBLE

    @Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            // Data binding id of the roundedCorners property
            notifyPropertyChanged(78)
        }

    companion object {
        val layout: Int
            get() = R.layout.info_next_view
    }

    override fun getRightIcon(context: Context, rightIcon: String?): Drawable? = null
    override fun getLeftIcon(context: Context, leftIcon: String?): Drawable? = context.getDrawable(R.drawable.ic_drugs)

    fun compareItems(drugInfoNextView: DrugInfoNextView) = drugId == drugInfoNextView.drugId

    fun compareContents(drugInfoNextView: DrugInfoNextView) = title == drugInfoNextView.title && category == drugInfoNextView.category
}
