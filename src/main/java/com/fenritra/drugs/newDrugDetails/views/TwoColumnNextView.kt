/*
 * Holds a row of two title and description pairs, each description with its own color resource,
 * built directly or from a TwoColumnViewInfoImpl. compareItems matches rows by id, and
 * compareContents checks both titles and both descriptions but not the color resources, so a color
 * change alone does not count as changed content.
 */
package com.fenritra.drugs.newDrugDetails.views

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.packagings.TwoColumnViewInfoImpl
import sections.RoundedCorners
import sections.RoundedCornersItem

class TwoColumnNextView(
    val id: String,
    val title1: UiText?,
    val description1: UiText?,
    @ColorRes val description1Color: Int,
    val title2: UiText?,
    val description2: UiText?,
    @ColorRes val description2Color: Int,
) : RoundedCornersItem {

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    constructor(twoColumnViewInfoImpl: TwoColumnViewInfoImpl) : this(
        id = twoColumnViewInfoImpl.id,
        title1 = twoColumnViewInfoImpl.title1,
        description1 = twoColumnViewInfoImpl.description1,
        description1Color = twoColumnViewInfoImpl.description1Color,
        title2 = twoColumnViewInfoImpl.title2,
        description2 = twoColumnViewInfoImpl.description2,
        description2Color = twoColumnViewInfoImpl.description2Color,
    )

    fun compareContents(twoColumnNextView: TwoColumnNextView): Boolean =
        title1 == twoColumnNextView.title1 &&
            title2 == twoColumnNextView.title2 &&
            description1 == twoColumnNextView.description1 &&
            description2 == twoColumnNextView.description2

    fun compareItems(twoColumnNextView: TwoColumnNextView): Boolean {
        return id == twoColumnNextView.id
    }

    /**
     * Resolves the stored color resource id to a color int only when asked, so the row keeps the
     * resource id and the context's theme supplies the value; an id that does not exist makes
     * getColor throw.
     */
    fun getDescription1TextColor(context: Context) = context.getColor(description1Color)
    fun getDescription2TextColor(context: Context) = context.getColor(description2Color)

    companion object {
        @get:LayoutRes
        val layout: Int
            get() = R.layout.two_column_item
    }
}
