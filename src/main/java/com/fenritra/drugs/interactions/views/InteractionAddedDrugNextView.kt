/*
 * Wraps a drug search result as an observable list row whose add or remove icon follows a saved
 * flag that the row can flip itself. Title, subtitle and the starting saved state are copied from
 * the wrapped result when the row is built. compareItems matches rows by the result's ixId.
 * compareContents reads title, subtitle and saved state from the wrapped result and also compares
 * highlightText.
 */
package com.fenritra.drugs.interactions.views

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.InteractionSearchResultView

import sections.RoundedCornersItem
import sections.RoundedCorners

class InteractionAddedDrugNextView (
    val interactionSearchResultView: InteractionSearchResultView,
    val highlightText: String? = null,
) : BaseObservable(), RoundedCornersItem {
    val title: String = interactionSearchResultView.title
    val subtitle: String? = interactionSearchResultView.subtitle

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
    /**
     * Starts from the wrapped result's flag but is its own var, so toggleAddButtonState changes
     * only this row.
     */
    var isSaved: Boolean = interactionSearchResultView.isSaved

    fun compareContents(interactionSearchResultNextView: InteractionAddedDrugNextView) =
            interactionSearchResultNextView.interactionSearchResultView.title == this.interactionSearchResultView.title &&
            interactionSearchResultNextView.interactionSearchResultView.subtitle == this.interactionSearchResultView.subtitle &&
            interactionSearchResultNextView.interactionSearchResultView.isSaved == this.interactionSearchResultView.isSaved &&
            interactionSearchResultNextView.highlightText == this.highlightText

    fun compareItems(interactionSearchResultNextView: InteractionAddedDrugNextView) =
            interactionSearchResultNextView.interactionSearchResultView.ixId == this.interactionSearchResultView.ixId

    @Bindable
    fun getAddRemoveBackground() = if (isSaved ) R.drawable.ic_remove_minus else R.drawable.ic_add_plus

    fun toggleAddButtonState() {
        // Changing the flag alone would not refresh a bound view; the notify call lets data
        // binding re-read the changed property.
        isSaved = !isSaved
        // data binding property id 9
        notifyPropertyChanged(9)
    }


    companion object {
        val layout
            get() = R.layout.interaction_added_drug_item
    }
}
