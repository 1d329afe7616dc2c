/*
 * Models one interaction between two items, together with its article and classification, and
 * converts a Filter into chip data.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.newDrugDetails.views.ChipButtonData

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
     * Joins both active ingredient names with a plus, so A and B give "A + B".
     */
    val combinationDisplayName: String get() = "${interactionItem1.activeIngredientDisplayName} + ${interactionItem2.activeIngredientDisplayName}"

}

const val DRUG = "drug"

/**
 * Key and type pass through unchanged, name is wrapped as UiText.Text, and the last argument is
 * fixed at false.
 */
fun Filter.toChipButtonData() = ChipButtonData(
    this.key,
    this.type,
    UiText.Text(this.name),
    false
)
