/*
 * Pairs a segment's display name with its anchor string; neither may be null.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class SegmentsView(
    val segmentDisplayName: String,
    val anchor: String
)
