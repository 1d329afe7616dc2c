/*
 * Groups chips into one list item, which diffing matches by id and by chip list.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import sections.RoundedCorners
import sections.RoundedCornersItem

class ChipsNextView(
    val id: String,
    val chips: List<ChipButtonData>,
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NO_BACKGROUND

    fun compareContents(item: ChipsNextView): Boolean {
        return chips == item.chips
    }

    fun compareItems(item: ChipsNextView): Boolean {
        return id == item.id
    }

    var onChipClickLateInit: (ChipButtonData?) -> Unit = { }
    /**
     * Stable handler that reads onChipClickLateInit at call time, so callers holding it see a
     * callback assigned later; until then it does nothing.
     */
    val onChipClick: (ChipButtonData?) -> Unit = { chipButtonData ->
        this.onChipClickLateInit(chipButtonData)
    }

    companion object {
        fun getLayout() = R.layout.chips_list_item
    }
}
