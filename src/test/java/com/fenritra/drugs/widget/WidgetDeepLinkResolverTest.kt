package com.fenritra.drugs.widget

import android.app.Application
import android.net.Uri
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.ATC
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.DrugSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.Drugs
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.ICD
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.ICDSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.OCR
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.ToolSearch
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.Tools
import com.fenritra.drugs.widget.WidgetDeepLinkResolver.WidgetAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The resolver needs no app: a plain Application stands in until the app class is in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetDeepLinkResolverTest {

    private val resolver = WidgetDeepLinkResolver()

    private fun parse(link: String): WidgetAction? = resolver.parseDeepLink(Uri.parse(link))

    @Test
    fun theWidgetButtonsLinksResolveToTheirActions() {
        // The five links FenritraMediumWidget puts on its buttons.
        val search = parse("drugs://widget/search?q=")
        // An empty q still parses as a search with an empty query, while the same path with no q
        // at all gives Drugs, as the next test shows.
        assertTrue(search is DrugSearch)
        assertEquals("", (search as DrugSearch).query)
        assertTrue(parse("drugs://widget/tools") is Tools)
        assertTrue(parse("drugs://widget/icd") is ICD)
        assertTrue(parse("drugs://widget/atc") is ATC)
        assertTrue(parse("drugs://widget/ocr") is OCR)
    }

    @Test
    fun aQueryTurnsBrowsingIntoASearchAndKeepsTheCellsSize() {
        // cells_size is carried on the action as a plain string.
        val tools = parse("drugs://widget/tools?q=bmi&cells_size=4x2")
        assertTrue(tools is ToolSearch)
        assertEquals("bmi", (tools as ToolSearch).query)
        assertEquals("4x2", tools.cellsSize)
        assertEquals("J45", (parse("drugs://widget/icd?q=J45") as ICDSearch).query)
        assertTrue(parse("drugs://widget/search") is Drugs)
    }

    @Test
    fun onlyWidgetLinksWithAKnownActionAreHandled() {
        // canHandle returns the resolver itself for a widget link and null otherwise, so a caller
        // can call parseDeepLink on its result, as the widget test does.
        assertSame(resolver, resolver.canHandle(Uri.parse("drugs://widget/ocr")))
        assertNull(resolver.canHandle(Uri.parse("drugs://drug/123")))
        // An unknown path, and the widget host with no path at all, both parse to null.
        assertNull(parse("drugs://widget/unknown"))
        assertNull(parse("drugs://widget"))
    }

    @Test
    fun anActionReachesOnlyARegisteredListener() {
        val received = mutableListOf<WidgetAction>()
        val listener = OnWidgetDeepLinkListener { received.add(it) }
        // This OCR action, sent before registration, is not kept for later. Only the ATC sent
        // while registered arrives, and nothing arrives after unregistering.
        resolver.doAction(OCR(null))
        resolver.registerOnDeepLinkListener(listener)
        resolver.doAction(ATC("2x2"))
        resolver.unregisterOnDeepLinkListener(listener)
        resolver.doAction(OCR(null))
        assertEquals(1, received.size)
        assertTrue(received[0] is ATC)
    }
}
