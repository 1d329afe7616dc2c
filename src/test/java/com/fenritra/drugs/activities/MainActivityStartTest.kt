package com.fenritra.drugs.activities

import android.os.Looper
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
}
