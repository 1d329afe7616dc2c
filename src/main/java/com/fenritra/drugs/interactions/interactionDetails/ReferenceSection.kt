/*
 * Gson model of one reference, mapping the JSON key pubmed_url onto the nullable pubmedUrl.
 */
package com.fenritra.drugs.interactions.interactionDetails

import com.google.gson.annotations.SerializedName

data class ReferenceSection(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("pubmed_url") val pubmedUrl: String?,
)
