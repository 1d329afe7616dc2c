/*
 * Data holder implementing ViewInfo that pairs an optional title, a description and an icon with a
 * lambda returning an SmcpExtractionsModel.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.SmcpExtractionsModel
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class SmpcLinkInfoImpl(
    override val id: String,
    val title: UiText?,
    val description: UiText,
    val icon: Int,
    val selected: () -> SmcpExtractionsModel,
) : ViewInfo
