/*
 * Gson maps a JSON ad object onto Ad, binding each property to its snake_case key through
 * @SerializedName.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Only id, title and type are declared non-null; every other field may be absent, including the
 * four kind-specific payloads.
 */
data class Ad (
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("action_url")
    val actionUrl: String?,

    @SerializedName("header_title")
    val headerTitle: String?,

    @SerializedName("footer_title")
    val footerTitle: String?,

    @SerializedName("smpc_summary")
    val smpcSummary: String?,

    @SerializedName("additional_link")
    val additionalLink: AdditionalLink?,

    @SerializedName("tool_ad")
    val toolAd: ToolAd?,

    @SerializedName("cmr_ad")
    val cmrAd: CmrAd?,

    @SerializedName("search_ad")
    val searchAd: SearchAd?,

    @SerializedName("newsfeed_ad")
    val newsfeedAd: NewsfeedAd?
)
