/*
 * Restriction list with optional header and footer items, both defaulting to null.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class RestrictionOfUseSection(
    val header: ViewInfo? = null,
    val footer: ViewInfo? = null,
    val list: List<ViewInfo>,
)
