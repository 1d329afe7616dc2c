/*
 * Holds one summary text, which Gson fills from the JSON field named by SUMMARY.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName(value = SUMMARY)
    val summary: String
) {
    companion object {
        const val SUMMARY = "summary"
    }
}
