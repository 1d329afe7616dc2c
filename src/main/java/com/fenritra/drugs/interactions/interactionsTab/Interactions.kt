/*
 * Gson model of an interactions response, with optional filters and drug, a non-null interaction
 * list, and java.io.Serializable support.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Interactions(
    @SerializedName("filters")
    val filters: List<Filter>?,
    @SerializedName("drug")
    val interacitonDrug: InteractionsDrug?,
    @SerializedName("interactions")
    val interactions: List<Interaction>,
) : Serializable
