/*
 * Holds one drug from an interaction search, read by Gson from snake_case keys; only the active
 * ingredient is nullable.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionDrug(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("registration_id") val registrationId: String,
    @SerializedName("registered_name") val registeredName: String,
    @SerializedName("active_ingredient") val activeIngredient: String?,
)
