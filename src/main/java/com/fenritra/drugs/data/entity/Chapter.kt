/*
 * ORMLite entity for the chapters table that extends IcdBase with a nullable set, stored in the
 * codes column, and fixed rounded corners.
 */
package com.fenritra.drugs.data.entity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import sections.RoundedCorners

@DatabaseTable(tableName = "chapters")
open class Chapter : IcdBase {

    /**
     * This field has no DatabaseField annotation, so every instance, whether loaded or built,
     * starts with NONE.
     */
    override var roundedCorners = RoundedCorners.NONE
    @DatabaseField(columnName = COLUMN_SET)
    var set: String? = null

    @SuppressWarnings("unused") // by ORMLite
    constructor()

    /**
     * id, name and revisionNumber are not declared here, so they come from IcdBase.
     */
    constructor(id: Int, set: String, name: String, revisionNumber: String?) {
        this.id = id
        this.set = set
        this.name = name
        this.revisionNumber = revisionNumber
    }

    companion object {
        private const val serialVersionUID = 3650912563513988023L
        const val COLUMN_SET = "codes"
    }
}
