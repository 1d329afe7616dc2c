package com.fenritra.drugs.activities

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.StartSupport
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

/** Jobs 37 and 39: the tools the backend serves open from the tools tab, native ones in ToolActivity (on a phone-sized screen, the questions, the result and the result bar show at once), web ones in ToolWebViewActivity. */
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

    /** The views below [root], depth first. */
    private fun views(root: View): Sequence<View> = sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aServedToolComputesFromTheAnswersTyped() {
        StartSupport.signIn(app, "v6/users", mapOf("email" to "tool.${System.nanoTime()}@fenritra.test", "password" to "parola-tool",
            "first_name" to "Ana", "last_name" to "Pop", "international_title" to "MD", "country" to "RO"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tools).performClick()
        // The tools list's row titled so, once the tab shows it
        fun row(): View? = main.findViewById<RecyclerView>(R.id.recyclerViewTools)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> views(row).any { it is TextView && it.text == "Indicele de masa corporala" } }
        }
        s.settle { row() != null }
        row()!!.performClick()

        val tool = Robolectric.buildActivity(ToolActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        s.settle { StartSupport.visibleTexts(tool).contains("Weight") }
        // The number field of the question row titled so
        fun field(question: String) = views(tool.window.decorView).filterIsInstance<EditText>()
            .first { entry -> views(entry.parent as View).any { it is TextView && it.text.toString() == question } }
        field("Weight").setText("80")
        field("Height").setText("180")
        // The served spec's script computes the BMI (80 kg / 1.80 m squared) and picks its band's text
        runCatching { s.settle { "A BMI of 24,7 is in the healthy range." in StartSupport.visibleTexts(tool) } }
        assertTrue(StartSupport.visibleTexts(tool).toString(), "A BMI of 24,7 is in the healthy range." in StartSupport.visibleTexts(tool))
        // The result bar under the questions shows the value and its band (the spec's results)
        assertTrue(StartSupport.visibleTexts(tool).toString(), StartSupport.visibleTexts(tool).containsAll(listOf("24,7", "Normal weight")))
    }
}
