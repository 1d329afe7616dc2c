/*
 * Gson-mapped filter with key, type and name, which toChipButtonData turns into chip data.
 */
package com.fenritra.drugs.interactions.interactionsTab

import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("key")
    val key: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("name")
    val name: String
)
