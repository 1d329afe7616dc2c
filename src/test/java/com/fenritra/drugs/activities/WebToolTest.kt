package com.fenritra.drugs.activities

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
import com.tools.library.activities.PDFViewerActivity
import com.tools.library.activities.tools.ImagePopupFullScreen
import com.tools.library.activities.tools.ToolActivity
import com.tools.library.data.ToolIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The tools tab's specialization category; the tools the backend serves open from the tools tab, native ones in ToolActivity (on a phone-sized screen, the questions, the result and the result bar show at once), web ones in ToolWebViewActivity; a result exported as PDF. */
@Config(qualifiers = "w360dp-h740dp")
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebToolTest {
    private val s = StubApp()
    private val app = s.app

    @After
    fun stop() {
        s.stop()
    }

    @Test
    fun theWebToolsPageIsLoadedWithTheAppsParameters() {
        // The stub's web tool (tools.json: DosingTables).
        val url = "https://reference.invalid/tools/dosing"
        val screen = Robolectric.buildActivity(ToolWebViewActivity::class.java,
            ToolWebViewActivity.createIntent(app, "DosingTables", "Tabele de dozare", "Dozare", url)).setup()
        val activity = screen.get()

        val loaded = Uri.parse(shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals("/tools/dosing", loaded.path)
        assertEquals("1", loaded.getQueryParameter("from_app"))
        assertEquals("Dozare", activity.supportActionBar!!.title)

        // A page the user opened in the tool is still shown after a rotation.
        val page = "https://reference.invalid/tools/dosing/renal"
        activity.binding.webView.loadUrl(page)
        shadowOf(activity.binding.webView).pushEntryToHistory(page)
        val turned = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(page, turned.binding.webView.url)
    }

    /** From the start, a new user's tools tab. */
    private fun toolsTab(): MainActivity {
        s.signedUp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tools).performClick()
        return main
    }

    /** The served tool titled [title], opened from the tools tab. */
    private fun servedTool(title: String, main: MainActivity = toolsTab()): ToolActivity {
        // The tools list's row titled so, scrolled to, once the tab shows it
        fun row(): View? = main.findViewById<RecyclerView>(R.id.recyclerViewTools)?.let { s.row(it, title) }
        s.settle { row() != null }
        row()!!.performClick()
        return Robolectric.buildActivity(ToolActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** The specialization and condition categories list the served tools' groups; a group, tapped, lists its tools. */
    @Test
    fun theSpecializationAndConditionCategoriesListTheirGroupsAndTheirTools() {
        val main = toolsTab()
        s.settle { "Tools specialization" in StartSupport.visibleTexts(main) }
        s.tap(main.window.decorView, "Tools specialization")
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewTools)
        // The stub's CHA2DS2 tool suggests itself to cardiology
        s.rows(list, "Cardiology")
        s.row(list, "Cardiology")!!.performClick()
        val rows = s.rows(list, "Cardiology", "Scorul CHA2DS2-VASc")
        assertTrue(rows.toString(), rows.none { "Indicele de masa corporala" in it })
        // The stub's PHQ-9 is a tool for the condition depression
        s.tap(main.window.decorView, app.getString(R.string.tools_condition))
        s.rows(list, "Depresie")
        s.row(list, "Depresie")!!.performClick()
        s.rows(list, "Depresie", "Chestionarul PHQ-9")
    }

    /** The served BMI tool, answered. */
    private fun answeredTool(): ToolActivity {
        val tool = servedTool("Indicele de masa corporala")
        s.settle { StartSupport.visibleTexts(tool).contains("Weight") }
        field(tool, "Weight").setText("80")
        field(tool, "Height").setText("180")
        return tool
    }

    /** The number field of [tool]'s question row titled [question], focused as a user's tap on it does (focus clears what a field held). */
    private fun field(tool: Activity, question: String) = s.field(tool, question).apply { requestFocus() }

    @Test
    fun aServedToolComputesFromTheAnswersTyped() {
        val tool = answeredTool()
        // The served spec's script computes the BMI (80 kg / 1.80 m squared) and picks its band's text
        runCatching { s.settle { "A BMI of 24,7 is in the healthy range." in StartSupport.visibleTexts(tool) } }
        assertTrue(StartSupport.visibleTexts(tool).toString(), "A BMI of 24,7 is in the healthy range." in StartSupport.visibleTexts(tool))
        // The result bar under the questions shows the value and its band (the spec's results)
        assertTrue(StartSupport.visibleTexts(tool).toString(), StartSupport.visibleTexts(tool).containsAll(listOf("24,7", "Normal weight")))
        // The served chart (a gallery item), scrolled to: its image opens full screen with its close title, which returns to the tool
        val list = s.views(tool.window.decorView).filterIsInstance<RecyclerView>().first()
        val image = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(com.tools.library.R.id.gallery_question_image)
        }
        tapShown(image.parent as View)
        val popup = s.next(tool) as ImagePopupFullScreen
        assertEquals(R.drawable.ic_newsfeed_calculator, shadowOf(popup.findViewById<ImageView>(com.tools.library.R.id.image_popup_fullscreen).drawable).createdFromResId)
        s.tap(popup.window.decorView, "Close chart")
        assertTrue(popup.isFinishing && !tool.isFinishing)
    }

    /** The tools tab's rows show their tools' icons; its dosing category lists the served tools of the category dosing (the dosing tables) and no other. */
    @Test
    fun theDosingCategoryListsTheDosingTools() {
        val main = toolsTab()
        s.settle { main.findViewById<RecyclerView>(R.id.recyclerViewTools) != null }
        val tools = main.findViewById<RecyclerView>(R.id.recyclerViewTools)
        // Each row shows its tool's icon, a square: the score's, the calculator's and the dosing one
        fun icon(title: String) = s.row(tools, title)?.findViewById<ImageView>(R.id.icon)?.let { shadowOf(it.drawable).createdFromResId to (it.width == it.height && it.height > 0) }
        s.settle { icon("Tabele de dozare") != null }
        assertEquals(listOf(ToolIcon.SCORE, ToolIcon.CALCULATOR, ToolIcon.DOSING).map { it.getIconRes() to true },
            listOf("Scorul CHA2DS2-VASc", "Indicele de masa corporala", "Tabele de dozare").map(::icon))
        tools.scrollToPosition(0)
        val dosing = app.getString(R.string.tools_dosing)
        s.settle { s.views(tools).any { it is TextView && it.text == dosing } }
        s.tap(tools, dosing)
        s.settle { s.rows(tools).let { rows -> rows.any { "Tabele de dozare" in it } && rows.none { "Indicele de masa corporala" in it } } }
    }

    /** The served PHQ-9 (nine dropdowns, each answered in its sheet), DAS28 and MELD (values typed) open from the tools tab and their hand-coded models compute from the answers. */
    @Test
    fun theHandCodedToolsComputeFromTheAnswersGiven() {
        val main = toolsTab()
        val phq9 = servedTool("Chestionarul PHQ-9", main)
        val list = s.views(phq9.window.decorView).filterIsInstance<RecyclerView>().single()
        // The dropdown row titled [question], scrolled to: its answer opens the sheet, where [answer] is tapped
        fun pick(question: String, answer: String) {
            val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(position)!!.itemView.takeIf { r -> s.views(r).any { it is TextView && it.text.toString() == question } }
            }
            tapShown(row.findViewById(com.tools.library.R.id.selectedAnswer))
            s.tap(s.dialog()!!.window!!.decorView, answer)
        }
        // Four items nearly every day (3 points each), five not at all: 12 points, moderate, with the advice for 10 and above
        listOf("Interes sau placere redusa in a face lucruri", "Stare de abatere, depresie sau lipsa de speranta",
            "Dificultati de adormire, somn intrerupt sau somn prea mult", "Oboseala sau lipsa de energie").forEach { pick(it, "Aproape in fiecare zi") }
        listOf("Apetit scazut sau mancat excesiv", "Parere proasta despre sine, sentiment de esec", "Dificultati de concentrare",
            "Miscari sau vorbire incetinite, ori agitatie", "Ganduri de moarte sau de autovatamare").forEach { pick(it, "Deloc") }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        s.rows(list, "12 puncte: depresie moderata", "Un scor de 10 sau mai mult sugereaza depresie majora")

        // DAS28 with ESR: 0.56·√4 + 0.28·√2 + 0.70·ln 20 + 0.014·50 = 4.31
        val das28 = servedTool("Scorul DAS28", main)
        s.settle { "VSH (mm/h)" in StartSupport.visibleTexts(das28) }
        mapOf("Articulatii dureroase (0-28)" to "4", "Articulatii tumefiate (0-28)" to "2", "VSH (mm/h)" to "20",
            "Evaluarea globala a pacientului (0-100)" to "50").forEach { (question, value) -> field(das28, question).setText(value) }
        s.settle { StartSupport.visibleTexts(das28).containsAll(listOf("4,31", "Activitate moderata a bolii")) }

        // MELD: 11.2·ln 1.5 + 3.78·ln 4.2 + 9.57·ln 1.9 + 6.43 = 22.5, rounded to 23
        val meld = servedTool("Scorul MELD", main)
        s.settle { "INR" in StartSupport.visibleTexts(meld) }
        mapOf("Creatinina serica" to "1,9", "Bilirubina totala" to "4,2", "INR" to "1,5").forEach { (question, value) -> field(meld, question).setText(value) }
        s.settle { StartSupport.visibleTexts(meld).containsAll(listOf("23", "Mortalitate la 3 luni: 19,6%")) }
    }

    /** A tap where the user sees [view] (it has an area on the screen). */
    private fun tapShown(view: View) {
        assertTrue("$view is not on the screen", view.getGlobalVisibleRect(Rect()))
        view.performClick()
    }

    /** The served score tool (yes/no and segmented questions) and the subtool hidden from the tab that its link row opens, each computed from the answers tapped. */
    @Test
    fun aScoreToolAndItsLinkedSubtoolComputeFromTheAnswersTapped() {
        val tool = servedTool("Scorul CHA2DS2-VASc")
        s.settle { "Varsta" in StartSupport.visibleTexts(tool) }
        // No shown text is drawn over another (a question's title over its answer)
        val areas = s.views(tool.window.decorView).filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { Rect().apply { it.getGlobalVisibleRect(this) } }
        assertTrue(areas.toString(), areas.indices.none { i -> (0 until i).any { Rect.intersects(areas[i], areas[it]) } })
        // The yes/no answer in the row of the question titled so
        fun answer(screen: Activity, question: String) = s.views(screen.window.decorView).filterIsInstance<ToggleButton>()
            .first { toggle -> s.views(toggle.parent as View).any { it is TextView && it.text.toString() == question } }
        // Heart failure: yes (1), age 65-74 (1): the result bar shows the score and its band
        tapShown(answer(tool, "Insuficienta cardiaca congestiva"))
        tapShown(s.views(tool.window.decorView).first { it is RadioButton && it.text.toString() == "65-74 ani" })
        s.settle { StartSupport.visibleTexts(tool).containsAll(listOf("2", "Risc crescut: anticoagulare recomandata")) }
        // The result's action opens its score info: the bands the served result gives
        s.tap(tool.window.decorView, "Interpretarea scorului")
        val info = s.next(tool)
        s.settle { "2 puncte sau mai mult: risc crescut, anticoagularea orala este recomandata." in StartSupport.visibleTexts(info) }
        // Its button reads OK and closes it
        s.tap(info.window.decorView, app.getString(R.string.ok))
        assertTrue(info.isFinishing)

        // The bleeding risk's link row opens HAS-BLED; uncontrolled hypertension: yes (1)
        s.row(s.views(tool.window.decorView).filterIsInstance<RecyclerView>().single(), "Scorul HAS-BLED")!!.performClick()
        val subtool = s.next(tool)
        s.settle { "Hipertensiune necontrolata (TA sistolica > 160 mmHg)" in StartSupport.visibleTexts(subtool) }
        tapShown(answer(subtool, "Hipertensiune necontrolata (TA sistolica > 160 mmHg)"))
        s.settle { StartSupport.visibleTexts(subtool).containsAll(listOf("1", "Risc hemoragic moderat")) }
    }

    /** The answered tool's export row posts the result to the PDF API; the viewer shows the stub's PDF page. */
    @Test
    fun anExportedResultShowsAsAPdfPage() {
        val tool = answeredTool()
        // The export row at the end of the tool's list, scrolled to
        s.row(s.views(tool.window.decorView).filterIsInstance<RecyclerView>().first(), "Export tool results")!!.performClick()
        s.settle { shadowOf(tool).peekNextStartedActivity() != null }
        val viewer = s.next(tool) as PDFViewerActivity
        // The report the stub wrote for the result computed from the answers typed
        assertTrue(viewer.pdfFile.readText().contains("calculation: result: advice: rParams: value: 24.7"))
        val pages = viewer.findViewById<RecyclerView>(R.id.pdfRecyclerView)
        s.settle { pages.childCount > 0 }
        val page = ((pages.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap
        // The page's text is drawn: some pixel of the white page is dark
        assertTrue((0 until page.height step 2).any { y -> (0 until page.width step 2).any { x -> Color.red(page.getPixel(x, y)) < 128 } })
    }
}
