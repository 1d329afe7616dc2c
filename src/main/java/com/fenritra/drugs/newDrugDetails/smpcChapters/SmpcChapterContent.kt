/*
 * Holds one chapter's data. Only drugName is required; every other field defaults to null, so
 * callers set just what they have.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.interactions.interactionAlternatives.LevelIcon

data class SmpcChapterContent(
    val registrationId: String? = null,
    val disclaimer: String? = null,
    val content: String? = null,
    val tool: SmpcChapterTool? = null,
    val drugName: String,
    val smpcChapterLinksView: ShortcutLinksDataView? = null,
    val interactionsCount: List<LevelIcon>? = null,
    val smpcChanges: String? = null,
)
