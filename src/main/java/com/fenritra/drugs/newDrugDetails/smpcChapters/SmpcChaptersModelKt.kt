/*
 * Converts the SmPC chapter network model into the view types the screen uses. The conversion goes
 * top-down: chapter, then links per section, then shortcut categories, then segments. A null
 * sub-object stays null at every level instead of becoming an empty view. JvmName fixes the name
 * of the generated Java class.
 */
@file:JvmName("SmpcChaptersModelKt")

package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.fenritra.drugs.interactions.interactionAlternatives.toInteractionCountLevelIconList

/**
 * Only the summary text of the changes object reaches the view; the rest is dropped.
 */
fun SmpcChaptersModel.toSmcpChaptersView(): SmcpChaptersView = SmcpChaptersView(
    registrationId = registrationId,
    disclaimer = disclaimer,
    name = name,
    content = content,
    smpcChapterLinks = smpcChapterLinks?.toSmpcChapterLinksView(),
    interactionsCount = interactionsCount?.toInteractionCountLevelIconList(),
    summaryOfChanges = smpcChapterChanges?.summary,
)

fun SmpcChapterLinks.toSmpcChapterLinksView(): SmpcChapterLinksView = SmpcChapterLinksView(
    contraindications = contraindications?.toSmpcChapterLinksView(),
    dosing = dosing?.toSmpcChapterLinksView(),
    driving = driving?.toSmpcChapterLinksView(),
    interactions = interactions?.toSmpcChapterLinksView(),
    overdose = overdose?.toSmpcChapterLinksView(),
    pharmacodynamic = pharmacodynamic?.toSmpcChapterLinksView(),
    pharmacokinetic = pharmacokinetic?.toSmpcChapterLinksView(),
    pregnancy = pregnancy?.toSmpcChapterLinksView(),
    undesirable = undesirable?.toSmpcChapterLinksView(),
    warnings = warnings?.toSmpcChapterLinksView(),
    indications = indications?.toSmpcChapterLinksView(),
)

/**
 * Declared on a nullable receiver, so it returns null for a null receiver and maps each of the
 * five categories on its own.
 */
fun ShortcutLinksData?.toSmpcChapterLinksView(): ShortcutLinksDataView? = this?.let { shortcutLinksData ->
    ShortcutLinksDataView(
        liver = shortcutLinksData.liver?.toCategoryView(),
        kidney = shortcutLinksData.kidney?.toCategoryView(),
        elderly = shortcutLinksData.elderly?.toCategoryView(),
        paediatricPatients = shortcutLinksData.paediatricPatients?.toCategoryView(),
        methodOfAdministration = shortcutLinksData.methodOfAdministration?.toCategoryView(),
    )
}

/**
 * The category's display name is taken from its first segment. Segments [A, B] give A's name and
 * two segment views. An empty list gives a null name and an empty list; null segments give null
 * for both.
 */
fun Category.toCategoryView(): CategoryView {
    val displayName = this.segments?.firstOrNull()?.segmentDisplayName
    val segments = this.segments?.map {
        it.toSegmentsView()
    }
    return CategoryView(displayName, segments)
}

fun Segment.toSegmentsView(): SegmentsView = SegmentsView(
    segmentDisplayName = this.segmentDisplayName,
    anchor = this.anchor,
)
