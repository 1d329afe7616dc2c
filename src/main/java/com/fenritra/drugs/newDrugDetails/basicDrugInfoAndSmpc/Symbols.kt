/*
 * Gson reads a symbol's uuid, description and picture from the JSON keys held as constants in the
 * companion object.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

/**
 * A warning symbol in the basic-info answer.
 */
data class Symbols(
    @SerializedName(UUID)
    val uuid: String,
    @SerializedName(DESCRIPTION)
    val description: String,
    @SerializedName(PICTURE)
    val picture: String,
) {
    /**
     * The annotations read these, so changing a constant renames the JSON key.
     */
    companion object {
        const val UUID = "uuid"
        const val DESCRIPTION = "description"
        const val PICTURE = "picture"
    }
}
