/*
 * Keeps the JSON "name" key in id; timestamp defaults to creation millis.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class FavoriteToolTable(
    @SerializedName("name") var id: String,
    val timestamp: Long = System.currentTimeMillis()
)
