/*
 * Runs the ICD view models and paging source on the ICD database that the app's workers extract
 * before each test, with favourites kept in an in-memory Room database and synced through StubApi.
 * The @Before extraction has to finish before any repository opens the ICD database. @After undoes
 * each test's setup: it cancels the UI scope, clears the WorkManager delegate, resets the ICD
 * helper so the next test extracts again, and stops the stub. The WorkChains.DeviceStorage shadow
 * applies to every test in the class.
 */
package com.fenritra.drugs.viewModels

import android.app.Application
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.paging.AsyncPagingDataDiffer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.fenritra.drugs.R
import com.fenritra.drugs.data.DatabaseHelperIcd
import com.fenritra.drugs.data.DatabaseHelperWrapper
import com.fenritra.drugs.data.StubApi
import com.fenritra.drugs.data.dataSource.FavoriteSyncerImpl
import com.fenritra.drugs.data.dataSource.FavoritesSyncerApiDataSource
import com.fenritra.drugs.data.database.FavoriteIcdsDatabase
import com.fenritra.drugs.data.entity.Chapter
import com.fenritra.drugs.data.entity.FavoriteIcd
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.repository.icdRepository.Icd10RepositoryImpl
import com.fenritra.drugs.data.repository.icdRepository.Icd9RepositoryImpl
import com.fenritra.drugs.data.repository.icdRepository.IcdFavoriteRepository
import com.fenritra.drugs.network.entity.FavoritesAction
import com.fenritra.drugs.paginationSource.IcdFTSPagingSource
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase
import com.fenritra.drugs.useCases.AddRemoveFavoritesUseCase.Params
import com.fenritra.drugs.utils.IcdFavoriteManager
import com.fenritra.drugs.viewModel.Icd10DetailViewModel
import com.fenritra.drugs.viewModel.Icd10FtsViewModel
import sections.RoundedCornersItem
import com.fenritra.drugs.workers.WorkChains
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ICD-10 on the bundled database, extracted by the app's own workers: browsing, search and
 * favourites, and a code's detail with the drugs for it from the offline drugs database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [WorkChains.DeviceStorage::class])
class IcdSectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stub = StubApi(app)
    /**
     * Main-dispatcher scope for collecting paging data; stop() cancels it so no collection
     * outlives its test.
     */
    private val ui = CoroutineScope(Dispatchers.Main)

    @Before
    fun extractIcdDatabase() {
        WorkChains.extractBundledDatabases(app)
    }

    @After
    fun stop() {
        ui.cancel()
        WorkManagerImpl.setDelegate(null)
        DatabaseHelperIcd.getHelper(app).reset()
        stub.stop()
    }

    @Test
    fun browsingReachesTheCodesOfASetAndAFavouriteCodeIsListedFirst() {
        // allowMainThreadQueries keeps Room from refusing the view model's favourite lookups,
        // which run on the test's main thread.
        val favourites = IcdFavoriteManager(IcdFavoriteRepository(
            Room.inMemoryDatabaseBuilder(app, FavoriteIcdsDatabase::class.java).allowMainThreadQueries().build().favoriteIcdsDao()))
        val viewModel = IcdViewModel(PreferenceManager.getDefaultSharedPreferences(app), Icd9RepositoryImpl(app), Icd10RepositoryImpl(app), favourites)

        // Browsing goes down three levels. Chapter items arrive as a single section, while the set
        // and code levels put the wanted list at index 1, after another section at index 0.
        val chapter = viewModel.getChapterLevelItems(app).single().list.map { it as Chapter }.first { it.set == "I00-I99" }
        val set = viewModel.getSetLevelItems(app, chapter)[1].list.map { it as com.fenritra.drugs.data.entity.Set }.first { it.set == "I26-I28" }
        assertEquals(listOf("I26.9"), viewModel.getCodeLevelItems(app, set)[1].list.map { (it as Icd10).code })

        val useCase = AddRemoveFavoritesUseCase(FavoriteSyncerImpl(FavoritesSyncerApiDataSource(stub.api)), StubApi.uninitialized(),
            StubApi.uninitialized(), favourites, Dispatchers.IO)
        // The use case both saves the favourite in the local repository the view model reads and
        // sends it to the stub, as the two assertions below confirm.
        runBlocking { useCase.run(Params(stub.token, FavoritesAction.ADD, Params.Data.Icd(FavoriteIcd("R51", "Cefalee", null, "10")))) }

        // Going up twice from the code level returns to the top level, where the first section
        // lists favourites; R51 appears there although browsing was inside I26-I28.
        val sections = viewModel.navigateOneLevelUp(app).let { viewModel.navigateOneLevelUp(app) }
        assertEquals(listOf("R51"), sections.first().list.map { (it as Icd10).code })
        // The stub's favourites endpoint, queried with the same token, now returns R51 as well.
        assertEquals(listOf("R51"), runBlocking { stub.api.getFavorites(null, stub.token) }.body()!!.icds!!.map { it.code })
    }

    @Test
    fun theSearchMatchesWordPrefixesOfTheNames() {
        // The differ lets the test collect PagingData without a RecyclerView; items are only read,
        // never updated, so identity comparison is enough and the update callbacks do nothing.
        val rows = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<RoundedCornersItem>() {
                override fun areItemsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem) = oldItem === newItem
                override fun areContentsTheSame(oldItem: RoundedCornersItem, newItem: RoundedCornersItem) = oldItem === newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main, Dispatchers.Main,
        )
        val search = IcdFTSPagingSource(app, null, stub.analytics(), "tromboflebita", "10")
        // collectLatest cancels an unfinished submitData when newer PagingData arrives; the
        // collection runs on Main while the test waits below.
        ui.launch { search.results.collectLatest { rows.submitData(it) } }

        // Waits on the main looper until the differ holds at least one row, then reads a snapshot
        // of the loaded items.
        StubApi.awaitOnMain { rows.itemCount > 0 }

        assertEquals(listOf("I80.2"), rows.snapshot().items.map { (it as Icd10FtsViewModel).code.toString() })
    }

    @Test
    fun aCodesDetailCountsTheDrugsForItInTheOfflineDatabase() {
        // The drug count shown in the detail comes from the offline drugs database, so that
        // database is installed first.
        stub.installOfflineDatabase()
        // Views are inflated with a started FragmentActivity that has the app theme set, so themed
        // attributes resolve.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val r51 = Icd10RepositoryImpl(app).getIcdChapter("R51")!!

        val view = Icd10DetailViewModel(r51).getDrugsForIcd10Code(FrameLayout(activity), DatabaseHelperWrapper(app), activity)

        // Only checks that some TextView in the built tree shows "3", the drug count expected for
        // R51.
        assertEquals(true, texts(view).contains("3"))
    }

    /**
     * Collects the text of every TextView below the view, depth first in child order; other views
     * add nothing.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
