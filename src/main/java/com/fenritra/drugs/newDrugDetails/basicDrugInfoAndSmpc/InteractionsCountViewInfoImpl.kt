/*
 * Row model for an interactions count entry: optional level icons, a disabled flag and a callback
 * yielding the selected view.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon

data class InteractionsCountViewInfoImpl(
    override val id: String,
    val interactionsCount: List<LevelIcon>?,
    val selected: () -> BasicDrugInfoAndSmpcView,
    val isDisabled: Boolean
) : ViewInfo
