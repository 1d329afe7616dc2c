/*
 * Creates the widget through Robolectric's AppWidgetManager shadow and lays out its view at a
 * fixed size. Then, for each button, the test clicks it and follows the intent that was started.
 * The intent's component must be MainActivity, its data link must resolve to MainActivity through
 * a plain ACTION_VIEW lookup, and WidgetDeepLinkResolver must accept the link and parse it into
 * the expected action class. The test runs under AppStartRunner with the Fenritra application
 * loaded lazily.
 */
package com.fenritra.drugs.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.MainActivity
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.app.Fenritra
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The widget's five buttons, each with a height and a label, open MainActivity (through its manifest link filter) with links its resolver turns into their actions. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FenritraMediumWidgetTest {

    @Test
    fun eachButtonOpensMainActivityWithItsWidgetAction() {
        val app = ApplicationProvider.getApplicationContext<Fenritra>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // getViewFor returns the view inflated for the newly created widget id.
        val widget = widgets.getViewFor(widgets.createWidget(FenritraMediumWidget::class.java, R.layout.fenritra_medium_widget))
        val buttons = mapOf(
            R.id.widget_search_ll to WidgetDeepLinkResolver.DrugSearch::class,
            R.id.widget_tools_ll to WidgetDeepLinkResolver.Tools::class,
            R.id.widget_icd_ll to WidgetDeepLinkResolver.ICD::class,
            R.id.widget_atc_ll to WidgetDeepLinkResolver.ATC::class,
            R.id.widget_ocr_ll to WidgetDeepLinkResolver.OCR::class,
        )
        // Laid out at the widget's minimum size (fenritra_medium_widget_info): each button has a height and a label.
        val density = app.resources.displayMetrics.density
        // Both sizes are dp converted to pixels with the screen density, and measuring with
        // EXACTLY gives the root exactly those bounds.
        widget.measure(View.MeasureSpec.makeMeasureSpec((250 * density).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((110 * density).toInt(), View.MeasureSpec.EXACTLY))
        widget.layout(0, 0, widget.measuredWidth, widget.measuredHeight)
        // The same depth-first text collection as in IcdSectionTest, written as one expression.
        fun texts(view: View): List<String> = (view as? TextView)?.let { listOf(it.text.toString()) }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        for ((button, action) in buttons) {
            val view = widget.findViewById<View>(button)
            // The message lists the button's texts so a failure shows what was found; a zero
            // height or only blank labels fails the check.
            assertTrue("${texts(view)}", view.height > 0 && texts(view).any { it.isNotBlank() })
            view.performClick()
            // nextStartedActivity removes the started intent from the queue, so each iteration
            // reads the intent from its own button's click.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(MainActivity::class.java.name, started.component!!.className)
            val link = started.data!!
            // A fresh VIEW intent that carries only the link shows the manifest filter matches it
            // without the explicit component set by the click.
            val viewLink = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, link), 0)!!
            assertEquals(MainActivity::class.java.name, viewLink.activityInfo.name)
            // canHandle must not return null; the resolver it returns then parses the same link.
            val resolver = WidgetDeepLinkResolver().canHandle(link)!!
            assertTrue("$link", action.isInstance(resolver.parseDeepLink(link)))
        }
    }
}
