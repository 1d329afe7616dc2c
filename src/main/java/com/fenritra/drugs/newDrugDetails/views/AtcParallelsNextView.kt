/*
 * Represents one ATC group in the parallels list as a bindable row showing a code, a description
 * and a count. The code's length decides both the database column used for this ATC level and the
 * short suffix shown on screen. The `selected` lambda supplies the `ParallelsView` tied to this
 * row.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.parallels.AtcViewInfoImpl
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView
import sections.RoundedCorners
import sections.RoundedCornersItem

class AtcParallelsNextView(
    val id: String,
    val description: UiText,
    val code: String,
    private val count: Int,
    val level: Int,
    val selected: () -> ParallelsView,
) : BaseObservable(), RoundedCornersItem {

    constructor(atcViewInfoImpl: AtcViewInfoImpl) : this(
        atcViewInfoImpl.id,
        atcViewInfoImpl.description,
        atcViewInfoImpl.code,
        atcViewInfoImpl.count,
        atcViewInfoImpl.level,
        atcViewInfoImpl.selected,
    )

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareItems(item: AtcParallelsNextView): Boolean = id == item.id
    /**
     * `level` and the `selected` lambda are not part of the content check, so a change in either
     * alone does not redraw the row.
     */
    fun compareContents(item: AtcParallelsNextView): Boolean = description == item.description &&
            description == item.description &&
            code == item.code &&
            count == item.count

    /**
     * ATC code lengths 1, 3, 4, 5 and 7 are levels one to five, for example "N02BE01" has length 7
     * and gives "atc5_id". Any other length throws.
     */
    fun getAtcColumnName(): String {
        return when (code.length) {
            1 -> "atc1_id"
            3 -> "atc2_id"
            4 -> "atc3_id"
            5 -> "atc4_id"
            7 -> "atc5_id"
            else -> throw IllegalArgumentException("Incorrect ATC code length. ATC code: $code")
        }
    }

    fun getCount(): String = count.toString()

    /**
     * Shows only the characters added at this level, so "N02" gives "02", "N02B" gives "B" and
     * "N02BE01" gives "01". Lengths outside the table show the whole code.
     */
    fun getDisplayAtcCode(): String = when (code.length) {
        1 -> code
        3, 7 -> code.substring(code.length - 2)
        4, 5 -> code.substring(code.length - 1)
        else -> code
    }

    companion object {
        val layout get() = R.layout.atc_parallels_item
    }
}
