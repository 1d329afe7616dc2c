/*
 * Gson model pairing a severity id, read from "severity_id", with an integer count, read from
 * "count".
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class InteractionCountApi(
    @SerializedName(SEVERITY_ID)
    val severityId: String,
    @SerializedName(COUNT)
    val count: Int,
) {
    companion object {
        /**
         * The snake_case JSON key maps onto the camelCase severityId property.
         */
        const val SEVERITY_ID = "severity_id"
        const val COUNT = "count"
    }
}
