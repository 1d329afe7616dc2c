/*
 * Backs a selectable menu row. The row shows the chosen entry's title and, when asked, opens a
 * popup listing every entry in listMenus with a checkmark beside the current one. Picking an entry
 * updates the title, moves the checkmark, stores the new index and passes the chosen answer to the
 * caller's callback.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.R
import com.fenritra.drugs.utils.StringUtil
import androidx.appcompat.widget.PopupMenu
import sections.RoundedCorners
import sections.RoundedCornersItem

class MenuSelectionNextView<E : MenuSelectorAnswer>(
    val context: Context,
    defaultSelection: Int,
    val listMenus: List<E>
) : BaseObservable(), RoundedCornersItem {
    /**
     * defaultSelection must be a valid index into listMenus, or construction throws.
     */
    private var title: String = listMenus[defaultSelection].title
    var currentlySelectedIndex: Int? = defaultSelection
    var onClickListener: View.OnClickListener? = null
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * Returns the stored title parsed as HTML through StringUtil.fromHtml.
     */
    @Bindable
    fun getTitle(): Spanned {
        return StringUtil.fromHtml(title)
    }

    fun setTitle(title: String) {
        this.title = title
        // Notifies bound views so the displayed title refreshes.
        notifyPropertyChanged(103)
    }

    fun showPopupMenu(
        view: View,
        onPopupSelectedCallback: (MenuSelectorAnswer?) -> Unit
    ): PopupMenu {
        val popupMenu = PopupMenu(context, view)

        // Each item's id is its list index, which lets the click handler below map itemId straight
        // back into listMenus. When there is no current index, no icons are set.
        listMenus.forEachIndexed { index, answer ->
            popupMenu.menu.add(0, index, 1, answer.title)

            currentlySelectedIndex?.let { currentlySelectedIndex_ ->
                if (currentlySelectedIndex_ == index) {
                    popupMenu.menu.findItem(index).setIcon(R.drawable.android_checkmark)
                } else {
                    popupMenu.menu.findItem(index).setIcon(R.drawable.android_transparent)
                }
            }
        }

        // Show the item icons (checkmarks) in the popup
        popupMenu.setForceShowIcon(true)

        popupMenu.setOnMenuItemClickListener {
            setTitle(it.title.toString())
            currentlySelectedIndex?.let { index ->
                popupMenu.menu.findItem(index).setIcon(R.drawable.android_transparent)
            }
            currentlySelectedIndex = it.itemId
            popupMenu.menu.findItem(currentlySelectedIndex!!).setIcon(R.drawable.android_checkmark)
            onPopupSelectedCallback.invoke(listMenus[currentlySelectedIndex!!])
            // Returning true reports the click as handled.
            true
        }

        popupMenu.show()

        // A new PopupMenu is built on every call, so the icons always reflect
        // currentlySelectedIndex at the moment it opens.
        return popupMenu
    }

    companion object {
        val layout get() = R.layout.menu_selection_view
    }
}
