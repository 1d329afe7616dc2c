/*
 * Carries a caution entry's title as UiText under an id, as one ViewInfo item.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class CautionInfoImpl(
    override val id: String,
    val title: UiText,
) : ViewInfo
