/*
 * Carries the title, optional description, button text and icon, drug name and nullable cmrUrl for
 * one ViewInfo entry.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class CmrAdViewInfoImpl(
    override val id: String,
    val title: UiText,
    val description: UiText?,
    val buttonText: UiText?,
    val startIcon: Int?,
    val drugName: String,
    val cmrUrl: String?,
) : ViewInfo
