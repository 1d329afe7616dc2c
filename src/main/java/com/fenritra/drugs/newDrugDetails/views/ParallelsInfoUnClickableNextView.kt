/*
 * Describes a parallels row that cannot be tapped, built from BasicUnClickableParallelsInfoImpl,
 * with the count turned into text. Adapters match rows by id through compareItems and check the
 * shown fields with compareContents. layout names the item's layout resource.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.parallels.BasicUnClickableParallelsInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * Parallels row that does not react to taps, e.g. a count of zero. The count is shown as text when
 * present.
 */
class ParallelsInfoUnClickableNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val isDisabled: Boolean,
    val count: String?,
) : RoundedCornersItem {

    /**
     * A null count stays null. Any other number becomes its decimal text.
     */
    constructor(viewInfo: BasicUnClickableParallelsInfoImpl) : this(
        id = viewInfo.id,
        title = viewInfo.title,
        description = viewInfo.description,
        startIcon = viewInfo.startIcon,
        isDisabled = viewInfo.isDisabled,
        count = viewInfo.count?.toString(),
    )

    /**
     * Starts with no rounding until the row is placed in a section.
     */
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * startIcon is not compared, so a change to the icon alone counts as unchanged content.
     */
    fun compareContents(item: ParallelsInfoUnClickableNextView): Boolean =
        title == item.title && description == item.description && count == item.count &&
            isDisabled == item.isDisabled

    /**
     * Identity is the id alone.
     */
    fun compareItems(item: ParallelsInfoUnClickableNextView): Boolean = id == item.id

    companion object {
        val layout: Int
            get() = R.layout.parallels_unclickable_item
    }
}
