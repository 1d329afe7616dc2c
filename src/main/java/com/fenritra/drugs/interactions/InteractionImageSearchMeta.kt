/*
 * Carries the outcome flags and an optional query id that Gson reads into the meta field of an
 * image search result.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionImageSearchMeta(
    @SerializedName("has_no_drugs_in_text") val hasNoDrugsInText: Boolean,
    @SerializedName("has_drugs_that_arent_for_interactions") val hasDrugsThatArentForInteractions: Boolean,
    @SerializedName("query_id") val queryId: String?,
)
