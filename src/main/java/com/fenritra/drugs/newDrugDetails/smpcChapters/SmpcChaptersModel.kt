/*
 * Gson model for a drug's SmPC chapter response; each property is bound to its JSON key through
 * the companion constants, and the nullable properties may be missing from the payload.
 */
package com.fenritra.drugs.newDrugDetails.smpcChapters

import com.google.gson.annotations.SerializedName
import com.fenritra.drugs.newDrugDetails.basicDrugInfoAndSmpc.InteractionCountApi

data class SmpcChaptersModel(

    @SerializedName(DISCLAIMER) val disclaimer: String?,
    @SerializedName(NAME) val name: String,
    @SerializedName(CONTENT) val content: String,
    @SerializedName(REGISTRATION_ID) val registrationId: String,
    @SerializedName(SMPC_CHAPTER_LINKS) val smpcChapterLinks: SmpcChapterLinks?,
    @SerializedName(INTERACTIONS_COUNT) val interactionsCount: List<InteractionCountApi>?,
    @SerializedName(SMPC_CHAPTER_CHANGES) val smpcChapterChanges: Summary?,

) {
    /**
     * Gson fills fields by reflection, so a missing key can leave even a non-nullable property
     * null at runtime.
     */
    companion object {
        const val DISCLAIMER = "disclaimer"
        const val NAME = "name"
        const val CONTENT = "content"
        const val REGISTRATION_ID = "registration_id"
        const val SMPC_CHAPTER_LINKS = "smpc_chapter_links"
        const val INTERACTIONS_COUNT = "interaction_counts"
        const val SMPC_CHAPTER_CHANGES = "smpc_chapter_changes"
    }
}
