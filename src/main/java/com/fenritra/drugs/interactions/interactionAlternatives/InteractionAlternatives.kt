/*
 * Top-level Gson response for alternatives: one atc group plus its list of suggestions.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InteractionAlternatives(
    @SerializedName("atc")
    val atc: InteractionAlternativeAtc,
    @SerializedName("suggestions")
    val suggestions: List<InteractionAlternative>,
) : Serializable
