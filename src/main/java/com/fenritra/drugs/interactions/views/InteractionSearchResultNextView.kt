/*
 * Wraps one interaction search result as an observable list row that shows an add or remove icon.
 * The title, subtitle and saved flag are read once from the wrapped result when the row is built.
 * toggleAddButtonState flips only this row's own flag and notifies data binding, which then calls
 * getAddRemoveBackground again to pick the icon.
 */
package com.fenritra.drugs.interactions.views

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fenritra.drugs.BR
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.InteractionSearchResultView
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionSearchResultNextView(
    val interactionSearchResultView: InteractionSearchResultView,
    val highlightText: String? = null,
) : BaseObservable(), RoundedCornersItem {
    override var roundedCorners = RoundedCorners.NONE

    val title: String = this.interactionSearchResultView.title
    val subtitle: String? = this.interactionSearchResultView.subtitle
    /**
     * Starts from the result's saved state but then changes on its own; toggling does not write
     * back to the wrapped result.
     */
    var isSaved: Boolean = this.interactionSearchResultView.isSaved

    /**
     * Checks the wrapped result's fields and the highlight text, not the local isSaved, so a
     * toggled row still matches a row built from the same result.
     */
    fun compareContents(interactionSearchResultNextView: InteractionSearchResultNextView): Boolean {
        return interactionSearchResultNextView.interactionSearchResultView.title == this.interactionSearchResultView.title &&
            interactionSearchResultNextView.interactionSearchResultView.subtitle == this.interactionSearchResultView.subtitle &&
            interactionSearchResultNextView.interactionSearchResultView.isSaved == this.interactionSearchResultView.isSaved &&
            interactionSearchResultNextView.highlightText == this.highlightText
    }

    fun compareItems(interactionSearchResultNextView: InteractionSearchResultNextView): Boolean {
        // Two rows are the same item when their wrapped results share the same ixId.
        return interactionSearchResultNextView.interactionSearchResultView.ixId == this.interactionSearchResultView.ixId
    }

    /**
     * Data binding exposes this getter as addRemoveBackground: a saved row gets the minus icon and
     * an unsaved row the plus icon.
     */
    @Bindable
    fun getAddRemoveBackground(): Int {
        return if (isSaved) {
            R.drawable.ic_remove_minus
        } else {
            R.drawable.ic_add_plus
        }
    }

    fun toggleAddButtonState() {
        isSaved = !isSaved
        // Without this notification the bound view would keep showing the old icon after the flag
        // changes.
        notifyPropertyChanged(BR.addRemoveBackground)
    }

    companion object {
        val layout: Int
            get() = R.layout.interaction_search_result_item
    }
}
