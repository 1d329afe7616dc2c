/*
 * Gson-mapped pair of category and color strings; the companion constants hold the same two JSON
 * key names as plain strings.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class SmpcExtractionsSummary(
    @SerializedName("category")
    val category: String,
    @SerializedName("color")
    val color: String,
) {
    companion object {
        const val CATEGORY = "category"
        const val COLOR = "color"
    }
}
