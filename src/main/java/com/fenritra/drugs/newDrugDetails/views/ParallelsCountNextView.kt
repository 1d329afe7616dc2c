/*
 * Describes a parallels row with a count, used as a list item. The secondary constructor copies
 * the fields from BasicCountParallelsInfoImpl. compareItems and compareContents let a diffing
 * adapter match rows by id and tell whether their shown fields changed. layout names the item's
 * layout resource.
 */
package com.fenritra.drugs.newDrugDetails.views

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.parallels.BasicCountParallelsInfoImpl
import com.fenritra.drugs.newDrugDetails.parallels.ParallelsView
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * Parallels row with a count that opens the matching drug list; the id ("parallels", "mss", "ts",
 * "health_topic", ...) tells the adapter which list.
 */
class ParallelsCountNextView(
    val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val isDisabled: Boolean,
    val count: String?,
    val selected: () -> ParallelsView,
) : RoundedCornersItem {

    /**
     * A null count stays null. Any other number becomes its decimal text.
     */
    constructor(viewInfo: BasicCountParallelsInfoImpl) : this(
        id = viewInfo.id,
        title = viewInfo.title,
        description = viewInfo.description,
        startIcon = viewInfo.startIcon,
        isDisabled = viewInfo.isDisabled,
        count = viewInfo.count?.toString(),
        selected = viewInfo.selected,
    )

    /**
     * Starts with no rounding. Whoever places the row in a section changes this.
     */
    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    /**
     * id, startIcon and the selected lambda are not compared, so a row whose only change is its
     * icon counts as unchanged.
     */
    fun compareContents(item: ParallelsCountNextView): Boolean =
        title == item.title && description == item.description && count == item.count &&
            isDisabled == item.isDisabled

    /**
     * Rows with the same id count as the same item, even when their contents differ.
     */
    fun compareItems(item: ParallelsCountNextView): Boolean = id == item.id

    companion object {
        val layout: Int
            get() = R.layout.parallels_count_item
    }
}
