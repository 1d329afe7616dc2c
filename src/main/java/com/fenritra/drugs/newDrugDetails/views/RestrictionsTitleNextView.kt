package com.fenritra.drugs.newDrugDetails.views

import android.view.View
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.PrescriptionRestrictionHeaderInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * Title row of the restrictions-of-use section. Its info icon opens the results legend through
 * onInfoClick; with showProIcon the pro badge takes the icon's place.
 */
class RestrictionsTitleNextView(
    val id: String,
    val title: UiText,
    val showTrialLabel: Boolean,
    val showProIcon: Boolean,
) : RoundedCornersItem {

    constructor(info: PrescriptionRestrictionHeaderInfoImpl) :
        this(info.id, info.title, info.showTrialLabel, info.showProIcon)

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    var onInfoClick: (() -> Unit)? = null

    fun infoClick(view: View) {
        onInfoClick?.invoke()
    }

    fun compareContents(item: RestrictionsTitleNextView): Boolean =
        title == item.title && showTrialLabel == item.showTrialLabel && showProIcon == item.showProIcon

    fun compareItems(item: RestrictionsTitleNextView): Boolean = id == item.id

    companion object {
        val layout: Int
            get() = R.layout.restrictions_title_item
    }
}
