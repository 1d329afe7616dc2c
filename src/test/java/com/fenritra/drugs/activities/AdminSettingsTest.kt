package com.fenritra.drugs.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.utils.ApiUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** Job 44: an admin user reaches the admin screen from the news tab and switches the server. */
@RunWith(AppStartRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdminSettingsTest {
    private val s = StubApp()
    private val app = s.app

    @After
    fun stop() = s.stop()

    @Test
    fun theServerPickerOffersProductionAndQaAndSwitchesTheApp() {
        s.signedUp("admin.${System.nanoTime()}@dd.dd")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        s.settle { true }
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.settingsIcon).performLongClick()
        val admin = s.next(main) as AdminSettingsActivity

        val list = admin.findViewById<RecyclerView>(R.id.recyclerViewAdminSettings)
        s.row(list, "Currently on staging")!!.performClick()
        val sheet = s.dialog()!!.findViewById<ViewGroup>(R.id.dialog_item_list_container)
        val names = (0 until sheet.childCount).map { sheet.getChildAt(it).findViewById<TextView>(R.id.selectable_answer_title).text.toString() }
        assertEquals(listOf("Production", "Qa"), names)
        sheet.getChildAt(1).performClick()

        assertEquals(ApiUtil.Environment.QA, ApiUtil.Environment.fromEnviroment(ApiUtil.getEnvironment(app)))
        // A registered user is logged out to the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(admin).nextStartedActivity.component!!.className)
    }
}
