/*
 * Serializable promotion record that can be put in Intent extras or Bundles; the expiry stays raw
 * text.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Promotion(
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("expires_at")
    val promotionEndDate: String,
) : Serializable
