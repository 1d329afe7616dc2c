/*
 * Describes one basic drug-info row with an optional title, description and start and end icons,
 * plus disabled and changed flags. The `selected` lambda yields the `BasicDrugInfoAndSmpcView` for
 * the row. The diff helpers match rows by id and then compare the visible fields. Every property
 * is open so that a subclass can override it.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugInfoAndSmpcView
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.BasicDrugViewInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

open class BasicDrugInfoNextView(
    open val id: String,
    open val title: UiText?,
    open val description: UiText?,
    open val startIcon: Int?,
    open val endIcon: Int?,
    open val isDisabled: Boolean,
    open val isChanged: Boolean,
    open val selected: () -> BasicDrugInfoAndSmpcView,
) : RoundedCornersItem {

    constructor(basicDrugViewInfoImpl: BasicDrugViewInfoImpl) : this(
        basicDrugViewInfoImpl.id,
        basicDrugViewInfoImpl.title,
        basicDrugViewInfoImpl.description,
        basicDrugViewInfoImpl.startIcon,
        basicDrugViewInfoImpl.endIcon,
        basicDrugViewInfoImpl.isDisabled,
        basicDrugViewInfoImpl.isChanged,
        basicDrugViewInfoImpl.selected,
    )

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * Identity is the id alone. A row with the same id but different fields is treated as the same
     * item with changed contents.
     */
    fun compareItems(item: BasicDrugInfoNextView): Boolean = id == item.id

    /**
     * The `selected` lambda is left out, so swapping only the lambda never triggers a redraw.
     */
    fun compareContents(item: BasicDrugInfoNextView): Boolean =
        title == item.title && description == item.description && isDisabled == item.isDisabled && isChanged == item.isChanged && startIcon == item.startIcon && endIcon == item.endIcon

    companion object {
        /**
         * Same layout resource as `BasicUnClickableDrugInfoNextView`.
         */
        val layout get() = R.layout.basic_drug_info_item
    }
}
