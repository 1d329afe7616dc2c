/*
 * Exercises two features against StubApi's answers: the tools tab, built by toolsManager() from a
 * real repository over two in-memory Room databases and the stub's API, and the ATC browser's view
 * model. The tools test fetches the tools, lists them per category, searches, marks a favourite
 * and then reads that favourite back from the API. The ATC test collects the view model's state on
 * a Main-dispatcher scope and waits on the main looper for each level to arrive. stop() cancels
 * that scope and stops the stub after each test, so no collector outlives its test.
 */
package com.fenritra.drugs.app

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.StubApi
import com.fenritra.drugs.data.dataSource.AtcApiDataSource
import com.fenritra.drugs.data.dataSource.AtcLocalDataSource
import com.fenritra.drugs.data.dataSource.FavoriteSyncerImpl
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource
import com.fenritra.drugs.data.dataSource.FenritraAnalyticsDataSource
import com.fenritra.drugs.data.dataSource.ToolApiDataSource
import com.fenritra.drugs.data.dataSource.ToolRepositoryImpl
import com.fenritra.drugs.data.database.FavoriteToolsDatabase
import com.fenritra.drugs.data.database.ToolsDatabase
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.repository.AtcRepository
import com.fenritra.drugs.di.FavoriteToolsManger
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.viewModels.AtcListState
import com.fenritra.drugs.viewModels.AtcViewModel
import com.fenritra.drugs.views.nextViews.ToolNextView
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tools tab (ToolsManager on GET v6/tools, categories, search, favourites) and the ATC browser on the API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolsSectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stub = StubApi(app)
    /**
     * Cancelled in stop(), so the collector launched by the ATC test ends with it.
     */
    private val ui = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        ui.cancel()
        stub.stop()
    }

    private fun toolsManager(): ToolsManager {
        // Each call builds a fresh in-memory database, so tools and favourites start empty in
        // every test; Room otherwise rejects queries on the main thread, where Robolectric runs
        // the test.
        fun <T : androidx.room.RoomDatabase> db(type: Class<T>) = Room.inMemoryDatabaseBuilder(app, type).allowMainThreadQueries().build()
        val repository = ToolRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(app), db(ToolsDatabase::class.java).toolDao(),
            db(FavoriteToolsDatabase::class.java).favoriteToolsDao(), ToolApiDataSource(stub.api))
        val favourites = FavoriteToolsManger(repository)
        // The favourites use case syncs through the stub's API via FavoriteSyncerImpl; its other
        // two collaborators are given as StubApi.uninitialized().
        val useCase = AddRemoveFavoritesUseCase(FavoriteSyncerImpl(FavoritesSyncerApiDataSource(stub.api)), favourites,
            StubApi.uninitialized(), StubApi.uninitialized(), Dispatchers.IO)
        return ToolsManager(app, repository, FenritraAnalyticsDataSource(stub.api), stub.analytics(), favourites, useCase, Dispatchers.IO)
    }

    /**
     * Selects the category as the user would, then maps each section to its tool ids: the first
     * entry of getToolsWSections() is dropped, the rest are read as Sections and only their
     * ToolNextView rows are kept.
     */
    private fun ToolsManager.shownTools(category: ToolsManager.ToolCategory): List<List<String>> {
        persistCategorySelection(category.id)
        return getToolsWSections().drop(1).map { section -> (section as Section).list.filterIsInstance<ToolNextView>().map { it.tool.id } }
    }

    @Test
    fun theToolsTabListsTheServersToolsByCategoryAndSearch() = runBlocking {
        val manager = toolsManager()
        // Tools must be loaded from the server with the stub's token before updateVisibleTools()
        // can build the lists that shownTools reads.
        manager.updateTools("", stub.token)
        manager.updateVisibleTools()

        // Sorted by title; left out: the subtool hidden from the tab (HAS_BLED).
        assertEquals(listOf(listOf("PHQ_9", "BMI", "CHA2DS2", "DAS28", "MELD", "DosingTables")), manager.shownTools(ToolsManager.ToolCategory.ALL_TOOLS))
        // A search for "obezitate" yields a single section, holding BMI alone.
        assertEquals(listOf("BMI"), (manager.getSearchToolList("obezitate").single() as Section).list.map { (it as ToolNextView).tool.id })

        // The toggle reports true for BMI, which was not yet a favourite; the visible lists must
        // be rebuilt before SUGGEST's first section shows it.
        assertEquals(true, manager.toogleFavorite("BMI"))
        manager.updateVisibleTools()
        assertEquals(listOf("BMI"), manager.shownTools(ToolsManager.ToolCategory.SUGGEST).first())
        // The favourite reached the server as well: the stub's favourites for this token name only
        // BMI.
        assertEquals(listOf("BMI"), stub.api.getFavorites(null, stub.token).body()!!.tools!!.map { it.name })
    }

    @Test
    fun theAtcBrowserOpensALevelBelowItsPathFromTheApi() {
        val databases = DatabaseHelperWrapper(app)
        val viewModel = AtcViewModel(app, Dispatchers.IO, AtcRepository(databases, AtcLocalDataSource(app, databases), AtcApiDataSource(stub.api)),
            AdModel, stub.analytics())
        var shown: AtcListState? = null
        // Every emitted state lands in shown on the main dispatcher, so the waits below have to
        // run the main looper for it to change.
        ui.launch { viewModel.atcLevel.collect { shown = it } }

        viewModel.loadAtcLevel()
        // Waits for the first state; its root level lists A, B, M and N.
        StubApi.awaitOnMain { shown != null }
        val nervous = shown!!.currentAtcLevel!!.first { it.getCode() == "N" }
        assertEquals(listOf("A", "B", "M", "N"), shown!!.currentAtcLevel!!.map { it.getCode() })

        // Opening N replaces the list with N's children, N02 first, and pushes N onto atcStack,
        // the path back to the root.
        viewModel.loadAtcLevel(nervous)
        StubApi.awaitOnMain { shown!!.currentAtcLevel!!.firstOrNull()?.getCode() == "N02" }
        assertEquals(listOf("N"), viewModel.atcStack.map { it.getCode() })
    }
}
