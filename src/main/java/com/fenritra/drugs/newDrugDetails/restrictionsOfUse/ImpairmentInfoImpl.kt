/*
 * Holds one impairment row for the list: an optional title, a description, an icon resource id,
 * and a selected callback that yields an SmcpExtractionsModel on demand.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class ImpairmentInfoImpl (
    override val id: String,
    val title: UiText?,
    val description: UiText,
    val icon: Int,
    val selected : () -> SmcpExtractionsModel?,
    ) : ViewInfo
