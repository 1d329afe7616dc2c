/*
 * Models one selectable row of the resolver's drug list, built from explicit values or from an
 * InteractionCommonView, and exposes its selection to data binding. toggle flips isSelected and
 * signals itemSelected, which isItemSelected backs. notifyToggleCallback separately reports the
 * row to the ToggleCallback set through addOnToggleCallback. The two calls are independent, so a
 * caller that needs both the redraw and the callback must make both.
 */
package com.fenritra.drugs.interactions.views

import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommon
import com.fenritra.drugs.interactions.interactionResolverDrugs.InteractionCommonView
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * Represents a selectable list item that is either a drug or not, as told by [isDrug].
 */

class InteractionResolverDrugListNextView(
    val id: String,
    val title: UiText,
    val subtitle: UiText?,
    val isDrug: Boolean,
    var isSelected: Boolean = false,
    val selected: () -> InteractionCommon
) : BaseObservable(), RoundedCornersItem {

    /**
     * An empty or null subtitle becomes null rather than empty text, and the !! runs only after
     * TextUtils.isEmpty has ruled out null.
     */
    constructor(interactionCommonView: InteractionCommonView) : this(
        id = interactionCommonView.uuid,
        title = UiText.Text(interactionCommonView.title),
        subtitle = if (!TextUtils.isEmpty(interactionCommonView.subtitle)) UiText.Text(interactionCommonView.subtitle!!) else null,
        isDrug = interactionCommonView.isDrug,
        isSelected = interactionCommonView.isSelected,
        selected = interactionCommonView.selected
    )

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    var toggleCallback: ToggleCallback? = null

    fun addOnToggleCallback(toggleCallback: ToggleCallback): InteractionResolverDrugListNextView {
        this.toggleCallback = toggleCallback
        return this
    }

    /**
     * isSelected is not compared, so a toggle alone does not make compareContents report a change.
     */
    fun compareContents(item: InteractionResolverDrugListNextView) =
        title == item.title &&
            subtitle == item.subtitle &&
            isDrug == item.isDrug

    fun compareItems(item: InteractionResolverDrugListNextView) =
        id == item.id

    @Bindable
    fun isItemSelected() = isSelected

    fun notifyToggleCallback() {
        toggleCallback?.onToggleChanged(this)
    }

    fun toggle() {
        isSelected = !isSelected
        notifyPropertyChanged(BR.itemSelected)
    }

    companion object {
        val layout: Int
            get() = R.layout.interaction_resolver_drugs_list_item
    }
}
