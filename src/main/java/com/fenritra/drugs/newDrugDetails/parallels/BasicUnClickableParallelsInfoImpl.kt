/*
 * Same fields and defaults as BasicCountParallelsInfoImpl under a separate type: nullable count
 * and icons, isDisabled false by default, and a ParallelsView lambda.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class BasicUnClickableParallelsInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val endIcon: Int?,
    val isDisabled: Boolean = false,
    val count: Int?,
    val selected: () -> ParallelsView,
) : ViewInfo
