/*
 * Represents a collapsible header whose child rows follow it in the list only while it is
 * expanded. onClick flips isExpanded, whose setter notifies data binding and then calls the
 * optional listener with this header. getItems returns the header alone, or the header followed by
 * its children when expanded.
 */
package com.fenritra.drugs.views.nextViews

import androidx.preference.PreferenceManager
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class ExpandNextView (
    val context: Context,
    val id: String,
    val title: String,
    var expandedItems: MutableList<RoundedCornersItem>? = null
) : BaseObservable(), RoundedCornersItem {

    @get:Bindable
    override var roundedCorners = RoundedCorners.NONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.roundedCorners)
        }

    /**
     * The setter notifies and calls the listener on every assignment, even when the value does not
     * change.
     */
    @get:Bindable
    var isExpanded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.expanded)
            onExpandListener?.onExpandClick(this)
        }

    var onExpandListener: IExpandClickListener? = null

    val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Guarantees a non-null list at construction, which getItems relies on through !!.
     */
    init {
        if (expandedItems == null) {
            expandedItems = mutableListOf()
        }
    }

    fun add(index: Int, item: RoundedCornersItem) {
        expandedItems?.add(index, item)
    }
    fun add(item: RoundedCornersItem) {
        expandedItems?.add(item)
    }

    /**
     * Always false, so a header is reported as changed whenever it is compared.
     */
    fun compareContents(expandNextView: ExpandNextView): Boolean {
        return false
    }

    fun compareItems(expandNextView: ExpandNextView): Boolean {
        return id == expandNextView.id
    }

    /**
     * Example: expanded with three children gives four rows, header first; collapsed gives only
     * the header.
     */
    fun getItems(): List<RoundedCornersItem> {
        val arr = mutableListOf<RoundedCornersItem>()
        arr.add(this)
        if (isExpanded) {
            arr.addAll(expandedItems!!)
        }
        return arr
    }

    fun onClick(view: View) {
        isExpanded = !isExpanded
    }

    companion object {
        val layout = R.layout.expand_next_view
    }

}
