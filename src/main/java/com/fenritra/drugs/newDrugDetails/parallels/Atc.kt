/*
 * ATC entry read by Gson, with each property bound to the JSON key named in the companion
 * constants.
 */
package com.fenritra.drugs.newDrugDetails.parallels

import com.google.gson.annotations.SerializedName

data class Atc(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(CODE) val code: String,
    @SerializedName(IS_TERMINAL) val isTerminal: Boolean,
    @SerializedName(DRUG_COUNT) val drugCount: Int,
) {
    /**
     * The keys must match the response fields exactly, or those properties are not filled from the
     * JSON.
     */
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val CODE = "code"
        const val IS_TERMINAL = "is_terminal"
        const val DRUG_COUNT = "drug_count"
    }
}
