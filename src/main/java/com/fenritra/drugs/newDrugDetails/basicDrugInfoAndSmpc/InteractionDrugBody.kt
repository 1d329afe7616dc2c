/*
 * Gson model carrying one registration id under the snake_case JSON key registration_id.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class InteractionDrugBody(
    @SerializedName("registration_id")
    val registrationId: String,
)
