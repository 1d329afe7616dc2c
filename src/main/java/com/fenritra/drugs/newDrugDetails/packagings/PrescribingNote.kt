/*
 * Gson model of a prescribing note with id, code and description; url may be null. The companion
 * constants are the JSON key names used by the annotations.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.google.gson.annotations.SerializedName

data class PrescribingNote(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(CODE) val code: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(URL) val url: String?
) {
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val DESCRIPTION = "description"
        const val URL = "url"
    }
}
