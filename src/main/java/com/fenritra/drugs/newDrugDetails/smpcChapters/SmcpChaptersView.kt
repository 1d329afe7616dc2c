/*
 * Gathers one named item's chapter data for display; only name is required, and every other field
 * may be null.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon

data class SmcpChaptersView(
    val registrationId: String?,
    val disclaimer: String?,
    val name: String,
    val content: String?,
    val smpcChapterLinks: SmpcChapterLinksView?,
    val interactionsCount: List<LevelIcon>?,
    val summaryOfChanges: String?
)
