package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Birmingham Vasculitis Activity Score (BVAS v3): organ groups capped on their own, with
 * other points and caps for new or worse disease than for persistent disease.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VasculitisActivityModelTest {

    @Test
    fun bvasSumsCappedOrganGroupsByDiseaseCourse() {
        val b = BVASModel
        // Every yes/no item is worth 1 point in the persistent table of this spec.
        val items = BVASModel.alternativePoints.keys - setOf(b.ABNORMALITIES, b.SERUM_CREATININE)
        val model = BVASModel("BVAS", sections(
            section("course", segmented(b.ABNORMALITIES, b.PERSISTENT_ANSWER_ID to 0.0, "newOrWorse" to 0.0)),
            section("items", *items.map { id -> yesNo(id).apply { if (id == b.GANGRENE) addProperty("isHidden", true) } }.toTypedArray(),
                segmented(b.SERUM_CREATININE, "<125" to 0.0, "125-249" to 2.0, "250-499" to 3.0))))
        fun yes(vararg ids: String) = ids.forEach { model.getBoolean(it).setAnswerId("yes") }

        // Persistent: general 3 capped to 2, renal hypertension 1 + creatinine 3.
        model.abnormalities.setAnswerId(b.PERSISTENT_ANSWER_ID)
        yes(b.MYALGIA, b.ARTHRALGIA, b.FEVER, b.HYPERTENSION)
        model.serumCreatinine.setAnswerId("250-499")
        model.calculate()
        assertEquals(6.0, model.score!!, 0.0)

        // New or worse: general 1 + 1 + 2 capped to 3, renal 4 + 3.
        model.abnormalities.setAnswerId("newOrWorse")
        model.calculate()
        assertEquals(10.0, model.score!!, 0.0)

        // Peritonitis and bloody diarrhoea (9 each) are capped to 9; a hidden item adds nothing.
        yes(b.PERITONITIS, b.BLOODY_DIARRHOEA, b.GANGRENE)
        model.calculate()
        assertEquals(19.0, model.score!!, 0.0)
        // Persistent again: general 2 + abdominal 1 + 1 + renal 4.
        model.abnormalities.setAnswerId(b.PERSISTENT_ANSWER_ID)
        model.calculate()
        assertEquals(8.0, model.score!!, 0.0)
    }
}
