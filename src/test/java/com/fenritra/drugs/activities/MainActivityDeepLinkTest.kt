/*
 * Each test opens MainActivity with a link and checks which screens it started or which bottom tab
 * it selected. The link goes in the intent's data, or in a "deeplink" extra as a push carries it.
 * Before each test a user signs up and the drugs database is marked ready, so links act during the
 * launch instead of waiting. open idles the main looper so that work the launch posted has run.
 * startedScreens empties the shadow's queue of started activities. Tests that wait on background
 * work poll with settle, and each builds a fresh MainActivity.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.newDrugDetails.drugLists.DrugListPaginatedActivity
import com.fenritra.drugs.newDrugDetails.smpcChapters.SmpcChapterActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** MainActivity.resolveDeepLink, each action to the screen or tab it opens (registered user). */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityDeepLinkTest {
    private val s = StubApp()
    private val app = s.app

    /**
     * Runs before every test, so each one starts from the registered user the class names; the
     * push test turns the ready flag off again for its own case.
     */
    @Before
    fun registeredUser() {
        s.signedUp()
        // Links wait in preferences until the drugs database is ready; here it is.
        Fenritra.setIsDrugsDatabseReady(true)
    }

    @After
    fun stop() {
        s.stop()
    }

    /**
     * The whole setup runs with the link as the intent's data, then one idle of the main looper
     * lets posted work finish; anything slower than that needs settle instead.
     */
    private fun open(link: String): MainActivity {
        val intent = Intent(app, MainActivity::class.java).setData(Uri.parse(link))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Each nextStartedActivity call removes the intent it returns, so this keeps pulling until
     * null and empties the queue; a second call sees only screens started after the first.
     */
    private fun startedScreens(main: MainActivity): List<String> =
        generateSequence { shadowOf(main).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun eachScreenActionOpensItsScreen() {
        // The web story's address is percent-encoded in its url query, and the ingredient link
        // carries its search term in q.
        val links = mapOf(
            "drugs://register" to RegistrationActivity::class.java,
            "drugs://profile" to ProfilePageActivity::class.java,
            "drugs://settings" to SettingsActivity::class.java,
            "drugs://story/web?url=https%3A%2F%2Fexample.org%2Fa" to HtmlViewActivity::class.java,
            "drugs://ingredient?q=paracetamol" to DrugListPaginatedActivity::class.java,
        )
        // A fresh activity per link keeps a screen started by one link from passing for the next;
        // the failure message shows the link and what really started.
        for ((link, screen) in links) {
            val started = startedScreens(open(link))
            assertTrue("$link -> $started", screen.name in started)
        }
    }

    @Test
    fun tabActionsSelectTheirTab() {
        // Tab actions start no screen; they show only as the bottom navigation's selected item.
        val icd = open("drugs://icd")
        assertEquals(R.id.icd10, icd.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId)
        val interactions = open("drugs://interactions")
        assertEquals(R.id.interactions_checker, interactions.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId)
    }

    @Test
    fun linksOfOtherSchemesAreIgnored() {
        // The path names the registration screen, but an https link on another host must not reach
        // it.
        val started = startedScreens(open("https://example.org/register"))
        assertTrue(started.toString(), RegistrationActivity::class.java.name !in started)
    }

    /** On the launch that extracts the ICD database a push's link waits for it, then opens its screen; the feed shows its drugs section. */
    @Test
    fun aPushOnTheLaunchThatExtractsTheIcdDatabaseOpensItsScreen() {
        // Undoes the @Before setting, so the push's link has to wait until the launch has
        // extracted the database.
        Fenritra.setIsDrugsDatabseReady(false)
        // The link travels as the "deeplink" extra, not as data, the way a push delivers it.
        val push = Intent(app, MainActivity::class.java).putExtra("deeplink", "drugs://settings")
        val main = Robolectric.buildActivity(MainActivity::class.java, push).setup().get()
        val started = mutableListOf<String>()
        // startedScreens drains the queue on each poll, so names are gathered across polls until
        // SettingsActivity is among them.
        s.settle { started += startedScreens(main); SettingsActivity::class.java.name in started }
        s.settle { s.row(main.findViewById(R.id.recyclerViewNews), app.getString(R.string.smpc_updates_newsfeed_drugs_section_cell_title_recent_updates)) != null }
    }

    /** A drug link naming a chapter opens the drug and on top its SmPC chapter, which shows the chapter's text. */
    @Test
    fun aChapterLinkShowsTheChaptersText() {
        // The part after '#' names the chapter to open on top of the drug.
        val main = open("drugs://drug/6f1c2a40-0001-4a00-9000-000000000001#dosing")
        val started = mutableListOf<Intent>()
        // One started intent is taken per poll, and the wait ends at two: the drug screen and its
        // chapter.
        s.settle { shadowOf(main).nextStartedActivity?.let { started += it }; started.size == 2 }
        // Compared as a set, so either start order passes.
        assertEquals(setOf(NewDrugDetailActivity::class.java.name, SmpcChapterActivity::class.java.name), started.map { it.component!!.className }.toSet())

        val chapter = Robolectric.buildActivity(SmpcChapterActivity::class.java, started.single { it.component!!.className == SmpcChapterActivity::class.java.name }).setup().get()
        // The first WebView anywhere under the decor view; the result stays null until
        // loadDataWithBaseURL has given it data.
        fun page() = s.views(chapter.window.decorView).filterIsInstance<WebView>().firstOrNull()?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        s.settle { page() != null }
        assertTrue(page()!!, page()!!.contains("Adulti: 500-1000 mg la 4-6 ore, maximum 4 g pe zi."))
    }

    /** A link to the web host's docs section opens that page (in the app's web view: no browser here). */
    @Test
    fun aWebDocsLinkOpensThePage() {
        val started = startedScreens(open("https://www.fenritra.com/ro/docs"))
        assertTrue(started.toString(), WebViewActivity::class.java.name in started)
    }

    /** A link on the app's web host (the manifest's https filter) opens the drug it names. */
    @Test
    fun aWebDrugLinkOpensThatDrug() {
        // ACTION_VIEW with https data and an explicit component, the way the system hands over a
        // link that matches the manifest's filter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenritra.com/ro/drugs/6f1c2a40-0001-4a00-9000-000000000001"), app, MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        var drug: Intent? = null
        // Stops at the first start of NewDrugDetailActivity; intents before it are drained from
        // the queue and dropped.
        s.settle { drug = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component!!.className == NewDrugDetailActivity::class.java.name }; drug != null }
        // The detail screen is built from the captured intent, so it loads the drug that the
        // link's id names.
        val screen = Robolectric.buildActivity(NewDrugDetailActivity::class.java, drug).setup().get()
        s.settle { StartSupport.visibleTexts(screen).any { "Panadol 500 mg" in it } }
    }
}
