/*
 * Extra link on an ad: a title and a required action URL.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class AdditionalLink (
    @SerializedName("title")
    val title: String,

    @SerializedName("action_url")
    val actionUrl: String
)
