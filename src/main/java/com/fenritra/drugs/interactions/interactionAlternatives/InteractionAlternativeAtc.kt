/*
 * Gson model for the atc group of the alternatives, read from the keys name and description.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InteractionAlternativeAtc(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
) : Serializable
