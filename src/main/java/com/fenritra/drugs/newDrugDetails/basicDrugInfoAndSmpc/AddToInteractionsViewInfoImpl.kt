/*
 * Carries a drug's registration id and registered name alongside the ViewInfo id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

data class AddToInteractionsViewInfoImpl(
    override val id: String,
    val registrationId: String,
    val registeredName: String,
) : ViewInfo
