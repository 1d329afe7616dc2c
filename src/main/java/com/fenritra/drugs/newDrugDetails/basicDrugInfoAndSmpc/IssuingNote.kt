/*
 * Gson model of an issuing note; its three JSON keys are companion constants, and the
 * SerializedName annotations use those constants.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class IssuingNote(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(CODE) val code: String,
    @SerializedName(DESCRIPTION) val description: String,
) {
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val DESCRIPTION = "description"
    }
}
