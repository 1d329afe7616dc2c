/*
 * Sync result wrapping a Favorites payload under data, per-category analytics and a last_synced_at
 * string that may be absent.
 */
package com.fenritra.drugs.network.entity

import com.google.gson.annotations.SerializedName

data class SyncFavorites(
    @SerializedName("data")
    val data: Favorites,

    @SerializedName("analytics")
    val analytics: List<SyncFavoritesAnalytics>,

    @SerializedName("last_synced_at")
    val lastSyncedAt: String?,
)
