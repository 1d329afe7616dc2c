/*
 * Row model that carries an id, a UiText description and an icon resource.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class NoInfoForDrugImpl(
    override val id: String,
    val description: UiText,
    val icon: Int
) : ViewInfo
