/*
 * Wraps a list of button choices as one list item and shows them through a RestrictionsAdapter. A
 * button click in the adapter comes back to onRestrictionClick, which stores it in clickedButton
 * and then forwards it to onButtonClick. For that reason, onButtonClick must be assigned before
 * any click arrives. For list diffing, compareItems matches items by id and compareContents
 * matches them by the button list.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ButtonsViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.RestrictionsAdapter
import sections.RoundedCorners
import sections.RoundedCornersItem

class ButtonsNextView(
    val id: String,
    val restrictions: List<ButtonsViewInfoImpl.ButtonView>,
    val selected: () -> BasicDrugInfoAndSmpcView,
) : RoundedCornersItem, RestrictionsAdapter.RestrictionsOnClickListener {

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    constructor(buttonsViewInfoImpl: ButtonsViewInfoImpl) :
            this(buttonsViewInfoImpl.id, buttonsViewInfoImpl.restrictions, buttonsViewInfoImpl.selected)

    lateinit var onButtonClick: (ButtonsViewInfoImpl.ButtonView) -> Unit

    val columnCount = 2
    lateinit var clickedButton: ButtonsViewInfoImpl.ButtonView

    fun compareContents(item: ButtonsNextView): Boolean {
        return restrictions == item.restrictions
    }

    fun compareItems(item: ButtonsNextView): Boolean {
        return id == item.id
    }

    override fun onRestrictionClick(restriction: ButtonsViewInfoImpl.ButtonView) {
        this.clickedButton = restriction
        this.onButtonClick(restriction)
    }

    /**
     * Property initializers run in order, so restrictions is already set here. The bound reference
     * sends adapter clicks back to this instance.
     */
    val restrictionsAdapter = RestrictionsAdapter(restrictions, ::onRestrictionClick)

    companion object {
        val layout: Int
            get() = R.layout.buttons_item
    }
}
