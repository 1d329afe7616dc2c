/*
 * Wraps a single Image parsed by Gson from the "image" key.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class SearchAd(
    @SerializedName("image")
    val image: Image,
)
