/*
 * Describes a ViewInfo entry with a list of buttons, each carrying an id, title, drawable and two
 * colour resources, plus a lambda yielding a BasicDrugInfoAndSmpcView.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.fenritra.drugs.app.UiText

data class ButtonsViewInfoImpl(
    override val id: String,
    val restrictions: List<ButtonView>,
    val selected: () -> BasicDrugInfoAndSmpcView,
) : ViewInfo {

    data class ButtonView(
        val id: String,
        val title: UiText,
        @DrawableRes val image: Int,
        @ColorRes val iconTint: Int,
        @ColorRes val iconBackground: Int,
    ) {
        /**
         * Copies iconColor into iconTint and iconBackgroundColor into iconBackground, so passing
         * ButtonIconColors.RED gives the red main and red accent resources.
         */
        constructor(id: String, title: UiText, @DrawableRes image: Int, buttonIconColors: ButtonIconColors) :
            this(id, title, image, buttonIconColors.iconColor, buttonIconColors.iconBackgroundColor)
    }

}
