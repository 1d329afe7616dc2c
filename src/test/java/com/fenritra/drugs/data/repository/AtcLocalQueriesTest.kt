/*
 * Writes a five-row ATC table and a matching FTS4 table into the file named by R.string.main_db,
 * then reads them back through DatabaseHelperWrapper with AtcLocalDataSource and AtcRepository.
 * Browsing selects a level by code pattern, where each underscore stands for one character. The
 * search is a paging source whose first page is loaded directly. The API data source sits on a
 * FakeServer with no answers queued.
 */
package com.fenritra.drugs.data.repository

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.tools.AtcUiPaginationModel
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.dataSource.AtcApiDataSource
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ATC browser on the offline drugs database, on a small database the test writes where
 * the helper opens it: levels are browsed by code pattern, and the search runs on atcs_fts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AtcLocalQueriesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun wrapper(): DatabaseHelperWrapper {
        // The file is written at the path the helper opens, before the wrapper is created.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(context.getString(R.string.main_db)), null).apply {
            execSQL("CREATE TABLE atcs (id TEXT PRIMARY KEY, code TEXT, description TEXT, drug_count INTEGER, terminal INTEGER)")
            // The FTS table repeats the columns and adds code_and_description, the code followed
            // by the lowercased description, which the search matches.
            execSQL("CREATE VIRTUAL TABLE atcs_fts USING fts4 (atc_id, code, description, drug_count, terminal, code_and_description)")
            for ((code, name) in listOf("N" to "Nervous system", "N02" to "Analgesics", "N02B" to "Other analgesics",
                    "N02BE01" to "Paracetamol", "M01" to "Antiinflammatory products")) {
                // Only seven-character codes are marked terminal, which here is just N02BE01, and
                // every row gets drug_count 3.
                execSQL("INSERT INTO atcs VALUES (?, ?, ?, 3, ?)", arrayOf(code, code, name, if (code.length == 7) 1 else 0))
                execSQL("INSERT INTO atcs_fts VALUES (?, ?, ?, 3, ?, ?)",
                    arrayOf(code, code, name, if (code.length == 7) 1 else 0, "$code ${name.lowercase()}"))
            }
            close()
        }
        return DatabaseHelperWrapper(context)
    }

    @Test
    fun levelsAreBrowsedByCodeAndTheSearchMatchesWordPrefixes() = runBlocking {
        val wrapper = wrapper()
        val local = AtcLocalDataSource(context, wrapper)
        // Second level under N: three-character codes only, sorted.
        assertEquals(listOf("M01", "N02"), local.getAtcsFromCode("___")!!.map { it.code })
        assertEquals("Paracetamol", local.getAtcFromCode("N02BE01")!!.description)

        val repository = AtcRepository(wrapper, local, AtcApiDataSource(com.fenritra.drugs.data.FakeServer().api))
        // "analg" is a prefix of the word analgesics in N02 and N02B, but it matches nothing in
        // the paracetamol or M01 rows.
        val found = repository.getAtcSearchDatabasePagingSource(context, "analg")
            .load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        // The results are compared as a set, so the order of the FTS hits is not checked.
        assertEquals(setOf("N02", "N02B"), found.data.map { (it as AtcUiPaginationModel.AtcFts).atcBase.code }.toSet())
    }
}
