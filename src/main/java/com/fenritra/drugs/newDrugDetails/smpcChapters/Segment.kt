/*
 * Gson model of one segment, reading its display name and anchor from the JSON keys defined in the
 * companion object.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

data class Segment(
    @SerializedName(SEGMENT_DISPLAY_NAME)
    val segmentDisplayName: String,
    @SerializedName(ANCHOR)
    val anchor: String,
) {
    companion object {
        const val SEGMENT_DISPLAY_NAME = "segment_display_name"
        const val ANCHOR = "anchor"
    }
}
