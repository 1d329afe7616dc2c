package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * An ad's banner image.
 */
data class Image(
    @SerializedName("url")
    val url: String?,
)
