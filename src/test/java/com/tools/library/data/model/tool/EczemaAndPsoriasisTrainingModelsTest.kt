/*
 * Builds EASI from an age question, four body regions and a result section, then checks which band
 * result is shown and how its score reads, with answers carrying over between steps.
 * EyeballPasiModel2 is built once per tool id with the same sections: a training case compares the
 * given answers with stored reference answers and a reference score, and the gallery tool swaps
 * sections on a function switch. EASI is checked after calculate(), while the Eyeball PASI counts
 * and score are read straight after setting answers.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.google.gson.JsonObject
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.text
import com.tools.library.network.entity.ToolID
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
 * EASI for atopic dermatitis and the Eyeball PASI training cases.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EczemaAndPsoriasisTrainingModelsTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * Sign grades 0–3 whose ids are their values, shared by every region's four signs.
     */
    private val signs = arrayOf("0" to 0.0, "1" to 1.0, "2" to 2.0, "3" to 3.0)

    @Test
    fun easiWeighsRegionsByAgeAndShowsTheBand() {
        Locale.setDefault(Locale.US)
        val q = EASIModel.QuestionIds
        // Area ids with grades 0–6; the grade, not the percentage, goes into the score.
        val areas = arrayOf("none" to 0.0, "1-9" to 1.0, "10-29" to 2.0, "30-49" to 3.0, "50-69" to 4.0, "70-89" to 5.0, "90-100" to 6.0)
        // One region: an area dropdown and four sign questions named prefix plus sign, such as
        // hErythema, which the model exposes as typed fields.
        fun region(id: String, prefix: String) = section(id, dropdown("${prefix}Area", *areas),
            *listOf("Erythema", "Edema", "Excoriation", "Lichenification").map { segmented(prefix + it, *signs) }.toTypedArray())
        // The six band results, each built with the text "<band> %s", so a shown text names its
        // band and then the score.
        val bands = listOf(q.clear, q.almostClear, q.mild, q.moderate, q.severe, q.verySevere)
        val model = EASIModel("EASI", sections(
            section("age", segmented(q.age, "less8" to 0.0, "more8" to 0.0)),
            region(EASIModel.S.headAndNeck, "h"), region(EASIModel.S.upperLimbs, "ul"),
            region(EASIModel.S.trunk, "t"), region(EASIModel.S.lowerLimbs, "ll"),
            section("result", text(q.answerAll), *bands.map { result(it, "$it %s") }.toTypedArray(),
                JsonObject().apply { addProperty("type", "toolLink"); addProperty("id", q.easiLinkQuestion); addProperty("title", "EASI") }),
            section(EASIModel.S.emailSection, text(q.sendMail))))
        // Texts of the band results that are not hidden; a one-entry list means a single band
        // shows.
        fun shownBand() = bands.map { model.getResult(it) }.filter { !it.isHidden }.map { it.result }

        // With nothing answered the answer-all prompt shows, the email section is hidden and no
        // band is shown.
        model.calculate()
        assertFalse(model.answerAll.isHidden)
        assertTrue(model.emailSection.isHidden)
        assertEquals(emptyList<String>(), shownBand())

        // Aged 8 or more: head (2+1+2+1) · 0.1 · 2 = 1.2, a mild eczema.
        model.age.setAnswerId("more8")
        // Area 10–29 is grade 2; upper limbs, trunk and lower limbs stay unanswered and add
        // nothing.
        model.hArea.setAnswerId("10-29")
        model.hErythema.setAnswerId("2"); model.hEdema.setAnswerId("1"); model.hExcoriation.setAnswerId("2"); model.hLichenification.setAnswerId("1")
        model.calculate()
        // Once there is a score the prompt hides, and the email section and the EASI link show.
        assertTrue(model.answerAll.isHidden)
        assertFalse(model.emailSection.isHidden || model.easiLinkQuestion.isHidden)
        assertEquals(listOf("mild 1.2"), shownBand())

        // Under 8 the head weighs 0.2 and legs 0.3: 2.4 + (3+3+3+3) · 0.3 · 4 = 16.8.
        model.age.setAnswerId("less8")
        // 50–69 is grade 4; the head keeps its answers, so under the new weight it gives 6 · 0.2 ·
        // 2 = 2.4.
        model.llArea.setAnswerId("50-69")
        listOf(model.llErythema, model.llEdema, model.llExcoriation, model.llLichenification).forEach { it.setAnswerId("3") }
        model.calculate()
        assertEquals(listOf("moderate 16.8"), shownBand())

        // An area of none hides its signs, and with no area anywhere the skin is clear.
        listOf(model.hArea, model.ulArea, model.tArea, model.llArea).forEach { it.setAnswerId("none") }
        model.calculate()
        // Signs of a region whose area is none are hidden, and a zero score prints as 0 with no
        // decimal.
        assertTrue(model.hErythema.isHidden && model.llLichenification.isHidden)
        assertEquals(listOf("clear 0"), shownBand())
    }

    @Test
    fun eyeballPasiCaseComparesTheAnswersWithTheReference() {
        // Areas open on a placeholder worth -1; index 1 is grade 0.
        val areas = arrayOf("placeholder" to -1.0, *(0..6).map { it.toString() to it.toDouble() }.toTypedArray())
        val redness = arrayOf("0" to 0.0, "1" to 1.0, "2" to 2.0, "3" to 3.0, "4" to 4.0)
        val p = EyeballPasiModel2
        // Builds the same sections for any tool id; the id passed in decides which case, or the
        // gallery, the model acts as.
        fun case(toolId: String) = EyeballPasiModel2(toolId, sections(
            section(p.CASE, segmented(p.FUNCTION_SWITCH, p.GALLERY to 0.0, "case" to 0.0)),
            section(p.AREA, dropdown(p.TRUNK_AREA, *areas), dropdown(p.ARMS_AREA, *areas), dropdown(p.LEGS_AREA, *areas)),
            section(p.REDNESS, segmented(p.TRUNK_REDNESS, *redness), segmented(p.ARMS_REDNESS, *redness), segmented(p.LEGS_REDNESS, *redness)),
            section(p.SCALING, text("scalingText")), section(p.THICKNESS, text("thicknessText"))))

        // The reference score of case 4 is available before any answer.
        val model = case(ToolID.EYEBALL_PASI_CASE_4.id)
        assertFalse(model.allQuestionsAnswered())
        assertEquals(8.0, model.getReferenceScore()!!, 0.0)

        // The reference answers of case 4 reproduce its reference score.
        model.getDropdown(p.TRUNK_AREA).setAnswerId("2"); model.getSegmented(p.TRUNK_REDNESS).setAnswerId("2")
        model.getDropdown(p.ARMS_AREA).setAnswerId("1"); model.getSegmented(p.ARMS_REDNESS).setAnswerId("2")
        model.getDropdown(p.LEGS_AREA).setAnswerId("2"); model.getSegmented(p.LEGS_REDNESS).setAnswerId("2")
        assertTrue(model.allQuestionsAnswered())
        // Three areas and three redness answers, each matching the reference, count six correct.
        assertEquals(6, model.getNumberOfCorrectAnswers())
        // The score and the correct count are read without calculate(), so they follow the current
        // answers.
        assertEquals(8.0, model.score!!, 1e-9)

        // A larger arms area: one answer wrong, 1.0 more.
        model.getDropdown(p.ARMS_AREA).setAnswerId("2")
        assertEquals(5, model.getNumberOfCorrectAnswers())
        assertEquals(9.0, model.score!!, 1e-9)

        // The gallery tool switches between the case and the scoring sections.
        val gallery = case(p.TOOL_ID)
        // The switch takes effect on calculate(): gallery hides the case section and shows area
        // and redness.
        gallery.functionSwitch.setAnswerId(p.GALLERY)
        gallery.calculate()
        assertTrue(gallery.caseSection.isHidden)
        assertFalse(gallery.areaSection.isHidden || gallery.rednessSection.isHidden)
        // Back to case: the case section shows again and the scoring sections, area and thickness
        // among them, hide.
        gallery.functionSwitch.setAnswerId("case")
        gallery.calculate()
        assertFalse(gallery.caseSection.isHidden)
        assertTrue(gallery.areaSection.isHidden && gallery.thicknessSection.isHidden)
    }
}
