package com.fenritra.drugs.interactions

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The drugs chosen for the checker, kept in Room's interaction_drugs through the DAO's Impl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChosenDrugsStoreTest {
    private val database = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext<Application>(),
        InteractionsDrugsDatabase::class.java,
    ).build()
    private val dao = database.interactionsDrugsDao()

    @After
    fun close() = database.close()

    private fun drug(ixId: String, title: String) = InteractionBase("uuid-$ixId", title, null, ixId, true)

    @Test
    fun choosingADrugAgainKeepsItsRowWhileAReplacedListOverwritesIt() = runBlocking {
        dao.insert(drug("d2", "Beta"), drug("d1", "Alpha"))
        dao.insert(drug("d1", "Renamed"))
        assertEquals(listOf("Alpha", "Beta"), dao.getAllDrugs().map { it.title })

        dao.insert(listOf(drug("d1", "Renamed")))
        assertEquals(listOf("Beta", "Renamed"), dao.getAllDrugs().map { it.title })
        assertEquals(2, dao.count())
    }

    @Test
    fun drugsAreRemovedByIxIdOrByRowAndThenNotFound() = runBlocking {
        dao.insert(drug("d1", "Alpha"), drug("d2", "Beta"), drug("d3", "Gamma"))

        dao.deleteByIxId("d1", "not-saved")
        dao.delete(drug("d2", "any title"))

        assertNull(dao.findByIxId("d1"))
        assertEquals(listOf("d3"), dao.getAll().map { it.ixId })
        dao.deleteAll()
        assertEquals(0, dao.count())
    }
}
