/*
 * Gson maps the JSON keys id, name and types onto these properties.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionSubstance(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("types")
    val substanceType: List<String>,
)
