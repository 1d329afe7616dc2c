/*
 * Gson model of a prescribing note that maps the JSON keys uuid, description, code and url onto
 * fields, with url the only nullable one.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class PrescribingNote(
    @SerializedName(UUID)
    val uuid: String,
    @SerializedName(DESCRIPTION)
    val description: String,
    @SerializedName(CODE)
    val code: String,
    @SerializedName(URL)
    val url: String?,
) {
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val CODE = "code"
        const val URL = "url"
    }
}
