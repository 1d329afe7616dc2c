/*
 * Gson-mapped record of one medication entry; only the route of administration may be null.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

data class MedBaseItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("route_of_administration")
    val routeOfAdministration: String?,
)
