/*
 * Builds an IgG4-related disease criteria model and an EDSS model from section specs, and checks
 * how answers become points, a met or not-met decision, an EDSS step and warning visibility. The
 * criteria test reads getInclustionPoints() and isCriteriaMet() after changing answers without
 * calling calculate() again, so both reflect the current answers directly. The EDSS test reads a
 * formatted result string built from the ambulation answer and the functional system grades, which
 * is why it pins the locale, and @After restores it.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.yesNo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The ACR/EULAR IgG4-related disease criteria and the Kurtzke EDSS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IgG4AndEdssModelsTest {

    /**
     * This is captured per test instance so restoreLocale() can undo the US locale set in the EDSS
     * test.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun igg4CriteriaNeedEntryNoExclusionAndTwentyPoints() {
        // Question is used as a holder of question id constants.
        val q = IgG4RDModel.Question
        val exclusions = listOf(q.fever, q.glucocorticoids, q.leukopenia, q.eosinophilia, q.ANCA, q.antibodies, q.cryoglobulinemia,
            q.findings, q.progression, q.abnormalities, q.splenomegaly, q.infiltrates, q.ROS, q.nInflammation, q.vasculitis,
            q.necrosis, q.gInflammation, q.macrophages, q.castelman, q.chron, q.hashimoto)
        // Builds a dropdown whose answer ids are the point values written as whole numbers, so
        // setAnswerId("11") picks the 11-point answer.
        fun graded(id: String, vararg points: Double) = dropdown(id, *points.map { it.toInt().toString() to it }.toTypedArray())
        // Entry, exclusion and organ gate questions carry 0 points. Inclusion points come from the
        // graded dropdowns and the organ findings.
        val model = IgG4RDModel("IgG4RD", sections(
            section("entry", yesNo(q.entry, 0.0)),
            section("exclusion", *exclusions.map { yesNo(it, 0.0) }.toTypedArray()),
            section("inclusion", graded(q.histopathology, 0.0, 4.0, 13.0), graded(q.immunostaining, 0.0, 7.0, 14.0, 16.0),
                graded(q.serumIgG4, 0.0, 4.0, 6.0, 11.0), graded(q.glands, 0.0, 6.0, 14.0), graded(q.pancreas, 0.0, 8.0, 11.0, 19.0)),
            section("chest", yesNo(q.chest, 0.0), yesNo(q.peribronchovascular, 4.0), yesNo(q.paravertebral, 10.0)),
            section("kidney", yesNo(q.kidney, 0.0), yesNo(q.hypocomplementemia, 6.0), yesNo(q.pelvis, 8.0), yesNo(q.cortex, 10.0)),
            section("retroperitoneum", yesNo(q.retroperitoneum, 0.0), yesNo(q.diffuse, 4.0), yesNo(q.circumferential, 8.0)),
            section("result", result(IgG4RDModel.R.criteriaMet), result(IgG4RDModel.R.criteriaNotMet))))

        model.entry.setAnswerId("yes")
        model.histopathology.setAnswerId("4"); model.serumIgG4.setAnswerId("11")
        // Chest findings count only once the chest is involved, and then only the highest one.
        model.peribronchovascular.setAnswerId("yes"); model.paravertebral.setAnswerId("yes")
        model.calculate()
        // Histopathology 4 + serum IgG4 11 = 15, which is below the threshold.
        assertEquals(15.0, model.getInclustionPoints(), 0.0)
        assertFalse(model.isCriteriaMet())
        model.chest.setAnswerId("yes")
        // 15 + the higher chest finding 10 = 25, which meets the criteria without another
        // calculate().
        assertEquals(25.0, model.getInclustionPoints(), 0.0)
        assertTrue(model.isCriteriaMet())

        // Kidney and retroperitoneum groups add their highest finding the same way.
        model.kidney.setAnswerId("yes"); model.hypocomplementemia.setAnswerId("yes"); model.pelvis.setAnswerId("yes")
        model.retroperitoneum.setAnswerId("yes"); model.diffuse.setAnswerId("yes")
        // 25 + kidney max(6, 8) + retroperitoneum diffuse 4 = 37.
        assertEquals(37.0, model.getInclustionPoints(), 0.0)

        // A single exclusion answered yes fails the criteria despite 37 points.
        model.fever.setAnswerId("yes")
        assertFalse(model.isCriteriaMet())
        model.fever.setAnswerId("no")
        // With the exclusion cleared, an entry answer of no alone fails the criteria.
        model.entry.setAnswerId("no")
        assertFalse(model.isCriteriaMet())
    }

    @Test
    fun edssStepFollowsTheFunctionalSystemGradesAndAmbulation() {
        Locale.setDefault(Locale.US)
        // e holds the id constants, while model.x below reaches the built questions.
        val e = EDSSModel
        val systems = listOf(e.PYRAMIDAL, e.CEREBELLAR, e.BRAINSTEM, e.SENSORY, e.BOWEL_BLADDER, e.VISUAL, e.MENTAL, e.OTHER)
        // Grades 0 to 6, each with the grade as text for its answer id and its value as points.
        val grades = (0..6).map { it.toString() to it.toDouble() }.toTypedArray()
        val model = EDSSModel("EDSS", sections(
            section("ambulation", dropdown(e.AMBULATION, "0" to 0.0, "5" to 5.0, "6" to 6.0)),
            section("fss", *systems.map { dropdown(it, *grades) }.toTypedArray()),
            section("result", result(e.EDSS_RESULT, null, e.REGULAR to "EDSS %s (ambulation %s, FSS %s)", e.UNDEFINED to "undefined"),
                result(e.UNDEFINED_WARNING), result(e.FSSHIGHER_WARNING))))
        // Sets every system and uses 0 for any system not named, so each call replaces the whole
        // previous grading.
        fun grade(vararg grades: Pair<String, Int>) = systems.forEach { s -> model.getDropdown(s).setAnswerId((grades.toMap()[s] ?: 0).toString()) }
        // Gives whether the undefined warning and the FSS-higher warning are shown, in that order.
        fun warnings() = listOf(!model.undefinedWarning.isHidden, !model.fssHigherWarning.isHidden)

        grade()
        model.calculate()
        assertEquals("EDSS 0 (ambulation 0, FSS 0)", model.edssResult.result)
        assertEquals(listOf(false, false), warnings())

        grade(e.PYRAMIDAL to 2, e.CEREBELLAR to 2)
        model.calculate()
        // Two systems at grade 2 give FSS step 2.5. With ambulation 0, the shown step equals it.
        assertEquals("EDSS 2.5 (ambulation 0, FSS 2.5)", model.edssResult.result)

        // One grade 4 alone is step 4–4.5: without an ambulation grade only 3.5 is shown, with a warning.
        grade(e.PYRAMIDAL to 4)
        model.calculate()
        assertEquals("EDSS 3.5 (ambulation 0, FSS 4–4.5)", model.edssResult.result)
        assertEquals(listOf(false, true), warnings())
        // Ambulation 5 lies above the 4–4.5 range, so the shown step becomes 5 and the warning
        // hides.
        model.ambulation.setAnswerId("5")
        model.calculate()
        assertEquals("EDSS 5 (ambulation 5, FSS 4–4.5)", model.edssResult.result)
        assertEquals(listOf(false, false), warnings())

        // Pyramidal grade 5 alone is step 7, above the ambulation grade.
        grade(e.PYRAMIDAL to 5)
        model.calculate()
        // The shown step stays at the ambulation value 5. The higher FSS step of 7 only shows the
        // FSS-higher warning.
        assertEquals("EDSS 5 (ambulation 5, FSS 7)", model.edssResult.result)
        assertEquals(listOf(false, true), warnings())

        // A grade 5 beside a grade 2 outside the pyramidal system matches no rule.
        model.ambulation.setAnswerId("0")
        grade(e.CEREBELLAR to 5, e.SENSORY to 2)
        model.calculate()
        // With ambulation back at 0 and no matching rule, the shown step falls to 0 and both
        // warnings are shown.
        assertEquals("EDSS 0 (ambulation 0, FSS undefined)", model.edssResult.result)
        assertEquals(listOf(true, true), warnings())
    }
}
