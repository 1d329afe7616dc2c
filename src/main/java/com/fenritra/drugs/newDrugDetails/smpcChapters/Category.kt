/*
 * Gson model reading a nullable segments list from the JSON key named by SEGMENTS.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName(SEGMENTS)
    val segments: List<Segment>?,
) {
    companion object {
        const val SEGMENTS = "segments"
    }
}
