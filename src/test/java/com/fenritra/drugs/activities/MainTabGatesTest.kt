/*
 * Each test signs up an unpaid user, writes the remote flags, builds MainActivity and switches
 * tabs with switchFragment. start drains every activity launched at startup, so select sees only
 * what one tab switch starts. shown finds a tab's fragment through a tag made from its id.
 */
package com.fenritra.drugs.activities

import android.os.Looper
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.app.analytics.ConfigCatWrapper.FeatureFlags
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** MainActivity's tab gates for a registered user whom the billing stand-in answers unpaid. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainTabGatesTest {
    private val s = StubApp()
    private val app = s.app

    @Before
    fun unpaidUser() {
        s.signedUp()
    }

    @After
    fun stop() {
        s.stop()
    }

    private fun start(flags: Map<String, Any>): MainActivity {
        RemoteFlags.set(app, app.configCatWrapper.getClient(), flags)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity removes the intent it returns, so this loop empties the queue of
        // startup launches.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    private fun select(main: MainActivity, tab: Int): String? {
        // The bottom bar's items call this (MainActivityCallbackListener), as do the other tabs' shortcuts.
        main.switchFragment(tab)
        // The looper runs the switch's posted work before its launches are read; the result is
        // null when the switch started nothing.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(main).nextStartedActivity?.component?.className
    }

    private fun shown(main: MainActivity, tab: Int) = main.supportFragmentManager.findFragmentByTag(tab.toString())!!.isVisible

    @Test
    fun theInteractionsCheckerStaysLockedForAnUnpaidUserUnlessTheFlagOpensIt() {
        // With no flags written, IS_IC_TAB_OPENED_FOR_FREE_USERS is absent, and the checker tab
        // shows its lock fragment instead.
        val locked = start(emptyMap())
        select(locked, R.id.interactions_checker)
        assertTrue(shown(locked, R.id.interactions_lock))
        assertTrue(!shown(locked, R.id.interactions_checker))
        // The lock screen says why, and its button opens the paywall.
        val lock = locked.supportFragmentManager.findFragmentByTag(R.id.interactions_lock.toString())!!.requireView()
        assertTrue(app.getString(R.string.interactions_lock_message) in StartSupport.visibleTexts(locked))
        s.tap(lock, app.getString(R.string.paywall_start_free_trial))
        assertNotNull(shadowOf(locked).nextStartedActivity)

        val opened = start(mapOf(FeatureFlags.IS_IC_TAB_OPENED_FOR_FREE_USERS.id to true))
        select(opened, R.id.interactions_checker)
        assertTrue(shown(opened, R.id.interactions_checker))
    }

    @Test
    fun theToolsAndIcdTabsShowThePaywallWhereConfiguredAndStayReachable() {
        // The flag holds a JSON object mapping locations to booleans. Only "Tools tab" is set, so
        // only that switch starts the paywall, and the Tools fragment still shows.
        val main = start(mapOf(FeatureFlags.AUTOMATIC_PAYWALLS_LOCATIONS.id to """{"Tools tab":true}"""))
        assertEquals(PaywallActivity::class.java.name, select(main, R.id.tools))
        assertTrue(shown(main, R.id.tools))
        // ICD tab is not a configured location; the free tabs never open a paywall.
        assertNull(select(main, R.id.icd10))
        assertTrue(shown(main, R.id.icd10))
        assertNull(select(main, R.id.drugs))
        assertNull(select(main, R.id.cme))
    }
}
