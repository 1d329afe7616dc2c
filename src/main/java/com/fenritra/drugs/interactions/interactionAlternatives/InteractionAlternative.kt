/*
 * Gson model for one suggested alternative: the item plus the interactions it has, Serializable so
 * it can travel in a Bundle.
 */
package com.fenritra.drugs.interactions.interactionAlternatives

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.interactions.interactionsTab.Interaction
import com.fenritra.drugs.interactions.interactionsTab.InteractionItem

import java.io.Serializable

data class InteractionAlternative(
    @SerializedName("item")
    val item: InteractionItem,
    @SerializedName("interactions")
    val interactions: List<Interaction>,
) : Serializable
