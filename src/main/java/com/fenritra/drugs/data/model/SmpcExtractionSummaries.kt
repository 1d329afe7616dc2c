/*
 * Serves as both a Gson target for JSON and an ORMLite row in smpc_extraction_summaries, so each
 * field carries a JSON key and a column name. Each summary holds a category and color for one Drug
 * and may point to a place in the SmPC. The drug link is stored as a foreign key rather than a
 * copied record.
 */
package com.fenritra.drugs.data.model

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "smpc_extraction_summaries")
class SmpcExtractionSummaries {
    @SerializedName("id")
    @DatabaseField(id = true, columnName = COLUMN_ID)
    lateinit var id: String

    /**
     * The JSON key and column hold the drug's id, yet the property is a whole Drug. Because of
     * foreignAutoRefresh, ORMLite loads that Drug's other fields with an extra query whenever this
     * row is read.
     */
    @SerializedName("drug_id")
    @DatabaseField(foreign = true, columnName = COLUMN_DRUG_ID, foreignAutoRefresh = true)
    lateinit var drugId: Drug

    @SerializedName("category")
    @DatabaseField(columnName = COLUMN_CATEGORY)
    lateinit var category: String

    @SerializedName("color")
    @DatabaseField(columnName = COLUMN_COLOR)
    lateinit var color: String

    /**
     * Chapter and anchor may be missing, so they are nullable and stay null when the JSON lacks
     * those keys.
     */
    @SerializedName("smpc_chapter")
    @DatabaseField(columnName = COLUMN_SMCP_CHAPTER)
    var smpcChapter: String? = null

    @SerializedName("smpc_anchor")
    @DatabaseField(columnName = COLUMN_SMCP_ANCHOR)
    var smpcAnchor: String? = null

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_DRUG_ID = "drug_id"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_COLOR = "color"
        const val COLUMN_SMCP_CHAPTER = "smpc_chapter"
        const val COLUMN_SMCP_ANCHOR = "smpc_anchor"
    }
}
