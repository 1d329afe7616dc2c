/*
 * Row data that createNextView turns into a BasicDrugInfoNextView; calling selected returns a
 * BasicDrugInfoAndSmpcView.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class BasicDrugViewInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val endIcon: Int?,
    val isDisabled: Boolean = false,
    val isChanged: Boolean = false,
    val selected: () -> BasicDrugInfoAndSmpcView,
) : ViewInfo
