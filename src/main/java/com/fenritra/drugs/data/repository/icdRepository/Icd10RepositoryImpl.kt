/*
 * Supplies ICD-10 settings to the shared IcdRepository queries: each access fetches the helper
 * through DatabaseHelperIcd.getHelper, and both revision strings are the same "10".
 */
package com.fenritra.drugs.data.repository.icdRepository

import android.content.Context
import com.fenritra.drugs.data.DatabaseHelperIcd
import javax.inject.Inject

class Icd10RepositoryImpl @Inject constructor(override val context: Context) : Icd10Repository {

    override val icdDatabaseHelper: DatabaseHelperIcd
        get() = DatabaseHelperIcd.getHelper(context)

    override val icdRevision: String
        get() = REVISION_NUM

    override val icdRevisionNumberOnly: String
        get() = REVISION_NUM

    companion object {
        private const val REVISION_NUM = "10"
    }
}
