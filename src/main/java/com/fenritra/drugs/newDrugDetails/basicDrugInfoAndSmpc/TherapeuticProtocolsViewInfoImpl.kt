package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

/**
 * One therapeutic protocol row; content is the protocol's HTML, opened on tap.
 */
data class TherapeuticProtocolsViewInfoImpl(
    override val id: String,
    val code: UiText?,
    val title: UiText?,
    val description: UiText?,
    val content: String,
    val startIcon: Int?,
    val drugName: String,
) : ViewInfo
