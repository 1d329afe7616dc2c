package com.fenritra.drugs.network.entity

/**
 * Each entry pairs a status string and a purged flag with a favorites category.
 */
data class SyncFavoritesAnalytics(
    val status: String,
    val purged: Boolean,
    val type: SyncFavoritesAnalyticsType,
)
