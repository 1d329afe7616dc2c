package com.fenritra.drugs.newDrugDetails.views

import androidx.annotation.DrawableRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import sections.RoundedCorners
import sections.RoundedCornersItem

/**
 * Legend row of the restriction results: an icon and its meaning. The tag is unique only within
 * its section.
 */
class RestrictionsLegendIconNextView(
    val tag: String,
    titleText: UiText? = null,
    @DrawableRes iconRes: Int = 0,
) : RoundedCornersItem {

    val description: UiText? = titleText

    @DrawableRes
    val icon: Int = iconRes

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    fun compareContents(item: RestrictionsLegendIconNextView): Boolean =
        description == item.description && icon == item.icon

    fun compareItems(item: RestrictionsLegendIconNextView): Boolean = tag == item.tag

    companion object {
        val layout: Int
            get() = R.layout.restrictions_legend_category_item
    }
}
