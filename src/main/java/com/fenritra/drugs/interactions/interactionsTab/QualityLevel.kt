/*
 * Gson-mapped quality level with an id and two description texts, all non-null strings, and
 * Java-Serializable so it can be passed whole.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QualityLevel(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("additional_description")
    val additionalDescription: String,
) : Serializable
