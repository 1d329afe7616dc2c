package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

/**
 * Sent when the server searched for a corrected query instead of the one typed.
 */
data class DrugSearchResultAutocorrect(
    @SerializedName("autocorrected_query")
    val autocorrectedQuery: String?,
    @SerializedName("suggestions")
    val suggestions: List<String> = emptyList(),
)
