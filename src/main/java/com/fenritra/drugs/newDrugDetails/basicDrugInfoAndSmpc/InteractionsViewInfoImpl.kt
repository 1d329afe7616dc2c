/*
 * Row model for an interactions entry: optional title, description and start and end icon
 * resources, level icons, a disabled flag defaulting to false, and a selection callback.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon

data class InteractionsViewInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val endIcon: Int?,
    val isDisabled: Boolean = false,
    val interactionsCount: List<LevelIcon>?,
    val selected: () -> BasicDrugInfoAndSmpcView
) : ViewInfo
