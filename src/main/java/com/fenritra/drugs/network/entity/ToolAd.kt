package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * A banner shown on the tools named in ids.
 */
data class ToolAd(
    @SerializedName("image")
    val image: Image,
    @SerializedName("ids")
    val ids: List<String>?,
)
