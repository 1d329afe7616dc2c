package com.fenritra.drugs.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.app.StartSupport
import com.fenritra.drugs.interactions.confirmReplacement.InteractionConfirmActivity
import com.fenritra.drugs.interactions.interactionsList.InteractionsListActivity
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import theme.AccentColors

/**
 * The lists of the drugs, interactions and CME screens, reached from the start by the stub's demo user:
 * each lays out the rows the backend's answer gives it.
 */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h740dp")
class ScreenListsTest {
    private val s = StubApp()
    private val app = s.app

    @After
    fun stop() = s.stop()

    /** The demo user's tabs; [paid] by the test's own call at the billing stand-in. */
    private fun start(paid: Boolean = false): MainActivity {
        s.demoUser()
        if (paid) s.paid(StubApp.DEMO, Entitlement.PRO.entitlementId)
        Fenritra.setIsDrugsDatabseReady(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        s.settle { shadowOf(main).nextStartedActivity == null && FreemiumUtil.isSubscribed(app) == paid }
        return main
    }

    /** The bottom navigation's tab [id], tapped, once its fragment shows. */
    private fun tab(main: MainActivity, id: Int): View {
        main.findViewById<View>(id).performClick()
        return main.supportFragmentManager.findFragmentByTag(id.toString())!!.let { f -> s.settle { f.view?.isShown == true }; f.requireView() }
    }

    private fun type(search: View, text: String) = search.findViewById<MainSearchView>(R.id.searchView).searchViewTextEntry.setText(text)

    /** Each interaction row [list] laid out shows its severity's colour: its icon has a height. */
    private fun assertSeverityIconsShow(list: RecyclerView) =
        assertTrue(s.views(list).filter { it.id == R.id.icon }.let { it.isNotEmpty() && it.all { icon -> icon.height > 0 } })

    private fun list(screen: Activity, id: Int): RecyclerView {
        s.settle { screen.findViewById<RecyclerView>(id)?.isShown == true }
        return screen.findViewById(id)
    }

    @Test
    fun aDrugFoundBySearchShowsItsFourTabsAndTheListOfItsParallels() {
        val main = start(paid = true)
        val drugs = tab(main, R.id.drugs)
        type(drugs, "paracetamol")
        s.rows(drugs.findViewById(R.id.recyclerViewDrugs), "Paracetamol Zentiva", "Panadol 500 mg comprimate", "import paralel")

        s.tap(drugs, "Panadol 500 mg comprimate")
        val drug = s.next(main)
        assertEquals(NewDrugDetailActivity::class.java, drug.javaClass)
        val tabs = drug.findViewById<TabLayout>(R.id.tabLayout)
        for ((i, shown) in listOf(R.id.recyclerViewBasicDrug to "Indications", R.id.recyclerViewSmpcDetails to "Contraindications",
                R.id.recyclerViewParallelsDetails to "Anilide", R.id.recyclerViewPackagingsDetails to "Necompensat").withIndex()) {
            tabs.getTabAt(i)!!.view.performClick()
            s.rows(list(drug, shown.first), shown.second)
        }
        // The surcharge Panadol's patient pays reads on white; the restrictions header's info icon has its size.
        val surcharge = s.views(list(drug, R.id.recyclerViewPackagingsDetails)).first { it is TextView && it.text == app.getString(R.string.surcharge) }
        assertTrue(ColorUtils.calculateContrast((surcharge.parent as View).findViewById<TextView>(R.id.packageCopaymentText).currentTextColor, Color.WHITE) >= 4.5)
        tabs.getTabAt(0)!!.view.performClick()
        val basic = list(drug, R.id.recyclerViewBasicDrug)
        s.settle { s.row(basic, app.getString(R.string.restrictions_of_use_basic_info_pregnancy_title)) != null }
        val rows = s.rows(basic, app.getString(R.string.restrictions_of_use_section_title))
        val info = basic.getChildAt(rows.indexOfFirst { app.getString(R.string.restrictions_of_use_section_title) in it }).findViewById<View>(R.id.icon)
        assertTrue(info.height > 0)
        // That icon opens the restrictions legend, which lays out its sections' titles and rows.
        info.performClick()
        val legend = list(s.next(drug), R.id.recyclerViewBasicDrug)
        s.rows(legend, app.getString(R.string.restrictions_of_use_section_title), app.getString(R.string.restrictions_of_use_result_major_limitations),
            app.getString(R.string.restrictions_of_use_result_not_specified), app.getString(R.string.restrictions_of_use_renal_hepatic_section_title))
        legend.scrollToPosition(legend.adapter!!.itemCount - 1)
        s.rows(legend, app.getString(R.string.restrictions_of_use_consent_title), app.getString(R.string.restrictions_of_use_consent_description))

        // The parallels tab's count row, under its title, names the active ingredient whose drugs it opens (its toolbar's title).
        tabs.getTabAt(2)!!.view.performClick()
        val parallelsTab = list(drug, R.id.recyclerViewParallelsDetails)
        parallelsTab.scrollToPosition(parallelsTab.adapter!!.itemCount - 1)
        s.rows(parallelsTab, "Parallels section title")
        val count = parallelsTab.getChildAt(parallelsTab.childCount - 1)
        assertTrue(s.views(count).any { it is TextView && it.text == "paracetamol" })
        count.performClick()
        val parallels = s.next(drug)
        s.rows(list(parallels, R.id.recyclerViewDrugList), "Paracetamol Zentiva", "Panadol 500 mg comprimate", "import paralel")
        assertTrue(s.toolbarTitle(parallels), s.toolbarTitle(parallels).endsWith("paracetamol"))
        // No blank button above the list; the retry button, with its word, is the no-internet message's.
        val retry = parallels.findViewById<Button>(R.id.tryAgainButton)
        assertTrue(!retry.isShown && retry.text == app.getString(R.string.ic_action_try_again) && retry.parent == parallels.findViewById(R.id.noInternetErrorLayout))
    }

    /** A misspelling is corrected and says so, no match says so (none of the last rows), an empty query lists the recents. */
    @Test
    fun theDrugSearchNamesItsCorrectionItsNoResultsAndTheRecents() {
        val main = start()
        val drugs = tab(main, R.id.drugs)
        val list = drugs.findViewById<RecyclerView>(R.id.recyclerViewDrugs)
        type(drugs, "nurofen")
        s.rows(list, "Nurofen 400 mg")
        s.tap(drugs, "Nurofen 400 mg")
        // The opened drug is a recent now.
        s.next(main)
        type(drugs, "warfarna")
        s.rows(list, app.getString(R.string.previous_search_term, "warfarna", "warfarin"), "Warfarin Orion")
        type(drugs, "zzqxy")
        val none = s.rows(list, app.getString(R.string.search_no_results_title, "zzqxy"), app.getString(R.string.search_no_results_description))
        assertTrue(none.toString(), none.none { "Warfarin" in it })
        assertFalse(drugs.findViewById<View>(R.id.progressBar).isShown)
        type(drugs, "")
        s.rows(list, app.getString(R.string.recents), "Nurofen 400 mg")
    }

    /** For a paid user, a drug's pregnancy button, past the consent, opens the sheet of its restrictions: each entry's text with the icon of its class. */
    @Test
    fun aPaidUsersPregnancySheetShowsEachEntrysClassAndText() {
        val main = start(paid = true)
        val drugs = tab(main, R.id.drugs)
        type(drugs, "warfarin")
        s.rows(drugs.findViewById(R.id.recyclerViewDrugs), "Warfarin Orion")
        s.tap(drugs, "Warfarin Orion")
        val drug = s.next(main)
        val basic = list(drug, R.id.recyclerViewBasicDrug)
        val pregnancy = app.getString(R.string.restrictions_of_use_basic_info_pregnancy_title)
        s.settle { s.row(basic, pregnancy) != null }
        s.tap(basic, pregnancy)
        (s.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.settle { s.dialog()?.findViewById<RecyclerView>(R.id.recyclerViewROUDetails) != null }
        val sheet = s.dialog()!!.findViewById<RecyclerView>(R.id.recyclerViewROUDetails)
        val text = "Contraindicat pe toata durata sarcinii."
        val entry = sheet.getChildAt(s.rows(sheet, text).indexOfFirst { text in it })
        // Contraindicated during the whole pregnancy: the danger class's icon
        assertEquals(R.drawable.icon_m_details_contraindicated, shadowOf(entry.findViewById<View>(R.id.startIcon).background).createdFromResId)
    }

    /** The SmPC tab's full-SmPC row downloads the drug's SmPC PDF from the backend and opens it in a PDF viewer; then its Dosing chapter's tool. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSmpcTabsFullSmpcRowDownloadsAndOpensTheDrugsSmpcPdf() {
        val main = start()
        val drugs = tab(main, R.id.drugs)
        type(drugs, "warfarin")
        s.rows(drugs.findViewById(R.id.recyclerViewDrugs), "Warfarin Orion")
        s.tap(drugs, "Warfarin Orion")
        val drug = s.next(main)
        drug.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        val smpc = list(drug, R.id.recyclerViewSmpcDetails)
        val full = app.getString(R.string.full_smpc)
        s.settle { s.row(smpc, full) != null }
        s.tap(smpc, full)

        // Opening the drug starts nothing by itself; the tap downloads the PDF and hands it to a viewer.
        val viewer = s.started(drug)
        assertEquals(viewer.toString(), Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        val pdf = app.contentResolver.openInputStream(viewer.data!!)!!.use { it.readBytes() }
        assertTrue(String(pdf, Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "Warfarin Orion" in it })

        // The Dosing chapter shows the drug's dosing tool above its text; its row opens the tool (a web tool).
        s.row(smpc, app.getString(R.string.dosing))!!.performClick()
        val chapter = s.next(drug)
        s.settle { "Tabele de dozare" in StartSupport.visibleTexts(chapter) }
        // Its OPEN button draws white text on the app's accent, the colour most of the button's pixels show.
        val open = app.getString(R.string.open).uppercase()
        val box = s.composedNodes(chapter).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == open } == true }.boundsInWindow
        val shot = chapter.window.decorView.let { d -> Bitmap.createBitmap(d.width, d.height, Bitmap.Config.ARGB_8888).also { d.draw(Canvas(it)) } }
        val pixels = (box.top.toInt() until box.bottom.toInt()).flatMap { y -> (box.left.toInt() until box.right.toInt()).map { x -> shot.getPixel(x, y) } }
        assertEquals(AccentColors.main.toArgb(), pixels.groupingBy { it }.eachCount().maxBy { it.value }.key)
        s.tapComposed(chapter, "Tabele de dozare")
        val link = shadowOf(chapter).nextStartedActivity
        // The tool's link names where it was opened from and the drug, as the tool screen reads them.
        assertEquals("SmPC chapter" to "Warfarin Orion 5 mg comprimate", link.data!!.getQueryParameter("from") to link.data!!.getQueryParameter("drug"))
        val linked = Robolectric.buildActivity(MainActivity::class.java, link.setClass(app, MainActivity::class.java)).setup().get()
        s.settle { shadowOf(linked).peekNextStartedActivity() != null }
        assertEquals(ToolWebViewActivity::class.java.name, shadowOf(linked).nextStartedActivity.component!!.className)
        // An e-mail address in the chapter's text, tapped, goes to the mail app.
        val web = s.views(chapter.window.decorView).filterIsInstance<WebView>().single()
        val mail = Uri.parse("mailto:farmacovigilenta@anm.ro")
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = mail
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals(mail, shadowOf(chapter).nextStartedActivity.data)
    }

    @Test
    fun theInteractionsCheckerListsWhatWasFoundChosenAndCheckedDownToTheResolversReplacement() {
        val main = start(paid = true)
        val checker = tab(main, R.id.interactions_checker)
        val found = checker.findViewById<RecyclerView>(R.id.recycler_view_interaction_search_results)
        val chosen = checker.findViewById<RecyclerView>(R.id.recyclerViewInteractionsDrugTab)
        // The tab opens on its lists; a search with no match shows its message.
        assertFalse(checker.findViewById<View>(R.id.searchInteractionLayout).isShown)
        type(checker.findViewById(R.id.interactionsSearchViewLayout), "xyzzy-nu-exista")
        s.settle { app.getString(R.string.no_results) in StartSupport.visibleTexts(main) }
        val tabs = checker.findViewById<TabLayout>(R.id.interactionsTabLayout)
        fun add(vararg substances: String) = substances.forEach { substance ->
            type(checker.findViewById(R.id.interactionsSearchViewLayout), substance)
            found.getChildAt(s.rows(found, substance).indexOf(substance)).performClick()
            s.rows(chosen, substance)
        }
        add("omeprazol", "paracetamol")
        // Two substances with no interaction between them: the answer says so, with its icon, explanation and footer rows.
        tabs.getTabAt(1)!!.view.performClick()
        val checked = list(main, R.id.recyclerViewInteractionsInteractionsTab)
        s.rows(checked, *listOf(R.string.resolver_confirm_no_interactions_headline, R.string.resolver_confirm_no_interactions_explanation,
            R.string.resolver_confirm_no_interactions_footer).map(app::getString).toTypedArray())
        assertSeverityIconsShow(checked)
        // A removed substance comes back by the snackbar's Undo.
        tabs.getTabAt(0)!!.view.performClick()
        chosen.getChildAt(s.rows(chosen).indexOfFirst { it.startsWith("omeprazol") }).findViewById<View>(R.id.menu).performClick()
        s.menuItem(R.id.remove)
        val undo = app.getString(R.string.ic_action_undo)
        s.settle { s.rows(chosen).none { it.startsWith("omeprazol") } && undo in StartSupport.visibleTexts(main) }
        s.tap(main.window.decorView, undo)
        s.rows(chosen, "omeprazol")
        add("warfarina", "ibuprofen", "sunatoare")

        // A chosen substance's menu lists its interactions with the others.
        chosen.getChildAt(s.rows(chosen).indexOfFirst { it.startsWith("warfarina") }).findViewById<View>(R.id.menu).performClick()
        s.menuItem(R.id.interactions_list)
        val perDrug = list(s.next(main), R.id.recyclerViewInteractionsList)
        s.rows(perDrug, "Ibuprofen", "Sunatoare")
        // Its filter chips: a second chip checked leaves only that one checked; a filter with no interactions
        // says so; unchecking the last checked chip shows all again.
        s.tap(perDrug, "Plante")
        s.tap(perDrug, "Alimente")
        assertEquals(listOf("Alimente"), s.views(perDrug).filterIsInstance<Chip>().filter { it.isChecked }.map { it.text.toString() })
        s.rows(perDrug, app.getString(R.string.no_results))
        s.tap(perDrug, "Alimente")
        s.rows(perDrug, "Ibuprofen", "Sunatoare")

        tabs.getTabAt(1)!!.view.performClick()
        s.rows(checked, "Interactiune majora", "Warfarina")
        // Each card shows its severity's colour in its icon; the feedback row after the cards reads its title.
        assertSeverityIconsShow(checked)
        assertTrue(s.row(checked, app.getString(R.string.interactions_feedback_title)) != null)
        checked.scrollToPosition(0)
        s.rows(checked, "Interactiune majora")
        s.tap(checked, app.getString(R.string.details))
        // The details show the severity's note above the articles.
        s.rows(list(s.next(main), R.id.recyclerViewInteractionDetails), "Riscul asocierii depaseste de regula beneficiul.", "Mecanism", "Recomandare")

        s.tap(checked, app.getString(R.string.resolve))
        val resolver = s.next(main)
        val options = list(resolver, R.id.recyclerViewInteractionResolver)
        val rows = s.rows(options, app.getString(R.string.replace))
        fun replace(name: String) = s.next(resolver.also {
            rows.indices.map(options::getChildAt).first { it.findViewById<View>(R.id.replace) != null && name in rows[options.indexOfChild(it)].lowercase() }
                .findViewById<View>(R.id.replace).performClick()
        })
        // Ibuprofen is the only substance of its ATC group: its alternatives say there is none.
        s.rows(list(replace("ibuprofen"), R.id.recyclerViewInteractionResolverAlternatives), app.getString(R.string.no_results))
        // Replacing warfarin: the other substances of its ATC group, with their interactions with the other substances.
        val alternatives = replace("warfarin")
        val offered = list(alternatives, R.id.recyclerViewInteractionResolverAlternatives)
        s.rows(offered, "acenocumarol")

        // The search entry opens the resolver's search: its hint, its no-match message; a drug found there is added
        // to the alternatives, where its row opens the confirmation.
        s.tap(offered, app.getString(R.string.resolver_search_alternative))
        val search = s.next(alternatives)
        assertEquals(app.getString(R.string.resolver_search_alternative), s.toolbarTitle(search))
        assertTrue(app.getString(R.string.resolver_search_hint) in StartSupport.visibleTexts(search))
        type(search.window.decorView, "xyzzy-nu-exista")
        s.settle { app.getString(R.string.resolver_search_no_results) in StartSupport.visibleTexts(search) }
        type(search.window.decorView, "paracetamol")
        val panadol = "Panadol 500 mg comprimate filmate"
        s.rows(list(search, R.id.recycler_view_interaction_resolver_search), panadol)
        s.tap(search.findViewById(R.id.recycler_view_interaction_resolver_search), panadol)
        s.rows(offered, panadol)
        s.tap(offered, panadol)
        assertEquals(InteractionConfirmActivity::class.java.name, shadowOf(alternatives).nextStartedActivity.component!!.className)

        // A suggested substance lists its drugs; the one picked replaces warfarin in the checker once confirmed.
        s.tap(offered, "acenocumarol")
        val drugs = s.next(alternatives)
        s.rows(list(drugs, R.id.recyclerViewInteractionDrugsList), "Trombostop 2 mg comprimate")
        s.tap(drugs.window.decorView, "Trombostop 2 mg comprimate")
        s.tap(drugs.window.decorView, app.getString(R.string.resolver_drugs_continue))
        val confirm = s.next(drugs)
        val confirmed = list(confirm, R.id.recyclerViewInteractionConfirm)
        s.rows(confirmed, "Trombostop")
        assertSeverityIconsShow(confirmed)
        s.tap(confirm.window.decorView, app.getString(R.string.confirm))
        tabs.getTabAt(0)!!.view.performClick()
        s.settle { s.rows(chosen, "Trombostop").none { it.startsWith("warfarina") } }
        // Its interactions list names the drug and, below, its substance; a rotation keeps both.
        chosen.getChildAt(s.rows(chosen).indexOfFirst { it.startsWith("Trombostop") }).findViewById<View>(R.id.menu).performClick()
        s.menuItem(R.id.interactions_list)
        val perTrombostop = Robolectric.buildActivity(InteractionsListActivity::class.java, s.started(main)).setup()
        val bar = s.toolbarTitle(perTrombostop.get())
        assertTrue(bar, "Trombostop" in bar && "acenocumarol" in bar)
        assertEquals(bar, s.toolbarTitle(perTrombostop.recreate().get()))
    }

    @Test
    fun theCmeTabListsTheCourses() {
        // with their reading times
        s.rows(tab(start(), R.id.cme).findViewById(R.id.recyclerViewCme), "Anticoagularea in practica", "Managementul durerii acute", "40 minutes", "25 minutes")
    }
}
