package com.fenritra.drugs.activities

import android.net.Uri
import com.fenritra.drugs.app.AppStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Job 39: a web tool opens its page in ToolWebViewActivity, started by the app's own start. */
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
}
