/*
 * Checks four small models whose outcome is a score or a chosen text: each test builds the model
 * from inline specs, changes answers, calls calculate and compares the score, a result text or the
 * visible result sections. Only the DS-GPA test sets the US locale, and restoreLocale puts the
 * default back after every test.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Small hand-coded tools: echo signs of pulmonary hypertension, the atopic dermatitis itch scale,
 * the lung cancer DS-GPA and enoxaparin in medical patients.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortScoreModelsTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun pulmonaryHypertensionNeedsSignsInTwoOfTheThreeGroups() {
        // An alias for the companion's ids; the same name also calls the constructor.
        val p = PulmonaryHypertensionOtherSigns
        val model = PulmonaryHypertensionOtherSigns("PulmonaryHypertensionOtherSigns", sections(section("signs",
            yesNo(p.SIZE_RATIO), yesNo(p.IVS), yesNo(p.RVOT), yesNo(p.DIASTOLIC_SPEED), yesNo(p.PULMO_ARTERY),
            yesNo(p.VENA_CAVA), yesNo(p.RIGHT_ATRIUM))))
        model.calculate()
        // With no sign answered the score is 0.
        assertEquals(0.0, model.score, 0.0)

        // Two signs of the same (ventricle outflow) group count once.
        model.rvot.setAnswerId("yes"); model.pulmoArtery.setAnswerId("yes")
        model.calculate()
        assertEquals(0.0, model.score, 0.0)

        model.rightAtrium.setAnswerId("yes")
        model.calculate()
        // Right atrium lies in another group, so two groups now have a sign and the score becomes
        // 1; it does not grow with the number of signs.
        assertEquals(1.0, model.score, 0.0)

        model.rvot.setAnswerId("no"); model.pulmoArtery.setAnswerId("no"); model.ivs.setAnswerId("yes")
        model.calculate()
        // IVS and right atrium still cover two groups, so the score stays 1.
        assertEquals(1.0, model.score, 0.0)
    }

    @Test
    fun itchScaleScoresOnlyWhenBothQuestionsAreAnswered() {
        // Each scale opens on a placeholder entry, which counts as unanswered.
        val scale = (listOf("-" to 0.0) + (0..10).map { it.toString() to it.toDouble() }).toTypedArray()
        // Each dropdown marks its first entry as a placeholder.
        fun question(id: String) = dropdown(id, *scale).apply { addProperty("hasPlaceholderAnswer", true) }
        val model = NRSforADModel("NRSforAD", sections(section("input",
            question(NRSforADModel.QuestionKeys.itch), question(NRSforADModel.QuestionKeys.sleeplessness))))
        model.calculate()
        // -1 while neither scale is answered.
        assertEquals(-1.0, model.score, 0.0)
        model.itch.setAnswerId("7")
        model.calculate()
        // One answered scale is not enough.
        assertEquals(-1.0, model.score, 0.0)
        model.sleeplessness.setAnswerId("3")
        model.calculate()
        // With both answered the score leaves -1; the asserted 0.0 is not the sum of 7 and 3.
        assertEquals(0.0, model.score, 0.0)
    }

    @Test
    fun lungCancerGpaShowsTheBandOfTheTotal() {
        // US locale makes "1.5" print with a dot.
        Locale.setDefault(Locale.US)
        val k = LungCancerGPADSGPAModel.LungCancerQuestionKeys
        val s = LungCancerGPADSGPAModel.S
        val model = LungCancerGPADSGPAModel("LungCancerGPA_DSGPA", sections(
            section("input",
                segmented(k.age, ">60" to 0.0, "50-60" to 0.5, "<50" to 1.0),
                segmented(k.performanceStatus, "<70" to 0.0, "70-80" to 0.5, "90-100" to 1.0),
                segmented(k.metastases, "yes" to 0.0, "no" to 1.0),
                segmented(k.brainMetastases, ">3" to 0.0, "2-3" to 0.5, "1" to 1.0)),
            section(s.resultSection, result(k.answerAll)),
            section(s.resultGPA1, result(k.gpa1, "GPA %s: 3 months")),
            section(s.resultGPA2, result(k.gpa2, "GPA %s: 5 months")),
            section(s.resultGPA3, result(k.gpa3, "GPA %s: 11 months")),
            section(s.resultGPA4, result(k.gpa4, "GPA %s: 15 months"))))
        val bands = listOf(model.resultSection, model.resultGPA1, model.resultGPA2, model.resultGPA3, model.resultGPA4)
        fun shown() = bands.filter { it.isHidden == false }.map { it.id }

        model.age.setAnswerId("<50")
        model.calculate()
        // One answered question leaves the answer-all section shown.
        assertEquals(listOf(s.resultSection), shown())

        // 1 + 0 + 0 + 0 = 1: the upper bound of the first band.
        model.performanceStatus.setAnswerId("<70"); model.metastases.setAnswerId("yes"); model.brainMetastases.setAnswerId(">3")
        model.calculate()
        assertEquals(listOf(s.resultGPA1), shown())
        // A total of 1 prints without decimals.
        assertEquals("GPA 1: 3 months", model.gpa1.result)

        model.performanceStatus.setAnswerId("70-80")
        model.calculate()
        assertEquals(listOf(s.resultGPA2), shown())
        // Performance 70–80 adds 0.5, giving 1.5 and band 2.
        assertEquals("GPA 1.5: 5 months", model.gpa2.result)

        model.metastases.setAnswerId("no"); model.brainMetastases.setAnswerId("2-3")
        model.calculate()
        assertEquals(listOf(s.resultGPA3), shown())
        // No extracranial metastases adds 1 and two to three brain metastases 0.5: 1 + 0.5 + 1 +
        // 0.5 = 3, band 3.
        assertEquals("GPA 3: 11 months", model.gpa3.result)

        model.performanceStatus.setAnswerId("90-100"); model.brainMetastases.setAnswerId("1")
        model.calculate()
        assertEquals(listOf(s.resultGPA4), shown())
        // 1 + 1 + 1 + 1 = 4, the highest total possible, lands in band 4.
        assertEquals("GPA 4: 15 months", model.gpa4.result)
    }

    @Test
    fun enoxaparinInMedicalPatientsFollowsTheKidneyFunction() {
        // Segment ids differ from result keys, so "severe" has to pick "kidneyFailure" and
        // "terminal" "terminalKidneyFailure"; every segment scores 0.
        val model = NewClexaneVTEMedicalPatientsModel("NewClexane_VTEMedicalPatients", sections(section("input",
            segmented(NewClexaneVTEMedicalPatientsModel.CRCL, "normal" to 0.0, "severe" to 0.0, "terminal" to 0.0).apply { addProperty("defaultAnswer", "normal") },
            result(NewClexaneVTEMedicalPatientsModel.DOSING_INFORMATION, null,
                "normal" to "40 mg once daily", "kidneyFailure" to "20 mg once daily", "terminalKidneyFailure" to "not recommended"))))
        val dose = model.getResult(NewClexaneVTEMedicalPatientsModel.DOSING_INFORMATION)
        // Each pair holds a CrCl answer and its expected text, and calculate runs after every
        // change.
        listOf("normal" to "40 mg once daily", "severe" to "20 mg once daily", "terminal" to "not recommended").forEach { (crCl, text) ->
            model.getSegmented(NewClexaneVTEMedicalPatientsModel.CRCL).setAnswerId(crCl)
            model.calculate()
            // The CrCl id serves as the assertion message, naming the case that fails.
            assertEquals(crCl, text, dose.result)
        }
    }
}
