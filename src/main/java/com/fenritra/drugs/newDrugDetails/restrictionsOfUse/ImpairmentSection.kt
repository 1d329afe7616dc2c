/*
 * Groups impairment rows with an optional header row and footer row, both null by default.
 */
package com.fenritra.drugs.newDrugDetails.restrictionsOfUse

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

data class ImpairmentSection(
    val header : ViewInfo? = null,
    val footer : ViewInfo? = null,
    val list : List<ViewInfo>,
)
