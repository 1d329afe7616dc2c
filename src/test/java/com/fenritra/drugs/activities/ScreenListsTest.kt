package com.fenritra.drugs.activities

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.Fenritra
import com.fenritra.drugs.newDrugDetails.NewDrugDetailActivity
import com.fenritra.drugs.data.model.impl.Entitlement
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.views.customView.MainSearchView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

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

        // Restrictions of use: the basic tab's pregnancy button, past the consent, opens their sheet.
        tabs.getTabAt(0)!!.view.performClick()
        val basic = list(drug, R.id.recyclerViewBasicDrug)
        val pregnancy = app.getString(R.string.restrictions_of_use_basic_info_pregnancy_title)
        s.settle { s.row(basic, pregnancy) != null }
        s.tap(basic, pregnancy)
        (s.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        s.settle { s.dialog()?.findViewById<RecyclerView>(R.id.recyclerViewROUDetails) != null }
        s.rows(s.dialog()!!.findViewById(R.id.recyclerViewROUDetails), "Sarcina")
        s.dialog()!!.dismiss()

        // The parallels tab's count row, under its title, opens the drugs with the same active ingredient.
        tabs.getTabAt(2)!!.view.performClick()
        val parallelsTab = list(drug, R.id.recyclerViewParallelsDetails)
        parallelsTab.scrollToPosition(parallelsTab.adapter!!.itemCount - 1)
        s.rows(parallelsTab, "Parallels section title")
        parallelsTab.getChildAt(parallelsTab.childCount - 1).performClick()
        val parallels = s.next(drug)
        s.rows(list(parallels, R.id.recyclerViewDrugList), "Paracetamol Zentiva", "Panadol 500 mg comprimate", "import paralel")
    }

    /** Job 25: the SmPC tab's full-SmPC row downloads the drug's SmPC PDF from the backend and opens it in a PDF viewer. */
    @Test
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
        var viewer: Intent? = null
        s.settle { viewer = shadowOf(drug).nextStartedActivity; viewer != null }
        assertEquals(viewer.toString(), Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("application/pdf", viewer!!.type)
        val pdf = app.contentResolver.openInputStream(viewer!!.data!!)!!.use { it.readBytes() }
        assertTrue(String(pdf, Charsets.ISO_8859_1).let { it.startsWith("%PDF") && "Warfarin Orion" in it })
    }

    @Test
    fun theInteractionsCheckerListsWhatWasFoundChosenAndCheckedDownToTheResolversReplacement() {
        val main = start(paid = true)
        val checker = tab(main, R.id.interactions_checker)
        val found = checker.findViewById<RecyclerView>(R.id.recycler_view_interaction_search_results)
        val chosen = checker.findViewById<RecyclerView>(R.id.recyclerViewInteractionsDrugTab)
        for (substance in listOf("warfarina", "ibuprofen", "sunatoare", "paracetamol")) {
            type(checker.findViewById(R.id.interactionsSearchViewLayout), substance)
            found.getChildAt(s.rows(found, substance).indexOf(substance)).performClick()
            s.rows(chosen, substance)
        }

        // A chosen substance's menu lists its interactions with the others.
        chosen.getChildAt(s.rows(chosen).indexOfFirst { it.startsWith("warfarina") }).findViewById<View>(R.id.menu).performClick()
        s.menuItem(R.id.interactions_list)
        s.rows(list(s.next(main), R.id.recyclerViewInteractionsList), "Ibuprofen", "Sunatoare")

        checker.findViewById<TabLayout>(R.id.interactionsTabLayout).getTabAt(1)!!.view.performClick()
        val checked = list(main, R.id.recyclerViewInteractionsInteractionsTab)
        s.rows(checked, "Interactiune majora", "Warfarina")
        s.tap(checked, app.getString(R.string.details))
        s.rows(list(s.next(main), R.id.recyclerViewInteractionDetails), "Mecanism", "Recomandare")

        s.tap(checked, app.getString(R.string.resolve))
        val resolver = s.next(main)
        val options = list(resolver, R.id.recyclerViewInteractionResolver)
        // Replacing warfarin: the other substances of its ATC group, with their interactions with the other substances.
        val rows = s.rows(options, app.getString(R.string.replace))
        rows.indices.map(options::getChildAt).first { it.findViewById<View>(R.id.replace) != null && "warfarin" in rows[options.indexOfChild(it)].lowercase() }
            .findViewById<View>(R.id.replace).performClick()
        val alternatives = s.next(resolver)
        s.rows(list(alternatives, R.id.recyclerViewInteractionResolverAlternatives), "acenocumarol")
        s.tap(alternatives.window.decorView, "acenocumarol")
        // Its drugs; the one picked replaces warfarin in the checker once confirmed.
        val drugs = s.next(alternatives)
        s.rows(list(drugs, R.id.recyclerViewInteractionDrugsList), "Trombostop 2 mg comprimate")
        s.tap(drugs.window.decorView, "Trombostop 2 mg comprimate")
        s.tap(drugs.window.decorView, app.getString(R.string.replace))
        val confirm = s.next(drugs)
        s.rows(list(confirm, R.id.recyclerViewInteractionConfirm), "Trombostop")
        s.tap(confirm.window.decorView, app.getString(R.string.confirm))
        checker.findViewById<TabLayout>(R.id.interactionsTabLayout).getTabAt(0)!!.view.performClick()
        s.settle { s.rows(chosen, "Trombostop").none { it.startsWith("warfarina") } }
    }

    @Test
    fun theCmeTabListsTheCourses() {
        s.rows(tab(start(), R.id.cme).findViewById(R.id.recyclerViewCme), "Anticoagularea in practica", "Managementul durerii acute")
    }
}
