/*
 * Wraps one entry, built directly or copied field by field from a SmpcLinkInfoImpl, as an
 * observable list item whose rounded corners can be changed after construction. List code can tell
 * entries apart by id through compareItems, check whether the shown text changed through
 * compareContents, and inflate them with the layout held in the companion object.
 */
package com.fenritra.drugs.newDrugDetails.views

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.restrictionsOfUse.SmpcLinkInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

class SmpcInfoClickableNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
    @DrawableRes val icon: Int,
    val selected: () -> SmcpExtractionsModel,
) : BaseObservable(), RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    constructor(smpcLinkInfoImpl: SmpcLinkInfoImpl) : this(
        id = smpcLinkInfoImpl.id,
        title = smpcLinkInfoImpl.title,
        description = smpcLinkInfoImpl.description,
        icon = smpcLinkInfoImpl.icon,
        selected = smpcLinkInfoImpl.selected,
    )

    /**
     * Compares only title and description; id, icon and the selected callback are not part of this
     * check.
     */
    fun compareContents(item: SmpcInfoClickableNextView): Boolean =
        title == item.title &&
            description == item.description &&
            description == item.description

    fun compareItems(item: SmpcInfoClickableNextView): Boolean {
        return id == item.id
    }

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.smpc_link_clickable_item
    }
}
