/*
 * Describes one tappable parallels row: optional title, description and start icon, plus a lambda
 * that yields its ParallelsView.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class BasicClickableParallelsInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val selected: () -> ParallelsView,
) : ViewInfo
