/*
 * Checks that the tool and course repositories keep the server's lists in in-memory Room databases
 * and save the response ETag in the default shared preferences. Each test builds its repository
 * from fresh databases over one FakeServer, queues the answers in the order the repository will
 * ask for them, then checks the stored tag, what the repository reads back and the requests it
 * sent. A 200 answer replaces the cached list and its tag, and a 304 answer leaves both as they
 * were.
 */
package com.fenritra.drugs.data

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.data.dataSource.ToolApiDataSource
import com.fenritra.drugs.data.dataSource.ToolRepositoryImpl
import com.fenritra.drugs.data.database.CmeDatabase
import com.fenritra.drugs.data.database.FavoriteToolsDatabase
import com.fenritra.drugs.data.database.ToolsDatabase
import com.fenritra.drugs.data.repository.CmeRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The ETag caches of the tools and CME courses: FenritraApi over
 * Retrofit, answered in place of the server, and the Room caches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EtagCachesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * A new FakeServer comes with each test instance, and both the repository and the assertions
     * read its api and its request log.
     */
    private val server = FakeServer()
    private val api = server.api

    /**
     * Each call builds a separate in-memory database, so the tools and favourite-tools DAOs live
     * in different databases. Main-thread queries are allowed because the DAOs are called straight
     * from the test thread.
     */
    private inline fun <reified T : RoomDatabase> db(): T =
        Room.inMemoryDatabaseBuilder(context, T::class.java).allowMainThreadQueries().build()

    @Test
    fun toolsAreStoredWithTheirEtagAndA304KeepsThem() = runBlocking {
        val repository = ToolRepositoryImpl(prefs, db<ToolsDatabase>().toolDao(), db<FavoriteToolsDatabase>().favoriteToolsDao(), ToolApiDataSource(api))
        // The name serves as the id, the abbreviated title, the keywords and the spec's only
        // field, so a spec read back can be matched to its tool by value.
        fun tool(name: String, hidden: Boolean) =
            """{"name":"$name","localized_title":"T $name","localized_abbreviated_title":"$name","icon":"calc","is_recent":false,
               "is_hidden_from_tools_tab":$hidden,"drugs":[],"is_tool_for_your_spec":false,"search_keywords":"$name","json_spec":{"v":"$name"}}"""
        // One 200 answer tagged t1 carries two tools, and only the first is shown on the tools
        // tab.
        server.answer(200, "[${tool("bmi", false)},${tool("bmi+sub", true)}]", etag = "t1")

        // updateAll reports true after this 200 answer, and the tag from the response header is
        // saved under TOOLS_ETAG.
        assertTrue(repository.updateAll(null, "token") {})
        assertEquals("t1", prefs.getString(ToolRepositoryImpl.TOOLS_ETAG, null))
        // A tool hidden from the tab is not listed, but its spec is kept for the tools linking to it.
        assertEquals(listOf("bmi"), repository.getAll().map { it.id })
        assertEquals("""{"v":"bmi+sub"}""", repository.getToolJsonSpecs("bmi+sub"))

        // A 304 with an empty body must make updateAll report no change, send the stored tag back
        // as If-None-Match and leave the cached list untouched.
        server.answer(304, "")
        assertFalse(repository.updateAll("t1", "token") {})
        assertEquals("t1", server.requests.last().header("If-None-Match"))
        assertEquals(listOf("bmi"), repository.getAll().map { it.id })
    }

    @Test
    fun coursesTheServerNoLongerListsLeaveTheCache() = runBlocking {
        val repository = CmeRepositoryImpl(prefs, db<CmeDatabase>().cmeDao(), CmeDataSource(api))
        fun course(name: String) =
            """{"course":{"id":"$name","name":"$name","title":"T $name","description":"d","cme_type":"article","is_highlighted":false,
               "targeted_at_your_spec":false,"international_specializations":[],"is_in_accreditation":false},"status":null}"""
        // The first sync stores asthma and copd under tag c1.
        server.answer(200, "[${course("asthma")},${course("copd")}]", etag = "c1")
        repository.updateAll("", null)

        // The next answer drops asthma, so after syncing with c1 the cache must hold only copd and
        // the stored tag must be c2. This shows the list is replaced, not merged.
        server.answer(200, "[${course("copd")}]", etag = "c2")
        repository.updateAll("c1", null)

        assertEquals(listOf("copd"), repository.getAll().map { it.course.name })
        assertEquals("c2", prefs.getString(CmeRepositoryImpl.CME_ETAG, null))
    }
}
