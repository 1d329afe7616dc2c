/*
 * Checks the store both directly and through the tracker, which adds its clock's time to the
 * stored list on each trackPaywallShown and prunes old entries in the same write.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Automatic paywall shows are kept as epoch seconds; shows older than 60 days are dropped when a
 * new one is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutomaticPaywallLimitsStorageTest {
    private val day = 24 * 60 * 60L
    private val storage = AutomaticPaywallLimitsStorageImpl(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("limits", Context.MODE_PRIVATE),
    )

    @Test
    fun trackerStoresEachShowAndDropsThoseOlderThanSixtyDays() {
        val now = 100 * day
        // A show exactly 60 days old is kept and one 61 days old is dropped; the kept entries keep
        // their order and the new show goes last.
        storage.replaceAll(listOf(now - 61 * day, now - 60 * day, now - 2 * day))
        AutomaticPaywallLimitsTrackerImpl(storage) { now }.trackPaywallShown()
        assertEquals(listOf(now - 60 * day, now - 2 * day, now), storage.load())
    }

    @Test
    fun noStoredShowsReadsAsEmpty() {
        // A fresh preferences file with nothing stored reads as an empty list, not as null or a
        // failure.
        assertEquals(emptyList<Long>(), storage.load())
    }
}
