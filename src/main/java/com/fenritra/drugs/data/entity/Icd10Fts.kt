package com.fenritra.drugs.data.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A row of the ICD full-text index (classifications_fts); id is the classification's code_id.
 */
@DatabaseTable(tableName = "classifications_fts")
class Icd10Fts : IcdBase() {

    @DatabaseField(columnName = COLUMN_CODE)
    var code: String? = null
}
