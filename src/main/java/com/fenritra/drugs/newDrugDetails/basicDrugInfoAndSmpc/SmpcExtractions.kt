/*
 * Gson-mapped record of one extracted passage: an optional title, required description and
 * classification strings, and an integer order.
 */
package com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc

import com.google.gson.annotations.SerializedName

data class SmpcExtractions(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("classification")
    val classification: String,
    @SerializedName("order")
    val order: Int,
)
