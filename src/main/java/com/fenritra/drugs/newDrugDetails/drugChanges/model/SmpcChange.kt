/*
 * Domain record of one SmPC change: chapter, type and summary text.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges.model

data class SmpcChange(
    val chapter: String,
    val type: String,
    val summary: String
)
