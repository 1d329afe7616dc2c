/*
 * Maps one row of the smpc_chapter_changes table through ORMLite, linking a change type and its
 * summary to an SmPC UUID and a chapter; every column name comes from the companion constants, so
 * queries can share them.
 */
package com.fenritra.drugs.data.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

@DatabaseTable(tableName = "smpc_chapter_changes")
class SmpcChapterChanges {
    /**
     * Primary key that the caller assigns, since id = true does not generate one; saving two
     * objects with the same id hits the same row.
     */
    @DatabaseField(id = true, columnName = COLUMN_ID)
    lateinit var id: String

    /**
     * Like the other lateinit fields, reading it before ORMLite or code assigns it throws
     * UninitializedPropertyAccessException.
     */
    @DatabaseField(columnName = SMPC_UUID)
    lateinit var smpcUuid: String

    @DatabaseField(columnName = CHAPTER)
    lateinit var chapter: String

    @DatabaseField(columnName = CHANGE_TYPE)
    lateinit var changeType: String

    @DatabaseField(columnName = SUMMARY_OF_CHANGE)
    lateinit var summaryOfChange: String

    companion object {
        const val COLUMN_ID = "id"
        const val COLUMN_DRUG_ID = "drug_id"
        const val SMPC_UUID = "smpc_uuid"
        const val CHAPTER = "chapter"
        const val CHANGE_TYPE = "change_type"
        const val SUMMARY_OF_CHANGE = "summary_of_change"
    }
}
