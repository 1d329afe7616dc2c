/*
 * Builds the real limiter and tracker over a SharedPreferences store, serves the flags through
 * ConfigCat local overrides, and fixes the clock at now, then checks which calls to the use case
 * allow a paywall. The use case takes a PaywallSource; when it answers true, the tracker stores
 * now, and later calls count that entry against the limits. ConfigCatClient.get returns the client
 * already registered for a key, so a test that builds a second use case first calls closeAll so
 * the new overrides take effect.
 */
package com.fenritra.drugs.utils.automaticPaywallsLimits

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.configcat.ConfigCatClient
import com.configcat.OverrideBehaviour
import com.configcat.OverrideDataSourceBuilder
import com.fenritra.drugs.app.analytics.ConfigCatWrapper
import com.fenritra.drugs.extensions.PaywallSource
import com.fenritra.drugs.useCases.AutomaticPaywallDisplayLimiterUseCase
import com.fenritra.drugs.utils.ConfigCatApiUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An automatic paywall shows only at a source the ConfigCat locations enable and while the shows
 * stored in the last 1 / 7 / 30 days stay under the ConfigCat limits; each show is counted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutomaticPaywallDisplayTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * One day in seconds, because the store keeps epoch seconds; with now at day 1000, going back
     * even 30 days still gives a positive time.
     */
    private val day = 24 * 60 * 60L
    private val now = 1000 * day
    private val storage = AutomaticPaywallLimitsStorageImpl(context.getSharedPreferences("limits", Context.MODE_PRIVATE))

    @After
    fun closeConfigCat() = ConfigCatClient.closeAll()

    /** The flags as ConfigCat serves them: the wrapper gets the client already made for its key. */
    private fun useCase(limits: String?, locations: String? = """{"App launch":true}"""): AutomaticPaywallDisplayLimiterUseCase {
        // A null flag is dropped from the map, so the override source holds no value for that flag
        // at all.
        val flags = mapOf(
            ConfigCatWrapper.FeatureFlags.AUTOMATIC_PAYWALLS_LIMITS.id to limits,
            ConfigCatWrapper.FeatureFlags.AUTOMATIC_PAYWALLS_LOCATIONS.id to locations,
        ).filterValues { it != null }
        ConfigCatClient.get(ConfigCatApiUtil.getConfigCatKey(context)) {
            it.flagOverrides(OverrideDataSourceBuilder.map(flags), OverrideBehaviour.LOCAL_ONLY)
        }
        val configCat = ConfigCatWrapper(context)
        val limiter = AutomaticPaywallLimitsDisplayLimiterImpl(
            AutomaticPaywallLimitsProviderImpl(configCat), AutomaticPaywallLocationsProviderImpl(configCat), storage,
        ) { now }
        return AutomaticPaywallDisplayLimiterUseCase(limiter, AutomaticPaywallLimitsTrackerImpl(storage) { now })
    }

    @Test
    fun onlyEnabledLocationsShowAndEachShowCountsTowardTheLimit() {
        val show = useCase("""{"1_day":2}""")
        assertEquals(false, show(PaywallSource.ICD_TAB))
        // With a 1-day limit of 2, the first two shows pass and are stored, and the third finds
        // two shows in the last day and is refused. Neither the refused ICD_TAB call nor the third
        // call adds anything to storage.
        assertEquals(listOf(true, true, false), List(3) { show(PaywallSource.APP_LAUNCH) })
        assertEquals(listOf(now, now), storage.load())
    }

    @Test
    fun aShowCountsOnlyWhileYoungerThanTheWindow() {
        val show = useCase("""{"1_day":1,"30_days":2}""")
        // These shows are exactly one day and exactly thirty days old, and the call is allowed, so
        // a show on a window's edge is not counted in that window.
        storage.replaceAll(listOf(now - day, now - 30 * day))
        assertEquals(true, show(PaywallSource.APP_LAUNCH))
        // One second younger than a day, this show is in the 1-day window and fills its limit of
        // 1.
        storage.replaceAll(listOf(now - day + 1))
        assertEquals(false, show(PaywallSource.APP_LAUNCH))
        // Neither show falls within one day, but both fall within 30 days, which fills that limit
        // of 2.
        storage.replaceAll(listOf(now - 8 * day, now - 29 * day))
        assertEquals(false, show(PaywallSource.APP_LAUNCH))
    }

    @Test
    fun aZeroLimitBlocksEvenWithoutHistory() {
        assertEquals(false, useCase("""{"7_days":0}""")(PaywallSource.APP_LAUNCH))
    }

    @Test
    fun noOrBrokenLimitsLeaveShowsUnlimited() {
        // Fifty shows within the last 50 seconds; despite this history, both a missing limits flag
        // and one that is not valid JSON allow the show.
        storage.replaceAll(List(50) { now - it })
        assertEquals(true, useCase(null)(PaywallSource.APP_LAUNCH))
        ConfigCatClient.closeAll()
        assertEquals(true, useCase("{not json")(PaywallSource.APP_LAUNCH))
    }

    @Test
    fun noOrBrokenLocationsShowNowhere() {
        // With no locations flag, or with one that is a JSON array instead of an object, no source
        // is enabled and nothing is stored.
        assertEquals(false, useCase(null, locations = null)(PaywallSource.APP_LAUNCH))
        ConfigCatClient.closeAll()
        assertEquals(false, useCase(null, locations = "[1]")(PaywallSource.APP_LAUNCH))
        assertEquals(emptyList<Long>(), storage.load())
    }
}
