/*
 * An info row titled by a UiText and drawn with info_next_view. It shows a fixed left icon, and
 * the right icon slot is hidden.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners

class OpenRecentlyUpdatedDrugsNextView(
    val id: String,
    override val title: UiText?
): BaseObservable(),IInfoNextView {
    /**
     * The icon names and category are null on every instance, and the getters below return fixed
     * drawables instead of reading them.
     */
    override val leftIcon: String? = null
    override val rightIcon: String? = null
    override val category: UiText? = null

    /**
     * Ignores the icon argument and always loads icon_m_spc.
     */
    override  fun  getLeftIcon(context: Context, icon: String?): Drawable? = context.getDrawable(R.drawable.icon_m_spc)
    override val leftIconVisibility: Int
        get() = View.VISIBLE

    override fun  getRightIcon(context: Context, icon: String?): Drawable? = context.getDrawable(R.drawable.ic_arrow)
    /**
     * GONE hides the right icon slot, whatever getRightIcon returns.
     */
    override val rightIconVisibility: Int
        get() = View.GONE

    @get:Bindable
    override var roundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            // data binding id of roundedCorners
            notifyPropertyChanged(78)
        }

    /**
     * Icons and visibilities are the same constants on every instance, so in practice only title
     * and roundedCorners can differ.
     */
    fun compareContents(openRecentlyUpdatedDrugsNextView: OpenRecentlyUpdatedDrugsNextView): Boolean {
        return title == openRecentlyUpdatedDrugsNextView.title &&
               leftIcon == openRecentlyUpdatedDrugsNextView.leftIcon &&
               rightIcon == openRecentlyUpdatedDrugsNextView.rightIcon &&
               leftIconVisibility == openRecentlyUpdatedDrugsNextView.leftIconVisibility &&
               rightIconVisibility == openRecentlyUpdatedDrugsNextView.rightIconVisibility &&
               roundedCorners == openRecentlyUpdatedDrugsNextView.roundedCorners
    }

    /**
     * category is always null, so this returns true for any pair.
     */
    fun compareItems(openRecentlyUpdatedDrugsNextView: OpenRecentlyUpdatedDrugsNextView): Boolean {
        return category == openRecentlyUpdatedDrugsNextView.category
    }

    companion object {
        val layout: Int get() = R.layout.info_next_view
    }
}
