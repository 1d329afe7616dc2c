package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * A card shown on the details of the drugs named in uuids; icon names a CmrTypeEnum.
 */
data class CmrAd(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("action_title")
    val actionTitle: String?,
    @SerializedName("uuids")
    val uuids: List<String>?,
)
