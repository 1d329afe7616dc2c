/*
 * Gson fills the protocol's uuid, code, title and content from the JSON keys named by the
 * companion constants.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

/**
 * A therapeutic protocol in the basic-info answer (Romania).
 */
data class TherapeuticProtocols(
    @SerializedName(UUID)
    val uuid: String,
    @SerializedName(CODE)
    val code: String,
    @SerializedName(TITLE)
    val title: String,
    @SerializedName(CONTENT)
    val content: String,
) {
    companion object {
        const val UUID = "uuid"
        const val CODE = "code"
        const val TITLE = "title"
        const val CONTENT = "content"
    }
}
