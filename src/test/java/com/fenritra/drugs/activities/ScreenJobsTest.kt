package com.fenritra.drugs.activities

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.tools.AtcActivity
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.app.analytics.ConfigCatWrapper.FeatureFlags
import com.fenritra.drugs.data.model.DrugInfo
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.interactions.interactionsLegend.InteractionsLegendActivity
import com.fenritra.drugs.newDrugDetails.drugChanges.UpdatedSmpcsActivity
import com.fenritra.drugs.ocr.IcResult
import com.fenritra.drugs.ocr.OcrActivity
import com.fenritra.drugs.ocr.OcrInput
import com.fenritra.drugs.ocr.OcrResult
import com.fenritra.drugs.ocr.OcrResultContract
import com.fenritra.drugs.utils.PhotoPickerCameraHelperObservable
import com.fenritra.drugs.utils.ThemeUtils
import com.fenritra.drugs.utils.FreemiumUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/** The screens the started app opens for the demo user, on the stub backend. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h740dp")
class ScreenJobsTest {
    private val s = StubApp()
    private val app = s.app

    @Before
    fun demoUser() = s.demoUser()

    @After
    fun stop() {
        s.stop()
        // The theme a test picks is process-wide (AppCompatDelegate): the next tests start from the system's.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()
        .also { c -> s.settle { shadowOf(c.get()).nextStartedActivity == null && c.get().findViewById<View>(R.id.settingsIcon) != null } }

    private fun main(): MainActivity = start().get()

    @Test
    fun settingsEntriesChangeDataCollectionOpenTheLegalPagesAndChangeTheTheme() {
        val main = main()
        main.findViewById<View>(R.id.settingsIcon).performClick()
        val settings = s.next(main)
        val list = settings.findViewById<RecyclerView>(R.id.recyclerViewSettings)
        s.rows(list, app.getString(R.string.theme_settings))
        // The phone has Play services: the rate entry shows and opens the app's page in the Play Store.
        checkNotNull(s.row(list, app.getString(R.string.rate_us))) { "no rate entry" }.performClick()
        assertEquals(app.getString(R.string.url_google_play), shadowOf(settings).nextStartedActivity.dataString)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        s.rows(list, app.getString(R.string.data_collection_title), app.getString(R.string.privacy_policy_title), app.getString(R.string.licences_title))

        // Manufacturer and Sources open under their toolbar, with their texts.
        for ((entry, text) in listOf(R.string.settings_manufacturer_title to R.string.made_by_fenritra, R.string.sources to R.string.disclaimer)) {
            s.tap(list, app.getString(entry))
            val screen = s.next(settings)
            assertTrue(s.toolbarTitle(screen).isNotBlank())
            assertTrue(StartSupport.visibleTexts(screen).toString(), app.getString(text) in StartSupport.visibleTexts(screen))
        }

        s.tap(list, app.getString(R.string.data_collection_title))
        // The switch, tapped by its label.
        s.tap(s.next(settings).window.decorView, app.getString(R.string.data_collection_title))
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(DataCollectionActivity.DATA_COLLECTION_KEY, true))

        s.tap(list, app.getString(R.string.privacy_policy_title))
        assertEquals(app.getString(R.string.privacy_link), shadowOf(settings).nextStartedActivity.dataString)
        s.tap(list, app.getString(R.string.licences_title))
        val page = shadowOf(s.next(settings).findViewById<WebView>(R.id.licenses_webview)).lastLoadData.data
        assertTrue("Material Components for Android" in String(Base64.decode(page, 0)))

        // Last: the new theme recreates the screens.
        s.row(list, app.getString(R.string.theme_settings))!!.performClick()
        s.tap(s.dialog()!!.window!!.decorView, app.getString(R.string.theme_settings_dark_theme))
        assertEquals(ThemeUtils.Companion.ThemeOptions.DARK_THEME.themeId, ThemeUtils.getTheme(app).themeId)
        // The screens open dark with their texts readable: light on the dark window (values-night).
        main.findViewById<View>(R.id.settingsIcon).performClick()
        val dark = s.next(main)
        val rows = dark.findViewById<RecyclerView>(R.id.recyclerViewSettings).also { s.rows(it, app.getString(R.string.theme_settings)) }
        val row = s.views(rows).filterIsInstance<TextView>().first { it.text.toString() == app.getString(R.string.theme_settings) }
        // The rows' texts and the toolbar's title ("Fenritra")
        for (text in listOf(row, s.views(dark.findViewById(R.id.toolBar)).filterIsInstance<TextView>().single()))
            assertTrue(Color.luminance(text.currentTextColor) - Color.luminance((dark.window.decorView.background as ColorDrawable).color) > 0.5f)
    }

    @Test
    fun theLegendListsTheClassifications() {
        val legend = Robolectric.buildActivity(InteractionsLegendActivity::class.java).setup().get()
        // The stub's severities and evidence levels (interactions.json).
        val list = legend.findViewById<RecyclerView>(R.id.recyclerViewInteractionClassifications)
        s.rows(list, "Interactiune majora")
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        s.rows(list, "Studii observationale.")
    }

    /** A drug's SmPC changes open from its drug info as from its uuid and name: titled with the drug, listing its change. */
    @Test
    fun aDrugsSmpcChangesOpenFromItsDrugInfo() {
        val warfarin = DrugInfo("Warfarin Orion 5 mg comprimate", "warfarina", false, "6f1c2a40-0004-4a00-9000-000000000004", true, false, null, null, null)
        val c = Robolectric.buildActivity(UpdatedSmpcsActivity::class.java, UpdatedSmpcsActivity.getUpdatedSmpcsActivityIntent(app, warfarin)).setup()
        assertEquals(warfarin.registeredName, c.get().title)
        s.settle { "Clarificata frecventa monitorizarii INR." in StartSupport.visibleTexts(c.get()) }
        // Closed: a theme picked by a later test recreates the screens still open (AppCompatDelegate's, process-wide).
        c.pause().stop().destroy()
    }

    @Test
    fun theAtcTreeBrowsesDownToItsDrugs() {
        val atc = Robolectric.buildActivity(AtcActivity::class.java).setup().get()
        val list = atc.findViewById<RecyclerView>(R.id.recyclerViewAtc)
        for (level in listOf("Sistem musculo-scheletic", "Antiinflamatoare si antireumatice")) {
            s.rows(list, level)
            s.tap(list, level)
        }
        // The level's drugs row (its count), under the "drugs (M01)" title.
        val overview = app.getString(R.string.atc_drugs_overview)
        list.getChildAt(s.rows(list, "$overview (M01)").indexOfFirst { it.startsWith("$overview ") && !it.endsWith(")") }).performClick()
        val drugs = s.next(atc)
        s.rows(drugs.findViewById(R.id.recyclerViewDrugList), "Nurofen 400 mg")
        // under its toolbar, titled with that level
        assertTrue(s.toolbarTitle(drugs), s.toolbarTitle(drugs).startsWith("M01 "))
        // The back row returns to the top level.
        s.tap(list, app.getString(R.string.back))
        s.rows(list, "Tract digestiv si metabolism")
        // A search with no match shows its message instead of the list; cleared, the tree is back.
        val search = atc.findViewById<SearchView>(R.id.search_view)
        search.setQuery("qqzzx", false)
        s.settle { app.getString(R.string.no_results) in StartSupport.visibleTexts(atc) }
        assertFalse(list.isShown)
        search.setQuery("", false)
        s.rows(list, "Tract digestiv si metabolism")
    }

    /** The CME tab on a device with a browser that serves Custom Tabs (the bottom bar's tab: ScreenListsTest): a course opens there; back in the tab, the course is fetched again. */
    @Test
    fun theCmeTabListsTheCoursesAndACourseOpens() {
        val browser = ComponentName("com.android.chrome", "Browser")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
            addServiceIfNotPresent(browser)
            addIntentFilterForService(browser, IntentFilter(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
        }
        Fenritra.setIsDrugsDatabseReady(true)
        val c = start()
        val main = c.get()
        // The news feed's "all educations" row starts the app's cme link, which the running MainActivity (singleTask) takes.
        val feed = main.findViewById<RecyclerView>(R.id.recyclerViewNews)
        val all = app.getString(R.string.newsfeed_cme_all_educations)
        s.settle { s.row(feed, all) != null }
        s.tap(feed, all)
        c.newIntent(shadowOf(main).nextStartedActivity)
        s.settle { main.findViewById<View>(R.id.recyclerViewCme)?.isShown == true }
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewCme)
        s.rows(list, "Anticoagularea in practica", "Managementul durerii acute")
        // A course row's texts stand one under another, none drawn over another.
        val row = (0 until list.childCount).map(list::getChildAt).first { r -> s.views(r).any { it is TextView && it.text == "Anticoagularea in practica" } }
        val tops = s.views(row).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { IntArray(2).apply(it::getLocationInWindow)[1] }
        assertEquals(tops.toString(), tops.size, tops.distinct().size)
        s.tap(list, "Anticoagularea in practica")
        val tab = shadowOf(main).nextStartedActivity
        assertEquals(browser.packageName, tab.`package`)
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals("anticoagularea-in-practica", tab.data!!.lastPathSegment)
        // Back from the tab: GET v6/courses/{name}, whose ETag (the one course's, not the list's) the app keeps.
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val listTag = prefs.getString("cme_etag", null)
        c.pause().resume()
        s.settle { prefs.getString("cme_etag", null) != listTag }
        s.rows(list, "Anticoagularea in practica")
    }

    @Test
    fun aPhotoForTheCheckerReturnsTheStubsMatchesToTheCaller() {
        s.flags(FeatureFlags.IS_DRUGS_OCR_ENABLED.id to true, FeatureFlags.IS_ICD_OCR_ENABLED.id to true)
        // The photo's words, printed as the stub reads them in place of OCR (a grey square per letter).
        val photo = Bitmap.createBitmap(8 * 7, 8, Bitmap.Config.ARGB_8888)
        "NUROFEN".forEachIndexed { i, c -> for (x in 0 until 8) for (y in 0 until 8) photo.setPixel(i * 8 + x, y, 0xff000000.toInt() or c.code * 0x010101) }
        val file = File(app.cacheDir, "photo.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val picked = OcrInput(Uri.fromFile(file), PhotoPickerCameraHelperObservable.ImageSource.PHOTO_PICKER, OcrActivity.LaunchedFrom.IC)
        // The test's own call makes the user paid at the billing stand-in; the screen's start reads it.
        s.paid(StubApp.DEMO, Entitlement.PRO.entitlementId)
        val ocr = Robolectric.buildActivity(OcrActivity::class.java, OcrResultContract().createIntent(app, picked)).setup().get()
        s.settle { FreemiumUtil.isSubscribed(app) }
        // Opened from the checker, the screen offers no ICD search, though its flag is on.
        assertFalse(app.getString(R.string.ocr_upload_image_icd) in StartSupport.visibleTexts(ocr))

        s.tap(ocr.window.decorView, app.getString(R.string.ocr_upload_image_ic))
        s.settle { ocr.isFinishing }
        assertEquals(OcrResult.Ic(IcResult.SUCCESS), OcrResultContract().parseResult(shadowOf(ocr).resultCode, shadowOf(ocr).resultIntent))
        // The caller, the interactions tab, lists the drug found on the photo among the chosen ones.
        val main = main()
        main.findViewById<View>(R.id.interactions_checker).performClick()
        s.settle { main.findViewById<View>(R.id.recyclerViewInteractionsDrugTab)?.isShown == true }
        s.rows(main.findViewById(R.id.recyclerViewInteractionsDrugTab), "Nurofen")
        // The ICD tab's camera button opens the sheet that picks the photo's source: two entries a user reads and reaches.
        main.findViewById<View>(R.id.icd10).performClick()
        s.settle { main.supportFragmentManager.findFragmentByTag(R.id.icd10.toString())?.view?.findViewById<View>(R.id.btnSearch)?.isShown == true }
        main.supportFragmentManager.findFragmentByTag(R.id.icd10.toString())!!.requireView().findViewById<View>(R.id.btnSearch).performClick()
        s.settle { s.dialog()?.window?.decorView?.isLaidOut == true }
        val sheet = s.dialog()!!.window!!.decorView
        for ((entry, label) in listOf(R.id.camera to R.string.ocr_select_camera, R.id.gallery to R.string.ocr_select_library)) {
            val view = sheet.findViewById<View>(entry)
            assertTrue(view.height > 0 && s.views(view).any { it is TextView && it.text == app.getString(label) })
        }
    }

    /** Native graphics: decoding fails on what is no image, as on a phone. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoThatCannotBeReadShowsTheGeneralError() {
        s.flags(FeatureFlags.IS_DRUGS_OCR_ENABLED.id to true)
        val file = File(app.cacheDir, "photo.jpg").apply { writeText("not a photo") }
        val picked = OcrInput(Uri.fromFile(file), PhotoPickerCameraHelperObservable.ImageSource.PHOTO_PICKER, OcrActivity.LaunchedFrom.IC)
        s.paid(StubApp.DEMO, Entitlement.PRO.entitlementId)
        val ocr = Robolectric.buildActivity(OcrActivity::class.java, OcrResultContract().createIntent(app, picked)).setup().get()
        s.settle { FreemiumUtil.isSubscribed(app) }

        s.tap(ocr.window.decorView, app.getString(R.string.ocr_upload_image_ic))
        s.settle { app.getString(R.string.ic_error_general_title) in StartSupport.visibleTexts(ocr) }
    }
}
