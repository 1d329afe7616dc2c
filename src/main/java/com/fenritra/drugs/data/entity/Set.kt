/*
 * ORMLite entity for the "sets" table, inheriting IcdBase's columns and adding the set's codes and
 * chapter id; the no-arg constructor serves ORMLite, while the secondary one fills just five
 * fields.
 */
package com.fenritra.drugs.data.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import sections.RoundedCorners

@DatabaseTable(tableName = "sets")
open class Set() : IcdBase() {

    @DatabaseField(columnName = COLUMN_SET)
    var set: String? = null

    @DatabaseField(columnName = COLUMN_CHAPTER_ID)
    var chapterId: Int? = null

    /**
     * Fields not assigned here, such as ages and comments, keep their null defaults.
     */
    constructor(id: Int, set: String, name: String, chapterId: Int?, revisionNumber: String?) : this() {
        this.id = id
        this.set = set
        this.name = name
        this.chapterId = chapterId
        this.revisionNumber = revisionNumber
    }

    override var roundedCorners: RoundedCorners = RoundedCorners.NONE

    companion object {
        private const val serialVersionUID = 2975026213583217876L

        const val COLUMN_SET = "codes"
        const val COLUMN_NAME = "name"
        const val COLUMN_CHAPTER_ID = "chapter_id"
    }
}
