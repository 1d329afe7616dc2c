/*
 * Gson-mapped interaction status, holding the interaction state string and a nullable severity id
 * read from the JSON keys below.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class InteractionStatusApi(
    @SerializedName(INTERACTIONS)
    val interactions: String,
    @SerializedName(SEVERITY_ID)
    val severityId: String?,
) {
    companion object {
        const val INTERACTIONS = "interactions"
        const val SEVERITY_ID = "severity_id"
    }
}
