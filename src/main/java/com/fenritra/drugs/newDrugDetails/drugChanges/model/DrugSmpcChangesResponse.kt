/*
 * Gson response body whose list is read from the "smpc_changes" JSON field.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges.model

import com.google.gson.annotations.SerializedName

data class DrugSmpcChangesResponse(
    @SerializedName("smpc_changes")
    val smpcChanges: List<SmpcChangeApi>
)
