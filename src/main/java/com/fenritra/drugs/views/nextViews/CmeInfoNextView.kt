/*
 * Adapts a Cme to the IInfoNextView contract for the info_next_view layout: the left icon comes
 * from the course type, the title from the course title, and there is never a right icon.
 * roundedCorners is a bindable property, so reassigning it refreshes bound views.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.toUiText
import com.fenritra.drugs.network.CmeTypeEnum
import com.fenritra.drugs.network.entity.Cme
import sections.RoundedCorners

class CmeInfoNextView(
    override val category: UiText?,
    val cme: Cme,
):
    IInfoNextView,
    BaseObservable()
{
    @Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
        public set(value: RoundedCorners) {
            field = value
            // Tells data-binding observers that this bindable property changed so the layout reads
            // it again.
            notifyPropertyChanged(78)
        }

    override val leftIcon: String = cme.course.type

    override val rightIcon: String? = null

    override fun getLeftIcon(context: Context, icon: String?): Drawable? {
        // An empty or null icon yields no drawable; otherwise the icon resource is looked up from
        // the course type, and a resource id of 0 also yields null.
        return if (TextUtils.isEmpty(icon)) null
        else {
            CmeTypeEnum.forValue(cme.course.type).iconRes.takeIf { it != 0 }?.let {
                context.getDrawable(it)
            }
        }
    }

    override fun getRightIcon(context: Context, icon: String?): Drawable? = null

    override val leftIconVisibility: Int
        get() = View.VISIBLE

    override val rightIconVisibility: Int
        get() = View.GONE

    override val title: UiText?
        get() = cme.course.title.toUiText()

    fun compareContents(cmeInfoNextView: CmeInfoNextView): Boolean {
        return title == cmeInfoNextView.title
                && category == cmeInfoNextView.category
                && leftIcon == cmeInfoNextView.leftIcon
                && leftIconVisibility == cmeInfoNextView.leftIconVisibility
    }

    fun compareItems(cmeInfoNextView: CmeInfoNextView): Boolean {
        // Identity is the course id alone.
        return cme.course.id == cmeInfoNextView.cme.course.id
    }

    companion object {
        val layout: Int get() = R.layout.info_next_view
    }
}
