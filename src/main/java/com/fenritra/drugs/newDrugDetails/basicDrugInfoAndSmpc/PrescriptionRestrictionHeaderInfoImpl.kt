/*
 * Heading item for a restriction block: title text plus flags toggling the trial label and the pro
 * icon.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.fenritra.drugs.app.UiText

data class PrescriptionRestrictionHeaderInfoImpl(
    override val id: String,
    val title: UiText,
    val showTrialLabel: Boolean,
    val showProIcon: Boolean,
) : ViewInfo
