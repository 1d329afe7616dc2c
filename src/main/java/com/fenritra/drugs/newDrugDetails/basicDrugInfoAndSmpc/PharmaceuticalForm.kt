/*
 * Gson-mapped pharmaceutical form; the companion constants repeat its JSON key names, so they must
 * stay in step.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class PharmaceuticalForm (
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("description")
    val description: String,
) {
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
    }
}
