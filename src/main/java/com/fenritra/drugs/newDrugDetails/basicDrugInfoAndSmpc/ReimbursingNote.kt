/*
 * Gson model of a reimbursing note that adds descriptionExtended, read from the
 * description_extended key, to the prescribing-note fields. The companion constants supply each
 * JSON key, and url is the only nullable field.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class ReimbursingNote(
    @SerializedName(UUID)
    val uuid: String,
    @SerializedName(DESCRIPTION)
    val description: String,
    @SerializedName(DESCRIPTION_EXTENDED)
    val descriptionExtended: String,
    @SerializedName(CODE)
    val code: String,
    @SerializedName(URL)
    val url: String?,
) {
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val DESCRIPTION_EXTENDED = "description_extended"
        const val CODE = "code"
        const val URL = "url"
    }
}
