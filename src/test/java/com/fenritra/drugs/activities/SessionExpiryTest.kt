/*
 * Checks BaseActivity's session expiry against start and stop times written straight into a
 * "session" preferences file that an anonymous BaseActivity reads. The cases sit 100 ms on either
 * side of a minute, and they show that either time falling within the minute keeps the session
 * live.
 */
package com.fenritra.drugs.activities

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen refreshes the session when the app's last start and last stop both lie over a minute back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionExpiryTest {
    private val preferences = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("session", 0)
    private val screen = object : BaseActivity() {}.also { it.preferences = preferences }

    private fun expiredAfter(sinceStart: Long, sinceStop: Long): Boolean {
        val now = System.currentTimeMillis()
        // Both times are stored as offsets back from a single now, and commit writes them before
        // hasSessionExpired reads them.
        preferences.edit().putLong(BaseActivity.ACTIVITY_ONSTART_TIME, now - sinceStart)
            .putLong(BaseActivity.ACTIVITY_ONSTOP_TIME, now - sinceStop).commit()
        return screen.hasSessionExpired()
    }

    @Test
    fun expiresOnlyWhenStartAndStopAreBothOverAMinuteBack() {
        assertEquals(false, expiredAfter(59_900, 59_900))
        assertEquals(true, expiredAfter(60_100, 60_100))
        assertEquals(false, expiredAfter(600_000, 59_000))
        assertEquals(false, expiredAfter(59_000, 600_000))
    }

    @Test
    fun aClearedSessionIsExpired() {
        // Storing both times as now first means the expiry asserted next comes from clearSession
        // alone.
        expiredAfter(0, 0)
        screen.clearSession()
        assertEquals(true, screen.hasSessionExpired())
    }
}
