/*
 * Models the interaction-count row of the drug details list, observable for data binding and able
 * to carry rounded corners. It is built either from count info or from full interactions info.
 * Both paths copy the same fields and differ only in showInteractionsIcon. The selected lambda is
 * passed through untouched and takes no part in either comparison.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionsCountViewInfoImpl
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionsViewInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

class InteractionsCountNextView(
    val id: String,
    val levelIcons: List<LevelIcon>?,
    val selected: () -> BasicDrugInfoAndSmpcView,
    val isDisabled: Boolean = false,
    val showInteractionsIcon: Boolean = false,
) : BaseObservable(), RoundedCornersItem {
    /**
     * Count info never shows the interactions icon, while the constructor below always does.
     */
    constructor(interactionsCountViewInfoImpl: InteractionsCountViewInfoImpl) : this(
        id = interactionsCountViewInfoImpl.id,
        levelIcons = interactionsCountViewInfoImpl.interactionsCount,
        selected = interactionsCountViewInfoImpl.selected,
        isDisabled = interactionsCountViewInfoImpl.isDisabled,
        showInteractionsIcon = false
    )

    constructor(interactionsViewInfoImpl: InteractionsViewInfoImpl) : this(
        id = interactionsViewInfoImpl.id,
        levelIcons = interactionsViewInfoImpl.interactionsCount,
        selected = interactionsViewInfoImpl.selected,
        isDisabled = interactionsViewInfoImpl.isDisabled,
        showInteractionsIcon = true
    )

    /**
     * Leaves out id and the selected lambda; levelIcons compares as lists, so two null lists
     * match, but null against an empty list does not.
     */
    fun compareContents(item: InteractionsCountNextView): Boolean {
        return showInteractionsIcon == item.showInteractionsIcon &&
            isDisabled == item.isDisabled &&
            levelIcons == item.levelIcons
    }

    fun compareItems(item: InteractionsCountNextView): Boolean {
        return id == item.id
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        val layout: Int
            get() = R.layout.interactions_count_item
    }
}
