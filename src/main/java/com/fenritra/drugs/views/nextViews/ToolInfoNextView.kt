/*
 * Adapts a Tool to IInfoNextView for the info_next_view layout. The title and left icon come from
 * the tool, and there is never a right icon. compareItems and compareContents let a diffing list
 * tell a moved row from a changed one.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.network.entity.Tool
import com.tools.library.data.ToolIcon
import sections.RoundedCorners

/**
 * A newsfeed row that opens a tool, with the tool's icon on the left.
 */
class ToolInfoNextView(
    override val category: UiText?,
    val tool: Tool,
) : BaseObservable(), IInfoNextView {
    @Bindable
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            // The notification updates the bound layout's corners when the section changes this
            // row's place after it was bound.
            notifyPropertyChanged(BR.roundedCorners)
        }

    /**
     * A tool without a localized title shows an empty text.
     */
    override val title: UiText get() = UiText.Text(tool.localizedTitle ?: "")
    /**
     * Read once at construction, while title is read from the tool on each access.
     */
    override val leftIcon: String? = tool.icon
    override val rightIcon: String? = null
    override val leftIconVisibility: Int get() = View.VISIBLE
    override val rightIconVisibility: Int get() = View.GONE

    override fun getLeftIcon(context: Context, icon: String?): Drawable? =
        icon?.let { context.getDrawable(ToolIcon.getIconRes(it)) }

    override fun getRightIcon(context: Context, icon: String?): Drawable? = null

    /**
     * Rows for the same tool id count as the same item. compareContents then skips the right icon,
     * because it is always null.
     */
    fun compareItems(toolInfoNextView: ToolInfoNextView): Boolean = tool.id == toolInfoNextView.tool.id

    fun compareContents(toolInfoNextView: ToolInfoNextView): Boolean =
        title == toolInfoNextView.title && category == toolInfoNextView.category && leftIcon == toolInfoNextView.leftIcon

    companion object {
        val layout: Int get() = R.layout.info_next_view
    }
}
