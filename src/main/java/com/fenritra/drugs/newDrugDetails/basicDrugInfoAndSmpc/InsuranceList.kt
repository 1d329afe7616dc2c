/*
 * Gson model of one insurance entry; uuid, description and code come from the JSON keys named by
 * its companion constants.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class InsuranceList(
    @SerializedName(UUID)
    val uuid: String,

    @SerializedName(DESCRIPTION)
    val description: String,

    @SerializedName(CODE)
    val code: String,
) {
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val CODE = "code"
    }
}
