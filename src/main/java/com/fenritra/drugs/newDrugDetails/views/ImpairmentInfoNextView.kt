/*
 * Wraps one impairment entry as a list row that can carry rounded corners, filled field by field
 * from ImpairmentInfoImpl through the secondary constructor. The class and its values are open, so
 * subclasses may override them.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.ImpairmentInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

open class ImpairmentInfoNextView(
    open val id: String,
    open val title: UiText?,
    open val description: UiText?,
    open val icon: Int?,
) : RoundedCornersItem {
    constructor(impairmentInfoImpl: ImpairmentInfoImpl): this(
        id = impairmentInfoImpl.id,
        title = impairmentInfoImpl.title,
        description = impairmentInfoImpl.description,
        icon = impairmentInfoImpl.icon,
    )

    /**
     * Checks only the shown fields and leaves out id, which only compareItems uses; a null title
     * or description counts as equal to another null.
     */
    fun compareContents(item: ImpairmentInfoNextView): Boolean {
        return title == item.title &&
            description == item.description &&
            icon == item.icon
    }

    fun compareItems(item: ImpairmentInfoNextView): Boolean {
        return id == item.id
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        val layout: Int
            get() = R.layout.impairment_info_item
    }
}
