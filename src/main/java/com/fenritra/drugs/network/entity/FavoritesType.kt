/*
 * Names the three favourites categories, which Gson writes as drugs, icds and tools.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

enum class FavoritesType {
    @SerializedName("drugs") DRUGS,
    @SerializedName("icds") ICDS,
    @SerializedName("tools") TOOLS
}
