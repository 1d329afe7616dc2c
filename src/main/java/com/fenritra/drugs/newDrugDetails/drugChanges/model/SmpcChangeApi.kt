/*
 * Gson model of one SmPC change; each property is bound to the JSON key of the same name.
 */
package com.fenritra.drugs.newDrugDetails.drugChanges.model

import com.google.gson.annotations.SerializedName

data class SmpcChangeApi(
    @SerializedName("chapter")
    val chapter: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("summary")
    val summary: String
)
