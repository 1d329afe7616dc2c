/*
 * Signs a new user in before each test, then changes or deletes that account at the stub backend
 * through a direct OkHttp call that carries the stored token. It then opens SettingsActivity and
 * runs the main looper until the app has taken in the change. A changed name must replace the
 * stored user. A deleted account, or a token the backend does not know, must leave the user
 * unregistered and start MainActivity.
 */
package com.fenritra.drugs.activities

import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.utils.ApiUtil
import com.fenritra.drugs.utils.UserUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** From the program's start, a screen opened after the session lapsed refreshes it at the backend (GET v6/users). */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SessionRefreshTest {
    private val s = StubApp()
    private val app = s.app

    @Before
    fun signIn() {
        // The nanoTime suffix gives each test its own new account.
        StartSupport.signIn(app, "v6/users", mapOf("email" to "refresh.${System.nanoTime()}@fenritra.test", "password" to "parola-start",
            "name" to "Ana Pop", "international_title" to "MD", "country" to "RO"))
    }

    @After
    fun stop() {
        s.stop()
    }

    /** The account changed elsewhere (another device): PUT or DELETE v6/users with the stored token. */
    private fun elsewhere(method: String, body: String = "{}") {
        val request = Request.Builder().url(ApiUtil.getFenritraApiSubdomain(app) + "v6/users")
            .header("med-access-token", UserUtil.getAccessToken(app)).method(method, body.toRequestBody()).build()
        // A failing status stops the test with the method and the status code, before any screen
        // opens.
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { "$method: ${it.code}" } }
    }

    /** Opens a screen (no session times stored: expired) and runs the main looper until [done]. */
    private fun openScreenUntil(done: () -> Boolean): SettingsActivity =
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get().also { s.settle(done) }

    @Test
    fun theStoredUserIsRefreshed() {
        elsewhere("PUT", """{"name":"Ana Ionescu"}""")
        // Waits until the stored name differs from the signed-in one, for at most the 30 seconds
        // StubApp.settle allows.
        openScreenUntil { UserUtil.getUser(app).name != "Ana Pop" }
        assertEquals("Ana Ionescu", UserUtil.getUser(app).name)
    }

    private fun assertLoggedOut() {
        val screen = openScreenUntil { !UserUtil.isRegistered(app) }
        assertEquals(false, UserUtil.isRegistered(app))
        // The next activity the settings screen started must be MainActivity, where the logged-out
        // user is sent.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDeletedAccountIsLoggedOut() {
        elsewhere("DELETE")
        assertLoggedOut()
    }

    @Test
    fun anUnknownTokenIsLoggedOut() {
        // Replaces the stored token, so the refresh goes out with a token the backend did not
        // issue.
        UserUtil.setAccessToken(app, "unknown")
        assertLoggedOut()
    }
}
