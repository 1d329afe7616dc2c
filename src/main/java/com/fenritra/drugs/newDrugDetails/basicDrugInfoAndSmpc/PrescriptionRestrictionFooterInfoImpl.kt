/*
 * List item holding the footer text for a restriction block, keyed by id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class PrescriptionRestrictionFooterInfoImpl(
    override val id: String,
    val footer: UiText,
) : ViewInfo
