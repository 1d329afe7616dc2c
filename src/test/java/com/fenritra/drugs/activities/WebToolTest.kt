package com.fenritra.drugs.activities

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
import com.tools.library.activities.PDFViewerActivity
import com.tools.library.activities.tools.ToolActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 36: the tools tab's specialization category; jobs 37 and 39: the tools the backend serves open from the tools tab, native ones in ToolActivity (on a phone-sized screen, the questions, the result and the result bar show at once), web ones in ToolWebViewActivity; job 38: a result exported as PDF. */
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
        val activity = Robolectric.buildActivity(ToolWebViewActivity::class.java,
            ToolWebViewActivity.createIntent(app, "DosingTables", "Tabele de dozare", "Dozare", url)).setup().get()

        val loaded = Uri.parse(shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals("/tools/dosing", loaded.path)
        assertEquals("1", loaded.getQueryParameter("from_app"))
        assertEquals("Dozare", activity.supportActionBar!!.title)
    }

    /** From the start, a new user opens the served tool titled [title] from the tools tab. */
    private fun servedTool(title: String): ToolActivity {
        s.signedUp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tools).performClick()
        // The tools list's row titled so, once the tab shows it
        fun row(): View? = main.findViewById<RecyclerView>(R.id.recyclerViewTools)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> s.views(row).any { it is TextView && it.text == title } }
        }
        s.settle { row() != null }
        row()!!.performClick()
        return Robolectric.buildActivity(ToolActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Job 36: the specialization category lists the served tools' specialty groups; a group, tapped, lists its tools. */
    @Test
    fun theSpecializationCategoryListsItsGroupsAndTheirTools() {
        s.signedUp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tools).performClick()
        s.settle { "Tools specialization" in StartSupport.visibleTexts(main) }
        s.tap(main.window.decorView, "Tools specialization")
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewTools)
        // The stub's CHA2DS2 tool suggests itself to cardiology
        s.rows(list, "Cardiology")
        s.row(list, "Cardiology")!!.performClick()
        val rows = s.rows(list, "Cardiology", "Scorul CHA2DS2-VASc")
        assertTrue(rows.toString(), rows.none { "Indicele de masa corporala" in it })
    }

    /** The served BMI tool, answered. */
    private fun answeredTool(): ToolActivity {
        val tool = servedTool("Indicele de masa corporala")
        s.settle { StartSupport.visibleTexts(tool).contains("Weight") }
        // The number field of the question row titled so
        fun field(question: String) = s.views(tool.window.decorView).filterIsInstance<EditText>()
            .first { entry -> s.views(entry.parent as View).any { it is TextView && it.text.toString() == question } }
        field("Weight").setText("80")
        field("Height").setText("180")
        return tool
    }

    @Test
    fun aServedToolComputesFromTheAnswersTyped() {
        val tool = answeredTool()
        // The served spec's script computes the BMI (80 kg / 1.80 m squared) and picks its band's text
        runCatching { s.settle { "A BMI of 24,7 is in the healthy range." in StartSupport.visibleTexts(tool) } }
        assertTrue(StartSupport.visibleTexts(tool).toString(), "A BMI of 24,7 is in the healthy range." in StartSupport.visibleTexts(tool))
        // The result bar under the questions shows the value and its band (the spec's results)
        assertTrue(StartSupport.visibleTexts(tool).toString(), StartSupport.visibleTexts(tool).containsAll(listOf("24,7", "Normal weight")))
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

        // The bleeding risk's link row opens HAS-BLED; uncontrolled hypertension: yes (1)
        s.row(s.views(tool.window.decorView).filterIsInstance<RecyclerView>().single(), "Scorul HAS-BLED")!!.performClick()
        val subtool = s.next(tool)
        s.settle { "Hipertensiune necontrolata (TA sistolica > 160 mmHg)" in StartSupport.visibleTexts(subtool) }
        tapShown(answer(subtool, "Hipertensiune necontrolata (TA sistolica > 160 mmHg)"))
        s.settle { StartSupport.visibleTexts(subtool).containsAll(listOf("1", "Risc hemoragic moderat")) }
    }

    /** Job 38: the answered tool's export row posts the result to the PDF API; the viewer shows the stub's PDF page. */
    @Test
    fun anExportedResultShowsAsAPdfPage() {
        val tool = answeredTool()
        // The export row at the end of the tool's list, scrolled to
        s.row(s.views(tool.window.decorView).filterIsInstance<RecyclerView>().single(), "Export tool results")!!.performClick()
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
