package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName

/**
 * Shortcut links of each SmPC chapter, keyed by the chapter ids of SmpcChapterType. Gson leaves a
 * chapter null when its key is absent.
 */
data class SmpcChapterLinks(
    @SerializedName("contraindications") val contraindications: ShortcutLinksData?,
    @SerializedName("dosing") val dosing: ShortcutLinksData?,
    @SerializedName("driving") val driving: ShortcutLinksData?,
    @SerializedName("interactions") val interactions: ShortcutLinksData?,
    @SerializedName("overdose") val overdose: ShortcutLinksData?,
    @SerializedName("pharmacodynamic") val pharmacodynamic: ShortcutLinksData?,
    @SerializedName("pharmacokinetic") val pharmacokinetic: ShortcutLinksData?,
    @SerializedName("pregnancy") val pregnancy: ShortcutLinksData?,
    @SerializedName("undesirable") val undesirable: ShortcutLinksData?,
    @SerializedName("warnings") val warnings: ShortcutLinksData?,
    @SerializedName("indications") val indications: ShortcutLinksData?,
)
