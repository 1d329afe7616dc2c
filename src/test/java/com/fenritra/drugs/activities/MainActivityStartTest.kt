package com.fenritra.drugs.activities

import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.StubServer

/** Jobs 1 and 2 through the program's own start: Fenritra, then MainActivity's launch routing. */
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

        assertEquals(OnboardingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRegisteredUserLandsOnTheNewsTabFilledFromTheBackend() {
        StartSupport.signIn(app, "v6/users", mapOf("email" to "start.${System.nanoTime()}@fenritra.test", "password" to "parola-start",
            "first_name" to "Ana", "last_name" to "Pop", "international_title" to "MD", "country" to "RO"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

        assertEquals(R.id.news, main.findViewById<BottomNavigationView>(R.id.mainBottomNavigation).selectedItemId)
        val news = JsonParser.parseReader(StubServer::class.java.getResourceAsStream("/data/news.json")!!.reader()).asJsonArray
        // The feed as the user scrolls through it (the promotion and database cards come first)
        val feed = main.findViewById<RecyclerView>(R.id.recyclerViewNews)
        val shown = (0 until feed.adapter!!.itemCount).flatMap { feed.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); StartSupport.visibleTexts(main) }
        assertTrue(shown.toString(), news.any { it.asJsonObject["view"].asJsonObject["title"].asString in shown })
    }

    /** Job 21: a detail story opens its page in HtmlViewActivity, a link story its address in the browser tab. */
    @Test
    fun aTappedStoryOpensItsPageOrItsLink() {
        StartSupport.signIn(app, "v6/users", mapOf("email" to "story.${System.nanoTime()}@fenritra.test", "password" to "parola-story",
            "first_name" to "Ana", "last_name" to "Pop", "international_title" to "MD", "country" to "RO"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        s.settle { main.findViewById<RecyclerView>(R.id.recyclerViewNews).adapter?.itemCount ?: 0 > 0 }
        val feed = main.findViewById<RecyclerView>(R.id.recyclerViewNews)
        // The feed's row showing a story's title, scrolled to as a user would
        fun row(title: String): View = (0 until feed.adapter!!.itemCount).firstNotNullOf { position ->
            feed.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            (0 until feed.childCount).map { feed.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.title)?.text == title }
        }

        row("Rezumate SmPC actualizate pentru anticoagulante").performClick()
        val story = Robolectric.buildActivity(HtmlViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = shadowOf(story.findViewById<WebView>(R.id.web_view)).lastLoadData
        assertTrue(String(Base64.decode(page.data, Base64.DEFAULT)).contains("Rezumatul caracteristicilor produsului pentru warfarina"))

        row("Calculator nou: scorul PHQ-9").performClick()
        assertEquals("https://reference.invalid/news/phq9", shadowOf(main).nextStartedActivity.data!!.buildUpon().clearQuery().build().toString())
    }
}
