/*
 * Row model for a two-column layout, with an optional title and description per column and a color
 * for each description.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.fenritra.drugs.R
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class TwoColumnViewInfoImpl(
    override val id: String,
    val title1: UiText?,
    val description1: UiText?,
    val description1Color: Int = R.color.primary_text_color,
    val title2: UiText?,
    val description2: UiText?,
    val description2Color: Int = R.color.primary_text_color
) : ViewInfo
