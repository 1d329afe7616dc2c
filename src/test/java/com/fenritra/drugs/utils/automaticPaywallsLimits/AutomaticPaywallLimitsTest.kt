package com.fenritra.drugs.utils.automaticPaywallsLimits

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The automatic paywall is shown at an enabled location while no window limit (1, 7, 30 days) is
 * reached; each show is stored and counts against the limits.
 */
@RunWith(RobolectricTestRunner::class)
class AutomaticPaywallLimitsTest {
    private val day = 24 * 60 * 60L
    private var now = 100 * day
    private lateinit var storage: AutomaticPaywallLimitsStorageImpl

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        storage = AutomaticPaywallLimitsStorageImpl(context.getSharedPreferences("limits", Context.MODE_PRIVATE))
    }

    private fun useCase(limits: AutomaticPaywallLimits, locations: AutomaticPaywallLocations) =
        AutomaticPaywallDisplayLimiterUseCase(
            AutomaticPaywallLimitsDisplayLimiterImpl(
                object : AutomaticPaywallLimitsProvider { override fun load() = limits },
                object : AutomaticPaywallLocationsProvider { override fun load() = locations },
                storage,
            ) { now },
            AutomaticPaywallLimitsTrackerImpl(storage) { now },
        )

    @Test
    fun showsUntilTheDailyLimitAndAgainTheNextDay() {
        val useCase = useCase(AutomaticPaywallLimits(oneDayLimit = 2), AutomaticPaywallLocations(appLaunch = true))
        assertTrue(useCase(PaywallSource.APP_LAUNCH))
        assertTrue(useCase(PaywallSource.APP_LAUNCH))
        assertFalse(useCase(PaywallSource.APP_LAUNCH))
        assertEquals(2, storage.load().size)
        now += day
        assertTrue(useCase(PaywallSource.APP_LAUNCH))
    }

    @Test
    fun weeklyAndMonthlyWindowsCountOlderShows() {
        storage.replaceAll(listOf(now - 6 * day, now - 20 * day))
        assertFalse(useCase(AutomaticPaywallLimits(sevenDaysLimit = 1), AutomaticPaywallLocations(toolsTab = true))(PaywallSource.TOOLS_TAB))
        assertFalse(useCase(AutomaticPaywallLimits(thirtyDaysLimit = 2), AutomaticPaywallLocations(toolsTab = true))(PaywallSource.TOOLS_TAB))
        assertTrue(useCase(AutomaticPaywallLimits(sevenDaysLimit = 2, thirtyDaysLimit = 3), AutomaticPaywallLocations(toolsTab = true))(PaywallSource.TOOLS_TAB))
    }

    @Test
    fun zeroLimitBlocksAndUnsetLimitsAllow() {
        val locations = AutomaticPaywallLocations(icdTab = true)
        assertFalse(useCase(AutomaticPaywallLimits(thirtyDaysLimit = 0), locations)(PaywallSource.ICD_TAB))
        storage.replaceAll(List(50) { now - it })
        assertTrue(useCase(AutomaticPaywallLimits(), locations)(PaywallSource.ICD_TAB))
    }

    @Test
    fun disabledOrUnlistedLocationShowsNothingAndIsNotCounted() {
        val useCase = useCase(AutomaticPaywallLimits(), AutomaticPaywallLocations(appLaunch = true, drugDetails = false))
        assertFalse(useCase(PaywallSource.DRUG_DETAILS))
        assertFalse(useCase(PaywallSource.SETTINGS))
        assertTrue(storage.load().isEmpty())
    }

    @Test
    fun storingDropsShowsOlderThanSixtyDays() {
        storage.replaceAll(listOf(now - 61 * day, now - 59 * day))
        storage.store(now)
        assertEquals(listOf(now - 59 * day, now), storage.load())
    }
}
