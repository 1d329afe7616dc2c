/*
 * Gson maps each JSON field of a replacement drug returned for the resolver onto this class. The
 * active ingredient may be absent.
 */
package com.fenritra.drugs.interactions.interactionResolverDrugs

import com.google.gson.annotations.SerializedName

data class InteractionResolverDrug(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("registration_id")
    val registrationId: String,
    @SerializedName("drug_ix_id")
    val drugIxId: String,
    @SerializedName("registered_name")
    val registeredName: String,
    @SerializedName("active_ingredient")
    val activeIngredient: String?,
)
