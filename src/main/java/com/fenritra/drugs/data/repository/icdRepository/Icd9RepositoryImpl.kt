/*
 * Supplies ICD-9-CM settings to the shared IcdRepository queries, fetching the database helper
 * from the context on each access.
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context
import com.fenritra.drugs.data.DatabaseHelperIcd

class Icd9RepositoryImpl (override val context: Context) : Icd9Repository {
    override val icdDatabaseHelper: DatabaseHelperIcd
        get() = DatabaseHelperIcd.getHelper(context)

    override val icdRevision: String
        get() = REVISION_NUM

    /**
     * Keeps only the first character, so "9-CM" yields "9".
     */
    override val icdRevisionNumberOnly: String
        get() = REVISION_NUM[0].toString()

    companion object {
        const val REVISION_NUM = "9-CM"
    }
}
