/*
 * Describes a row telling that no information exists for a drug, built directly or copied from
 * NoInfoForDrugImpl.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.NoInfoForDrugImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

class NoInfoForDrugNextView(
    val id: String,
    val description: UiText,
    val icon: Int
) : RoundedCornersItem {
    constructor(noInfoForDrugImpl: NoInfoForDrugImpl) : this(
        id = noInfoForDrugImpl.id,
        description = noInfoForDrugImpl.description,
        icon = noInfoForDrugImpl.icon
    )

    /**
     * Rows match by id through compareItems; this check then flags a change only when the
     * description text or the icon resource differs.
     */
    fun compareContents(item: NoInfoForDrugNextView): Boolean {
        return description == item.description && icon == item.icon
    }

    fun compareItems(item: NoInfoForDrugNextView): Boolean {
        return id == item.id
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        val layout: Int
            get() = R.layout.no_info_for_drug_item
    }
}
