/*
 * Answer item where only link is nullable; analytics_title maps by annotation.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class Answer(
    @SerializedName("analytics_title") val analyticsTitle: String,
    val icon: String,
    val link: String?,
    val text: String
)
