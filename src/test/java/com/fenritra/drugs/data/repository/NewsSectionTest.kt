/*
 * Covers three users of the stub backend: NewsRepository with an in-memory NewsDatabase and an
 * ETag kept in shared preferences, the process-wide AdModel once the shared client service points
 * at the stub, and the SmPC-changes view model fed by DrugRepositoryImpl. The ads test and the
 * view-model test depend on work posted to the main looper, which StubApi.awaitOnMain runs until
 * the expected state appears. The ui scope collects the view model's state and is cancelled before
 * the stub stops.
 */
package com.fenritra.drugs.data.repository

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.contentProvider.AdContentProvider
import com.fenritra.drugs.data.StubApi
import com.fenritra.drugs.data.dataSource.NewsDataSource
import com.fenritra.drugs.data.database.NewsDatabase
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithUpdatedSmpcsViewModel
import com.fenritra.drugs.newDrugDetails.drugChanges.GetDrugsWithRecentChangesUseCase
import com.fenritra.drugs.useCases.GetUserEntitlementsUseCase
import com.fenritra.drugs.utils.FavoriteDrugsManager
import com.fenritra.drugs.utils.RecentDrugsManager
import com.fenritra.drugs.views.items.BannerItem
import com.fenritra.drugs.views.nextViews.sectionHelpers.Section
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** News (the newsfeed with its ETag and Room cache, the ads) and recent SmPC changes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsSectionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val stub = StubApi(app)
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * The main dispatcher runs on the Robolectric main looper, so coroutines launched here make
     * progress only while awaitOnMain idles it.
     */
    private val ui = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        // The collector is cancelled first so that nothing is still running against the stub once
        // it stops.
        ui.cancel()
        stub.stop()
    }

    @Test
    fun theNewsfeedIsCachedAndAnUnchangedFeedComesFromTheCache() = runBlocking {
        val dao = Room.inMemoryDatabaseBuilder(app, NewsDatabase::class.java).allowMainThreadQueries().build().newsDao()
        val repository = NewsRepository(app, dao, prefs, NewsDataSource(stub.api))

        // The first sync returns the feed's three stories in order and stores the response ETag
        // under NEWS_ETAG.
        assertEquals(listOf(301, 302, 303), repository.updateNews("", stub.token).map { it.id })
        val etag = prefs.getString(NewsRepository.NEWS_ETAG, null)!!

        // The stub answers 304 to the stored ETag: the stories come from Room.
        assertEquals(listOf(301, 302, 303), repository.updateNews(etag, stub.token).map { it.id }.sorted())
        // All three stories are in Room from the first sync.
        assertEquals(3, dao.getNews().size)
    }

    @Test
    fun theAdsAreFetchedAndAnUnpaidUserSeesTheNewsfeedAd() {
        // AdModel reaches the backend through the shared client service, so that service is
        // pointed at the stub first.
        stub.useAsFenritraClient()
        // AdModel is process-wide: listeners of screens that earlier tests started are gone with them.
        AdModel.onAdsUpdatedListenerArray.clear()
        // The check finishes asynchronously, and the ads saved under ADS_KEY are the sign that it
        // is done.
        AdModel.checkForUpdates(app)
        StubApi.awaitOnMain { prefs.getString(AdModel.ADS_KEY, null) != null }

        // The stub's user is unpaid, so the newsfeed ad section is built, and its first banner is
        // the stub's ad.
        val section = AdContentProvider(app).getNewsfeedAdSection(false) as Section
        assertEquals("Webinar anticoagulare", (section.list.first() as BannerItem).ad.title)
    }

    @Test
    fun recentlyChangedDrugsTheUserKeepsComeFirst() {
        val repository = stub.drugRepository()
        val favourites = FavoriteDrugsManager(repository)
        // The use case's second argument never ran its constructor, so loading the changes must
        // not use it.
        val viewModel = DrugsWithUpdatedSmpcsViewModel(Dispatchers.IO, GetDrugsWithRecentChangesUseCase(repository, StubApi.uninitialized()),
            GetUserEntitlementsUseCase(prefs), stub.analytics(), favourites, RecentDrugsManager(repository))
        // The warfarina drug is made a favourite before collecting starts, which puts it among the
        // drugs the user keeps.
        runBlocking { favourites.setFavorite(com.fenritra.drugs.data.model.DrugInfo("Warfarin Orion 5 mg comprimate", "warfarina", false,
            "6f1c2a40-0004-4a00-9000-000000000004", true, false, null, null, null)) }
        // Collecting uiState starts the loading, and awaitOnMain then waits until isContentLoading
        // is false.
        ui.launch { viewModel.uiState.collect {} }

        StubApi.awaitOnMain { !viewModel.uiState.value.isContentLoading }

        val state = viewModel.uiState.value
        // The changed drugs are split into those the user keeps in favourites or recents and all
        // the others, so only warfarina is in the first list.
        assertEquals(listOf("warfarina"), state.listOfChangesFavoritesAndRecentsDrugs!!.map { it.activeIngredient })
        assertEquals(setOf("paracetamol", "omeprazol"), state.listOfChangesOtherDrugs!!.map { it.activeIngredient }.toSet())
        // The stub's user has no subscription.
        assertFalse(state.isUserSubscribed)
    }
}
