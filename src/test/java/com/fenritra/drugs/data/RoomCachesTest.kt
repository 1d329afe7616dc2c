package com.fenritra.drugs.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.data.database.FavoriteDrugsDatabase
import com.fenritra.drugs.data.database.NewsDatabase
import com.fenritra.drugs.data.database.RecentDrugsDatabase
import com.fenritra.drugs.data.entity.FavoriteDrugInfo
import com.fenritra.drugs.data.entity.RecentDrugInfo
import com.fenritra.drugs.network.entity.NewsBehaviour
import com.fenritra.drugs.network.entity.NewsItem
import com.fenritra.drugs.network.entity.NewsView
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

    private inline fun <reified T : androidx.room.RoomDatabase> db(): T =
        Room.inMemoryDatabaseBuilder(context, T::class.java).allowMainThreadQueries().build()

    private fun favorite(id: String, at: Long) = FavoriteDrugInfo(id, "Drug $id", null, false, true, false, null, null, null, at)

    private fun recent(id: String, at: Long) = RecentDrugInfo(id, "Drug $id", null, false, true, false, null, null, null, at)

    @Test
    fun favouritesAreNewestFirstAndDeletedByIds() = runBlocking {
        val dao = db<FavoriteDrugsDatabase>().favoriteDrugsDao()
        dao.insert(favorite("a", 1), favorite("b", 3), favorite("c", 2))
        assertEquals(listOf("b", "c", "a"), dao.getAll().map { it.drugId })

        dao.deleteById("a", "b")
        assertEquals(listOf("c"), dao.getAll().map { it.drugId })
        assertEquals(favorite("c", 2), dao.insertAndReturn(favorite("c", 2)))
    }

    @Test
    fun reopenedRecentMovesToTopAndOldestAreTrimmed() = runBlocking {
        val dao = db<RecentDrugsDatabase>().recentDrugsDao()
        dao.insertAll(recent("a", 1), recent("b", 2), recent("c", 3))
        dao.insert(recent("a", 4))
        assertEquals(0, dao.getRecentIndexPositionByDrugId("a"))
        assertEquals(-1, dao.getRecentIndexPositionByDrugId("x"))

        dao.deleteOldestRows(2)
        assertEquals(listOf("a"), dao.getAll().map { it.drugId })
    }

    @Test
    fun newsCacheKeepsSponsoredStoriesApart() {
        val dao = db<NewsDatabase>().newsDao()
        fun story(id: Int, sponsored: Boolean) = NewsItem(
            id, 10L * id, 5L, NewsView("drug", "#fff", "Drugs", "Story $id", null),
            NewsBehaviour("link_story", "https://example.org/$id", null, sponsored),
        )
        dao.insert(listOf(story(1, false), story(2, true)))
        dao.insert(story(1, true).copy(view = null))

        assertEquals(listOf(1, 2), dao.getSponsoredNews().map { it.id }.sorted())
        assertNull(dao.getNews().first { it.id == 1 }.view)
    }
}
