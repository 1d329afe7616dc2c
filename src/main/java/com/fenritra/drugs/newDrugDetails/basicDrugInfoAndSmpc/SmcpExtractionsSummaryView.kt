/*
 * Holds the raw category and color ids that toRestrictionButtonView resolves.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class SmcpExtractionsSummaryView(
    val category: String,
    val color: String,
)
