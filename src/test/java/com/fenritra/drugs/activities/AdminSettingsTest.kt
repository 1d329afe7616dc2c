package com.fenritra.drugs.activities

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.AppStartRunner
import com.fenritra.drugs.utils.ABTestUtil
import com.fenritra.drugs.utils.ApiUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication

/** An admin user reaches the admin screen from the news tab, switches the server and edits the A/B flags. */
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

    /** The A/B flags the app downloads at its start show in the admin's editor; a count edited there is stored and shown when the editor reopens. */
    @Test
    fun anEditedAbFlagIsStoredAndShownWhenTheEditorReopens() {
        s.signedUp("admin.${System.nanoTime()}@dd.dd")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The stub's MobileABFlags.json, downloaded at the start
        s.settle { PreferenceManager.getDefaultSharedPreferences(app).contains(ABTestUtil.MOBILE_AB_FLAGS) }
        while (shadowOf(main).nextStartedActivity != null) Unit
        main.findViewById<View>(R.id.settingsIcon).performLongClick()
        val admin = s.next(main)
        fun editor(): ActivityController<ABEditActivity> {
            s.row(admin.findViewById(R.id.recyclerViewAdminSettings), "Edit AB Tests")!!.performClick()
            return Robolectric.buildActivity(ABEditActivity::class.java, shadowOf(admin).nextStartedActivity).setup()
        }
        // The number field of the editor's row titled "Suggested count"
        fun suggested(editor: Activity): EditText {
            s.rows(editor.findViewById(R.id.recyclerViewViewABItems), "Suggested count")
            return s.field(editor, "Suggested count")
        }

        val first = editor()
        // Turning the device rebuilds the editor on the same view model: each section still shows once
        first.recreate()
        assertEquals(1, s.rows(first.get().findViewById(R.id.recyclerViewViewABItems), "Suggested count").count { it == "CMEs" })
        assertEquals("2", suggested(first.get()).text.toString())
        suggested(first.get()).setText("5")
        first.pause()
        assertEquals("5", suggested(editor().get()).text.toString())
    }
}
