/*
 * Footer row of an impairment section, carrying only its id and title text.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class ImpairmentSectionFooterInfoImpl(
    override val id: String,
    val title: UiText
) : ViewInfo
