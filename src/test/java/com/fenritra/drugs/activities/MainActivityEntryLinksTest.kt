/*
 * Tests that MainActivity accepts intents it did not get from a typed link: the launcher shortcuts
 * it publishes, and the paywall links. Each test starts from a signed-up user who has not paid,
 * with the drugs database marked ready. open runs the full activity setup and one main-looper
 * idle. firstStarted sends a link as the intent's data and reads only the first screen started, or
 * null if none started.
 */
package com.fenritra.drugs.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.ShortcutManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The launcher shortcuts and the paywall links MainActivity.getDeepLinkUri and resolveDeepLink accept (registered, unpaid user). */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainActivityEntryLinksTest {
    private val s = StubApp()
    private val app = s.app

    @Before
    fun registeredUser() {
        s.signedUp()
        Fenritra.setIsDrugsDatabseReady(true)
    }

    @After
    fun stop() {
        s.stop()
    }

    private fun open(intent: Intent): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun firstStarted(link: String) =
        shadowOf(open(Intent(app, MainActivity::class.java).setData(Uri.parse(link)))).nextStartedActivity?.component?.className

    @Test
    fun theSearchShortcutOpensTheDrugsTab() {
        // A plain launch comes first, because the dynamic shortcuts read below exist only once an
        // activity has started.
        open(Intent(app, MainActivity::class.java))
        val shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app).associateBy { it.id }
        // Exactly these four ids; an extra or missing shortcut fails the test.
        assertEquals(setOf(ShortcutManager.DRUG_SEARCH_SHORTCUT_ID, ShortcutManager.DRUG_OCR_SHORTCUT_ID,
            ShortcutManager.DRUG_ICD_SHORTCUT_ID, ShortcutManager.DRUG_TOOLS_SHORTCUT_ID), shortcuts.keys)
        
        // The shortcut's own intent starts a second MainActivity, just as the launcher would.
        val search = open(shortcuts.getValue(ShortcutManager.DRUG_SEARCH_SHORTCUT_ID).intent)
        
        // The tab fragment's tag is its menu id as a string; being visible means the drugs tab is
        // the one showing.
        assertTrue(search.supportFragmentManager.findFragmentByTag(R.id.drugs.toString())!!.isVisible)
    }

    @Test
    fun thePaywallLinkOpensTheLayoutItsFromNamesForAnUnpaidUser() {
        // The scheme comes from resources, so the test follows whatever scheme the build declares;
        // the from=login query switches the paywall layout.
        assertEquals(PaywallActivity::class.java.name, firstStarted("${app.getString(R.string.scheme)}://paywall"))
        assertEquals(LoginPaywallActivity::class.java.name, firstStarted("${app.getString(R.string.scheme)}://paywall?from=login"))
    }
}
