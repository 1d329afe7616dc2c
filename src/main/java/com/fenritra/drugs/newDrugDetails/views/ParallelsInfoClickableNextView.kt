/*
 * Describes a tappable parallels row, built field by field from BasicClickableParallelsInfoImpl.
 * The selected lambda produces the ParallelsView to open. roundedCorners is left for the section
 * that places the row.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.parallels.BasicClickableParallelsInfoImpl
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * Tappable parallels row without a count.
 */
class ParallelsInfoClickableNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val selected: () -> ParallelsView,
) : RoundedCornersItem {

    constructor(viewInfo: BasicClickableParallelsInfoImpl) : this(
        id = viewInfo.id,
        title = viewInfo.title,
        description = viewInfo.description,
        startIcon = viewInfo.startIcon,
        selected = viewInfo.selected,
    )

    /**
     * Starts with no rounding until the row is placed in a section.
     */
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE
}
