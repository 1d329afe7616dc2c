package com.fenritra.drugs.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.tools.AtcActivity
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.app.analytics.ConfigCatWrapper.FeatureFlags
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendActivity
import com.fenritra.drugs.ocr.IcResult
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.ocr.OcrInput
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.ocr.OcrResultContract
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.UserUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/** Jobs 30, 40, 41, 42, 43: the screens the started app opens for the demo user, on the stub backend. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreenJobsTest {
    private val s = StubApp()
    private val app = s.app

    @Before
    fun demoUser() = StartSupport.signIn(app, "v6/auth", mapOf("email" to "demo.medic@fenritra.test", "password" to "Demo-parola-1"))

    @After
    fun stop() = s.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    private fun next(screen: Activity): Intent = shadowOf(screen).nextStartedActivity!!

    /** The laid-out row of [list] showing [text], once loaded and scrolled to as a user would. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        s.settle {
            for (position in 0 until (list.adapter?.itemCount ?: 0)) {
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { showing(it, text) } ?: continue
                break
            }
            found != null
        }
        return found!!
    }

    private fun showing(view: View, text: String): Boolean = view.isShown &&
        (view is TextView && view.text.toString() == text || view is ViewGroup && (0 until view.childCount).any { showing(view.getChildAt(it), text) })

    @Test
    fun settingsEntriesChangeTheThemeAndDataCollectionAndOpenTheLegalPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        s.settle { main.findViewById<View>(R.id.settingsIcon)?.isShown == true }
        main.findViewById<View>(R.id.settingsIcon).performClick()
        val settings = open<SettingsActivity>(next(main))
        val list = settings.findViewById<RecyclerView>(R.id.recyclerViewSettings)

        row(list, app.getString(R.string.data_collection_title)).performClick()
        val dataCollection = open<DataCollectionActivity>(next(settings))
        dataCollection.findViewById<CompoundButton>(R.id.switchCollectData).performClick()
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(app).getBoolean(DataCollectionActivity.DATA_COLLECTION_KEY, true))

        row(list, app.getString(R.string.privacy_policy_title)).performClick()
        assertEquals(app.getString(R.string.privacy_link), next(settings).dataString)
        row(list, app.getString(R.string.licences_title)).performClick()
        val licences = open<LicensesActivity>(next(settings))
        val page = String(android.util.Base64.decode(shadowOf(licences.findViewById<android.webkit.WebView>(R.id.licenses_webview)).lastLoadData.data, 0))
        assertTrue(page, "Material Components for Android" in page)
        // Last: the new theme recreates the screens.
        row(list, app.getString(R.string.theme_settings)).performClick()
        val sheet = s.dialog()!!.findViewById<ViewGroup>(R.id.dialog_item_list_container)
        (0 until sheet.childCount).map { sheet.getChildAt(it) }.first { showing(it, app.getString(R.string.theme_settings_dark_theme)) }.performClick()
        assertEquals(ThemeUtils.Companion.ThemeOptions.DARK_THEME.themeId, ThemeUtils.getTheme(app).themeId)
    }

    @Test
    fun theLegendListsTheClassifications() {
        val legend = open<InteractionsLegendActivity>(Intent(app, InteractionsLegendActivity::class.java))
        val list = legend.findViewById<RecyclerView>(R.id.recyclerViewInteractionClassifications)
        // The stub's severities (interactions.json), as the legend lists them.
        row(list, "Interactiune majora")
        row(list, "Studii observationale.")
    }

    @Test
    fun theAtcTreeBrowsesDownToItsDrugs() {
        val atc = open<AtcActivity>(Intent(app, AtcActivity::class.java))
        val list = atc.findViewById<RecyclerView>(R.id.recyclerViewAtc)
        row(list, "Sistem musculo-scheletic").performClick()
        row(list, "Antiinflamatoare si antireumatice").performClick()
        row(list, app.getString(R.string.atc_drugs_overview)).performClick()
        val drugs = open<Activity>(next(atc))
        s.settle { StartSupport.visibleTexts(drugs).any { it.startsWith("Nurofen") } }
    }

    @Test
    fun aPhotoForTheCheckerReturnsTheStubsMatchesToTheCaller() {
        s.flags(FeatureFlags.IS_DRUGS_OCR_ENABLED.id to true)
        // The photo's words, printed as the stub reads them in place of OCR (a grey square per letter).
        val photo = Bitmap.createBitmap(8 * 7, 8, Bitmap.Config.ARGB_8888)
        "NUROFEN".forEachIndexed { i, c -> for (x in 0 until 8) for (y in 0 until 8) photo.setPixel(i * 8 + x, y, 0xff000000.toInt() or c.code * 0x010101) }
        val file = File(app.cacheDir, "photo.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val picked = OcrInput(Uri.fromFile(file), PhotoPickerCameraHelperObservable.ImageSource.PHOTO_PICKER, OcrActivity.LaunchedFrom.IC)
        val ocr = open<OcrActivity>(OcrResultContract().createIntent(app, picked))
        // The test's own call makes the user paid; the billing stand-in never does.
        UserUtil.setUserEntitlements(app, setOf("pro"))

        ocr.findViewById<View>(R.id.uploadImageIc).performClick()
        s.settle { ocr.isFinishing }
        assertEquals(OcrResult.Ic(IcResult.SUCCESS), OcrResultContract().parseResult(shadowOf(ocr).resultCode, shadowOf(ocr).resultIntent))
        // The caller, the interactions tab, holds the one drug found on the photo (its drugs tab counts it).
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.switchFragment(R.id.interactions_checker)
        val drugsTab = app.getString(R.string.ic_navigation_tab_drugs).uppercase() + " (1)"
        s.settle { drugsTab in StartSupport.visibleTexts(main) }
    }
}
