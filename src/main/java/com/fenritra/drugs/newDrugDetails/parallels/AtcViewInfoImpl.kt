/*
 * Row model for one ATC entry at a given level.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class AtcViewInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText,
    val code: String,
    val count: Int,
    val level: Int,
    val selected: () -> ParallelsView
) : ViewInfo
