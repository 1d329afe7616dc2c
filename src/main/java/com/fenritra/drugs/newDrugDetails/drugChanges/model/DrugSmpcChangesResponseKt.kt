/*
 * Maps the Gson response types onto the domain models field by field, keeping order, with no
 * filtering or renaming of values.
 */
@file:JvmName("DrugSmpcChangesResponseKt")

package com.fenritra.drugs.newDrugDetails.drugChanges.model

fun DrugSmpcChangesResponse.toDrugSmpcChanges(): DrugSmpcChanges
{
    return DrugSmpcChanges(
        smpcChanges = this.smpcChanges.map { it.toSmpcChange() }
    )
}

fun SmpcChangeApi.toSmpcChange(): SmpcChange
{
    return SmpcChange(
        chapter = this.chapter,
        type = this.type,
        summary = this.summary
    )
}
