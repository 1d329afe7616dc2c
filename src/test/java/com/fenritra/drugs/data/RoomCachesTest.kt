/*
 * Calls the DAOs of five Room databases directly, each test on its own fresh in-memory database.
 * The tests check the sort order, deletion by id, the link from tools to drug ids, whole-entity
 * round trips and how the news tables handle a replaced row. Entities are built with positional
 * constructors that fix most fields, and they are compared either whole or by the ids the queries
 * return.
 */
package com.fenritra.drugs.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.data.database.CmeDatabase
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase
import com.fenritra.drugs.data.database.NewsDatabase
import com.fenritra.drugs.data.database.RecentDrugsDatabase
import com.fenritra.drugs.data.database.ToolsDatabase
import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import com.fenritra.drugs.data.entity.RecentDrugInfo
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.network.entity.Contributors
import com.fenritra.drugs.network.entity.Course
import com.fenritra.drugs.network.entity.NewsBehaviour
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.NewsView
import com.fenritra.drugs.network.entity.Status
import com.fenritra.drugs.network.entity.Tool
import com.fenritra.drugs.network.entity.ToolJsonSpec
import com.google.gson.internal.LinkedTreeMap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app-side Room caches, through their *_Impl classes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomCachesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each call makes a new database, so no test sees another test's rows.
     */
    private inline fun <reified T : androidx.room.RoomDatabase> db(): T =
        Room.inMemoryDatabaseBuilder(context, T::class.java).allowMainThreadQueries().build()

    /**
     * Only the id and the last argument, the time the DAO sorts on, vary, so two calls with the
     * same id and time give equal objects.
     */
    private fun favorite(id: String, at: Long) = FavoriteDrugInfo(id, "Drug $id", null, false, true, false, null, null, null, at)

    private fun recent(id: String, at: Long) = RecentDrugInfo(id, "Drug $id", null, false, true, false, null, null, null, at)

    @Test
    fun favouritesAreNewestFirstAndDeletedByIds() = runBlocking {
        val dao = db<FavoriteDrugsDatabase>().favoriteDrugsDao()
        // The rows go in out of order, and getAll must sort by time descending: times 3, 2, 1 give
        // b, c, a.
        dao.insert(favorite("a", 1), favorite("b", 3), favorite("c", 2))
        assertEquals(listOf("b", "c", "a"), dao.getAll().map { it.drugId })

        // deleteById takes several ids in one call.
        dao.deleteById("a", "b")
        assertEquals(listOf("c"), dao.getAll().map { it.drugId })
        // insertAndReturn must give back a row equal to the one passed, here c inserted again
        // under its existing id.
        assertEquals(favorite("c", 2), dao.insertAndReturn(favorite("c", 2)))
    }

    @Test
    fun reopenedRecentMovesToTopAndOldestAreTrimmed() = runBlocking {
        val dao = db<RecentDrugsDatabase>().recentDrugsDao()
        // The rows get times 1, 2 and 3. Inserting a again with time 4 makes it the newest, so it
        // sits at position 0, and an unknown id gives -1.
        dao.insertAll(recent("a", 1), recent("b", 2), recent("c", 3))
        dao.insert(recent("a", 4))
        assertEquals(0, dao.getRecentIndexPositionByDrugId("a"))
        assertEquals(-1, dao.getRecentIndexPositionByDrugId("x"))

        // The second insert replaced a's row, which leaves times 4, 2 and 3. Deleting the two
        // oldest removes b and c, so the argument is the number of rows to remove.
        dao.deleteOldestRows(2)
        assertEquals(listOf("a"), dao.getAll().map { it.drugId })
    }

    @Test
    fun toolsForADrugAndTheirSpecsComeFromTheCache() {
        val dao = db<ToolsDatabase>().toolDao()
        // Only the id and the linked drug ids vary between tools.
        fun tool(id: String, drugs: List<String>) =
            Tool(id, "Title $id", null, id, "icon", false, false, drugs, false, id, null, null, null, null)
        dao.insert(tool("bmi", emptyList()), tool("dose", listOf("uuid-1", "uuid-2")))
        // The spec goes into its own table keyed by tool id, as a Gson map.
        dao.insert(ToolJsonSpec("dose", LinkedTreeMap<String, Any>().apply { put("version", "2") }))

        // A drug id that appears in one tool's list finds only that tool, and the list keeps its
        // order through the round trip.
        assertEquals(listOf("dose"), dao.getToolsForDrug("uuid-2").map { it.id })
        assertEquals(listOf("uuid-1", "uuid-2"), dao.getTool("dose")!!.drugs)

        // Clearing the tools keeps the specs: the two tables are refreshed separately.
        dao.deleteAllTools()
        assertNull(dao.getTool("dose"))
        // The map put in as version=2 comes back as compact JSON text.
        assertEquals("{\"version\":\"2\"}", dao.getToolJsonSpecs("dose"))
    }

    @Test
    fun courseWithProgressRoundTripsAndIsFoundByName() {
        val dao = db<CmeDatabase>().cmeDao()
        // The second course is a copy with a new id and name, sharing every other field.
        val course = Course(
            "1", "asthma", "Asthma", "About asthma", "article", 2.5, true, 20, null, true,
            arrayOf("pneumology"), false, "lung", null, Contributors("Dr A", null, "Org", null),
        )
        // Only this Cme has a Status, and the one inserted next to it has a null status.
        val cme = Cme(course, Status("p1", "2024-01-01", null, null, null, null, null, null, 50.0, false))
        dao.insert(cme, Cme(course.copy(id = "2", name = "copd"), null))

        // findByName looks the row up by course name, not id, and the Cme read back equals the one
        // inserted, its nested status included.
        assertEquals(cme, dao.findByName("asthma"))
        assertNull(dao.findByName("copd")!!.status)
    }

    @Test
    fun newsCacheKeepsSponsoredStoriesApart() {
        val dao = db<NewsDatabase>().newsDao()
        // The sponsored flag is part of the behaviour, not the view.
        fun story(id: Int, sponsored: Boolean) = NewsItem(
            id, 10L * id, 5L, NewsView("drug", "#fff", "Drugs", "Story $id", null),
            NewsBehaviour("link_story", "https://example.org/$id", null, sponsored),
        )
        dao.insert(listOf(story(1, false), story(2, true)))
        // Story 1 is inserted again as sponsored and with no view, and it replaces the earlier
        // row. Afterwards both stories are sponsored and story 1's view reads back null.
        dao.insert(story(1, true).copy(view = null))

        // The ids are sorted so the check does not depend on the order getSponsoredNews returns.
        assertEquals(listOf(1, 2), dao.getSponsoredNews().map { it.id }.sorted())
        assertNull(dao.getNews().first { it.id == 1 }.view)
    }
}
