package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

/**
 * Holds the drugs and substances lists; unlike the image search result, it has no meta.
 */
data class InteractionSearchResult(
    @SerializedName("drugs") val drugs: List<InteractionDrug>,
    @SerializedName("substances") val substances: List<InteractionSubstance>,
)
