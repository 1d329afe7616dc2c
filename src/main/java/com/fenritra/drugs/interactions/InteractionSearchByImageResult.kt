/*
 * Bundles the drugs and substances an image search found with the meta flags that describe that
 * search.
 */
package com.fenritra.drugs.interactions

import com.google.gson.annotations.SerializedName

data class InteractionSearchByImageResult(
    @SerializedName("drugs") val drugs: List<InteractionDrug>,
    @SerializedName("substances") val substances: List<InteractionSubstance>,
    @SerializedName("meta") val meta: InteractionImageSearchMeta,
)
