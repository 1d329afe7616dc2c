/*
 * Gson model of the drug in an interactions response, mapping snake_case JSON keys such as ix_id
 * and medbase_item onto its fields.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

data class InteractionsDrug(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("ix_id")
    val ixId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("active_ingredient")
    val activeIngredient: String,
    @SerializedName("medbase_item")
    val medbaseItem: MedBaseItem,
)
