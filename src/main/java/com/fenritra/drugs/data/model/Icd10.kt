/*
 * ORMLite mapping for rows of the classifications table, adding an indexed code column and a
 * foreign link stored in cod999_id.
 */
package com.fenritra.drugs.data.model

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.fenritra.drugs.data.entity.IcdBase

@DatabaseTable(tableName = "classifications")
class Icd10 : IcdBase() {

    /**
     * Only the related row's id is stored; foreignAutoRefresh makes ORMLite load the related
     * object when this row is read.
     */
    @DatabaseField(columnName = COLUMN_COD999_ID, foreign = true, foreignAutoRefresh = true)
    var cod999: Cod999? = null

    @DatabaseField(columnName = "code", indexName = INDEX_CODE)
    var code: String? = null

    companion object {
        private const val serialVersionUID = 4315429421454500149L
        private const val INDEX_CODE = "code_index"

        const val COLUMN_COD999_ID = "cod999_id"
    }
}
