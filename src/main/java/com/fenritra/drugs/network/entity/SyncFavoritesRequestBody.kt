/*
 * Sync body carrying favorite drugs, ICD entries and tools under keys drugs, icds and tools. Its
 * last_synced_at string is required, whereas SyncFavorites allows null.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class SyncFavoritesRequestBody(
    @SerializedName("drugs")
    val drugs: List<FavoritesData.Drug>,

    @SerializedName("icds")
    val icds: List<FavoritesData.ICD>,

    @SerializedName("tools")
    val tools: List<FavoritesData.Tool>,

    @SerializedName("last_synced_at")
    val lastSyncedAt: String,
)
