/*
 * Holds one ViewInfo entry: optional title, description and icon resources, a disabled flag that
 * defaults to false, and a lambda producing a BasicDrugInfoAndSmpcView.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class BasicUnClickableDrugViewInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText?,
    val startIcon: Int?,
    val endIcon: Int?,
    val isDisabled: Boolean = false,
    val selected: () -> BasicDrugInfoAndSmpcView,
) : ViewInfo
