/*
 * Runs CmeRepositoryImpl against the stub backend with an in-memory CmeDatabase, builds the tab's
 * sections from the result with CmeContentManager, and then filters the stored courses through
 * LiveData. The expected names come from the stub's course data, in which one of the two courses
 * is highlighted. The stub signs in when the test instance is created and is stopped after each
 * test.
 */
package com.fenritra.drugs.data.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.app.CmeContentManager
import com.fenritra.drugs.data.StubApi
import com.fenritra.drugs.data.dataSource.CmeDataSource
import com.fenritra.drugs.data.database.CmeDatabase
import com.fenritra.drugs.extensions.Either
import com.fenritra.drugs.network.entity.Cme
import com.fenritra.drugs.views.nextViews.CmeNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The CME tab: courses from GET v6/courses and v6/courses/{name} into Room, their sections and the search by keywords. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmeSectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Its init signs the stub's demo user in and keeps the access token that every call below
     * passes.
     */
    private val stub = StubApi(app)
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun stop() = stub.stop()

    @Test
    fun theServersCoursesAreListedAndFoundByTitle() = runBlocking {
        val dao = Room.inMemoryDatabaseBuilder(app, CmeDatabase::class.java).allowMainThreadQueries().build().cmeDao()
        val repository = CmeRepositoryImpl(prefs, dao, CmeDataSource(stub.api))

        // The cast to Either.Right fails the test with a ClassCastException if the sync returns
        // Left.
        val courses = (repository.updateAll("", stub.token) as Either.Right).b
        // Only CmeNextView entries count toward the expected names, and any other items in the
        // sections are filtered out.
        val sections = CmeContentManager(app, prefs, stub.analytics()).createCmeSections(courses)
        // The highlighted course leads the list.
        assertEquals(listOf("anticoagularea-in-practica", "durerea-acuta"),
            sections.flatMap { (it as Section).list.filterIsInstance<CmeNextView>().map { view -> view.cme.course.name } })

        // One course refreshed (the course screen's call): the stored list comes back.
        assertEquals(courses.map { it.course.name }.toSet(), (repository.update("durerea-acuta", "", stub.token) as Either.Right).b.map { it.course.name }.toSet())

        // Room computes this LiveData only while it has an active observer, so a no-op observer is
        // attached and the main looper is run until a value arrives.
        @Suppress("UNCHECKED_CAST") val found = repository.getFilteredLiveData("durere") as LiveData<List<Cme>>
        found.observeForever {}
        StubApi.awaitOnMain { found.value != null }
        assertEquals(listOf("durerea-acuta"), found.value!!.map { it.course.name })
    }
}
