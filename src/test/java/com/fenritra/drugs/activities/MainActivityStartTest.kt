package com.fenritra.drugs.activities

import android.net.ConnectivityManager
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.newDrugDetails.drugChanges.DrugsWithRecentChangesActivity
import com.fenritra.drugs.utils.DatabaseStorageUtil
import com.fenritra.drugs.viewModels.NewsViewModel
import com.fenritra.drugs.views.items.GeneralNewsItem
import com.fenritra.drugs.views.customView.MainSearchView
import com.fenritra.drugs.data.model.impl.AdModel
import com.fenritra.drugs.data.model.impl.Entitlement
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.StubServer

/**
 * The program's own start: Fenritra, then MainActivity's launch routing; the work
 * the start enqueues (the bundled ICD database's extraction) runs as on a device;
 * a paid user's offline database downloads once the device reports its network.
 */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityStartTest {
    private val s = StubApp()
    private val app = s.app

    @After
    fun stop() {
        s.stop()
    }

    @Test
    fun aNewUserIsSentToOnboarding() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        assertEquals(OnboardingActivity::class.java.name, s.started(main).component!!.className)
    }

    private fun data(name: String) = JsonParser.parseReader(StubServer::class.java.getResourceAsStream("/data/$name.json")!!.reader())

    private fun signedIn(): MainActivity {
        s.signedUp()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun feedRow(main: MainActivity, text: Int): View? = s.row(main.findViewById(R.id.recyclerViewNews), main.getString(text))

    @Test
    fun theIcdTabListsTheChaptersOfTheDatabaseTheStartExtracted() {
        val main = signedIn()
        main.findViewById<View>(R.id.icd10).performClick()
        s.settle { main.findViewById<RecyclerView>(R.id.recyclerViewIcd10)?.let { it.isShown && it.childCount > 0 } == true }

        val chapters = data("icd").asJsonObject["chapters"].asJsonArray.map { it.asJsonObject["name"].asString }
        val shown = StartSupport.visibleTexts(main)
        assertTrue(shown.toString(), chapters.first() in shown)

        // A search lists its codes; one that matches nothing says so and shows none of them.
        s.settle { Fenritra.isIcdDatabaseReady() }
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewIcd10)
        val search = main.supportFragmentManager.findFragmentByTag(R.id.icd10.toString())!!.requireView().findViewById<MainSearchView>(R.id.searchView)
        search.searchViewTextEntry.setText("K25")
        s.rows(list, "K25.9")
        search.searchViewTextEntry.setText("zzqxw")
        val none = s.rows(list, app.getString(R.string.no_results))
        assertTrue(none.toString(), none.none { "K25" in it })
    }

    @Test
    fun onTheNextLaunchTheFeedsDrugsSectionOpensTheDrugsWhoseSmpcChanged() {
        signedIn()
        // The first launch extracts the bundled database; the next one finds it and marks the databases ready.
        s.settle { Fenritra.isIcdDatabaseReady() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        s.settle { feedRow(main, R.string.smpc_updates_newsfeed_drugs_section_cell_title_recent_updates) != null }
        feedRow(main, R.string.smpc_updates_newsfeed_drugs_section_cell_title_recent_updates)!!.performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals(DrugsWithRecentChangesActivity::class.java.name, next.component!!.className)
        val changes = Robolectric.buildActivity(DrugsWithRecentChangesActivity::class.java, next).setup().get()
        val changed = data("drugs").asJsonArray.map { it.asJsonObject }.filter { !(it["smpc_changes"]?.asJsonArray?.isEmpty ?: true) }
            .map { it["registered_name"].asString }
        s.settle { changed.all { it in StartSupport.visibleTexts(changes) } }

        // A drug's changes ask for feedback; once it is given they thank the user instead.
        s.tapComposed(changes, changed.first())
        val updates = s.next(changes)
        s.settle { changed.first() in StartSupport.visibleTexts(updates) }
        s.composedNodes(updates).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 5000f)
        s.settle { app.getString(R.string.ic_action_feedback) in StartSupport.visibleTexts(updates) }
        s.tapComposed(updates, app.getString(R.string.ic_action_feedback))
        s.settle { app.getString(R.string.restrictions_of_use_thanks_title) in StartSupport.visibleTexts(updates) }
    }

    @Test
    fun aPaidUsersOfflineDatabaseDownloadsWhenTheNetworkComesAndOverMobileDataOnceAllowed() {
        // Paid at the billing stand-in by the test's own call, then signed in. The start's RevenueCat sync
        // (BaseActivity.onSessionExpired) finds the entitlement and checks the offline database; the device
        // reports its (mobile) network, the chain starts, stops at the mobile-data check and the feed asks.
        s.paid(StubApp.DEMO, Entitlement.PRO.entitlementId)
        s.demoUser()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        s.settle { feedRow(main, R.string.database_download) != null }
        feedRow(main, R.string.database_download)!!.performClick()

        s.settle { WorkManager.getInstance(app).getWorkInfosForUniqueWork("preliminary_worker").get().all { it.state == WorkInfo.State.SUCCEEDED } }
        assertNotNull(DatabaseStorageUtil.getReadableDbPath(app))
        // The feed hears of the chain through WorkManager's LiveData and diffs its list off the main thread: the card goes after.
        runCatching { s.settle { feedRow(main, R.string.database_download) == null } }
        assertNull("the feed's database card is gone", feedRow(main, R.string.database_download))
    }

    @Test
    fun aRegisteredUserLandsOnTheNewsTabFilledFromTheBackend() {
        val main = signedIn()
        val news = data("news").asJsonArray.map { it.asJsonObject["view"].asJsonObject["title"].asString }
        // The feed as the user scrolls through it (the promotion and database cards come first), once the backend's news came in
        val feed = main.findViewById<RecyclerView>(R.id.recyclerViewNews)
        fun shown() = (0 until (feed.adapter?.itemCount ?: 0)).flatMap { feed.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); StartSupport.visibleTexts(main) }
        runCatching { s.settle { news.any { it in shown() } } }

        assertEquals(R.id.news, main.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId)
        val shown = shown()
        assertTrue(shown.toString(), news.any { it in shown })
    }

    /** With the network off, the next launch's feed, once its update came back, shows the stories the last one stored. */
    @Test
    fun withTheNetworkOffTheFeedShowsTheStoredStories() {
        val story = "Rezumate SmPC actualizate pentru anticoagulante"
        val first = signedIn()
        s.settle { s.row(first.findViewById(R.id.recyclerViewNews), story) != null }
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val model = ViewModelProvider(main.supportFragmentManager.findFragmentByTag(R.id.news.toString())!!)[NewsViewModel::class.java]
        var updated = false
        model.news.observeForever { updated = true }
        s.settle { updated }
        // and the list took it: its story rows are the ones the feed built from the update (its diff runs off the main thread)
        val feed = main.findViewById<RecyclerView>(R.id.recyclerViewNews)
        val built = model.getNewsFeed().flatMap { it.list }.filterIsInstance<GeneralNewsItem>()
        s.settle { (feed.adapter as ListAdapter<*, *>).currentList.filterIsInstance<GeneralNewsItem>() == built }
        assertNotNull(s.row(feed, story))
    }

    /** The feed's ads listener goes with its view, so a recreated screen (a rotation) leaves only the live feed's one. */
    @Test
    fun aRecreatedFeedLeavesOnlyItsOwnAdsListener() {
        s.signedUp()
        val before = AdModel.onAdsUpdatedListenerArray.size
        val tabs = Robolectric.buildActivity(MainActivity::class.java).setup()
        tabs.recreate()
        assertEquals(before + 1, AdModel.onAdsUpdatedListenerArray.size)
    }

    /** A detail story opens its page in HtmlViewActivity, a link story its address in the browser tab. */
    @Test
    fun aTappedStoryOpensItsPageOrItsLink() {
        s.signedUp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.findViewById<RecyclerView>(R.id.recyclerViewNews)
        // The story's row, once the backend's news came in (the feed's other sections show before them)
        fun row(title: String): View {
            var row: View? = null
            s.settle { row = s.row(feed, title); row != null }
            return row!!
        }

        row("Rezumate SmPC actualizate pentru anticoagulante").performClick()
        val story = Robolectric.buildActivity(HtmlViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = shadowOf(story.findViewById<WebView>(R.id.web_view)).lastLoadData
        assertTrue(String(Base64.decode(page.data, Base64.DEFAULT)).contains("Rezumatul caracteristicilor produsului pentru warfarina"))

        row("Calculator nou: scorul PHQ-9").performClick()
        assertEquals("https://reference.invalid/news/phq9", shadowOf(main).nextStartedActivity.data!!.buildUpon().clearQuery().build().toString())
    }
}
