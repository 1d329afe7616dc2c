package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import androidx.annotation.DrawableRes
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.network.entity.Tool

/**
 * A calculator linked to the drug; selected hands back the tool to open.
 */
data class ToolViewInfoImpl(
    override val id: String,
    val title: UiText,
    val subtitle: UiText?,
    @DrawableRes val icon: Int,
    val drugName: String,
    val selected: () -> Tool,
) : ViewInfo
