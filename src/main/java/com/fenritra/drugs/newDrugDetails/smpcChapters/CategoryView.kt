/*
 * Display model pairing an optional category name with an optional SegmentsView list.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

data class CategoryView(
    val categoryName: String?,
    val segments: List<SegmentsView>?,
)
