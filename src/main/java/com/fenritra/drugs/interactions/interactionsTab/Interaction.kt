package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Interaction(

    @SerializedName("item_1")
    val interactionItem1: InteractionItem,

    @SerializedName("item_2")
    val interactionItem2: InteractionItem,

    @SerializedName("article")
    val article: Article,

    @SerializedName("classification")
    val classification: Classification

): Serializable {

    /**
     * Has no backing field, so Gson never reads or writes it; item 1 always comes first, e.g. "A +
     * B".
     */
    val combinationDisplayName: String get() = "${interactionItem1.activeIngredientDisplayName} + ${interactionItem2.activeIngredientDisplayName}"

}
