/*
 * Search reply: the matched drugs, plus an autocorrect note when the server changed the query.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class DrugSearchResult(
    @SerializedName("drugs")
    val drugs: List<DrugFTSApi> = emptyList(),
    @SerializedName("autocorrect")
    val autocorrect: DrugSearchResultAutocorrect? = null,
)
