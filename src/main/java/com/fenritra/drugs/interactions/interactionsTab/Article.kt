/*
 * Gson-mapped, Serializable article for an interaction, holding its id, section header and body
 * text.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Article(

    @SerializedName("id")
    val id: String,

    @SerializedName("section_header")
    val sectionHeader: String,

    @SerializedName("text")
    val text: String

) : Serializable
