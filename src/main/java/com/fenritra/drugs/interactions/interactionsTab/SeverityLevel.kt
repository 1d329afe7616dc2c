/*
 * Gson-mapped, Java-Serializable severity level shaped like QualityLevel, plus a note that is
 * nullable and so may be absent.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SeverityLevel(
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("additional_description")
    val additionalDescription: String,
    @SerializedName("note")
    val note: String?,
) : Serializable
