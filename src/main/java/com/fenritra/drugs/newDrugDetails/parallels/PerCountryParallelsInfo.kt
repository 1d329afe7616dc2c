/*
 * Contract for turning a ParallelsView into the ATC rows and the parallel-drug rows that the
 * parallels screen renders.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.ViewInfo

interface PerCountryParallelsInfo {
    fun getParallels(
        parallelsView: ParallelsView,
    ): List<ViewInfo>
    fun getAtcs(
        parallelsView: ParallelsView,
    ): List<ViewInfo>
}
