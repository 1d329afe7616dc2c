/*
 * Holds the view-side shortcut links for every SmPC chapter. getChapter turns a string id into its
 * chapter's links: it resolves the id with SmpcChapterType.valueOf and maps each constant to its
 * field.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

/**
 * Shortcut links of each SmPC chapter, as the chapter screen shows them.
 */
data class SmpcChapterLinksView(
    val contraindications: ShortcutLinksDataView?,
    val dosing: ShortcutLinksDataView?,
    val driving: ShortcutLinksDataView?,
    val interactions: ShortcutLinksDataView?,
    val overdose: ShortcutLinksDataView?,
    val pharmacodynamic: ShortcutLinksDataView?,
    val pharmacokinetic: ShortcutLinksDataView?,
    val pregnancy: ShortcutLinksDataView?,
    val undesirable: ShortcutLinksDataView?,
    val warnings: ShortcutLinksDataView?,
    val indications: ShortcutLinksDataView?,
) {
    /**
     * The links of the chapter with this SmpcChapterType id; null for an unknown id.
     */
    fun getChapter(id: String): ShortcutLinksDataView? = when (SmpcChapterType.Companion.valueOf(id)) {
        // This when is an expression, so it must cover every SmpcChapterType constant plus null; a
        // new constant needs a branch here before the code compiles.
        SmpcChapterType.CONTRAINDICATIONS -> contraindications
        SmpcChapterType.DOSING -> dosing
        SmpcChapterType.DRIVING -> driving
        SmpcChapterType.INTERACTIONS -> interactions
        SmpcChapterType.OVERDOSE -> overdose
        SmpcChapterType.PHARMACODYNAMIC -> pharmacodynamic
        SmpcChapterType.PHARMACOKINETIC -> pharmacokinetic
        SmpcChapterType.PREGNANCY -> pregnancy
        SmpcChapterType.UNDESIRABLE -> undesirable
        SmpcChapterType.WARNINGS -> warnings
        SmpcChapterType.INDICATIONS -> indications
        // An id that valueOf does not recognise ends here. A known chapter whose links are absent
        // also yields null, so callers cannot tell the two cases apart.
        null -> null
    }
}
