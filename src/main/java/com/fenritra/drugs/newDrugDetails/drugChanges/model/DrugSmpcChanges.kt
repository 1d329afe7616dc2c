/*
 * Domain model holding the list of SmPC changes shown for a drug.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges.model

data class DrugSmpcChanges(
    val smpcChanges: List<SmpcChange>
)
