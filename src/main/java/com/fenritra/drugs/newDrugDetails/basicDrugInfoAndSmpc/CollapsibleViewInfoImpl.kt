/*
 * Holds a ViewInfo entry with a required title and an optional description.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class CollapsibleViewInfoImpl(
    override val id: String,
    val title: UiText,
    val description: UiText?,
) : ViewInfo
