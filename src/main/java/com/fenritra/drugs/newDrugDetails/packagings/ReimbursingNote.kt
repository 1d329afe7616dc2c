/*
 * Gson model of a reimbursing note: id, code, short description and extended description, all
 * declared as non-null strings. The companion constants are the JSON keys the annotations map
 * from.
 */
package com.fenritra.drugs.newDrugDetails.packagings

import com.google.gson.annotations.SerializedName

data class ReimbursingNote(
    @SerializedName(UUID) val uuid: String,
    @SerializedName(CODE) val code: String,
    @SerializedName(DESCRIPTION) val description: String,
    @SerializedName(DESCRIPTION_EXTENDED) val descriptionExtended: String
) {
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val DESCRIPTION = "description"
        const val DESCRIPTION_EXTENDED = "description_extended"
    }
}
