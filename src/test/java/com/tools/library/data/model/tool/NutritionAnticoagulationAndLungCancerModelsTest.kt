/*
 * Builds three hand-coded clinical models from inline specs, sets answers through the models'
 * typed getters, runs calculate and checks score, result text and which items or sections are
 * hidden. Each test keeps one model instance, so answers carry over from step to step and each
 * step changes only what the next assertion needs. Calculate has to run after every change,
 * because score, result text and visibility are read from the state it leaves behind. The default
 * locale is forced to US before each test and restored after it, which fixes number formatting in
 * the result strings.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.text
import com.tools.library.ToolSpecs.yesNo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * NRS 2002 nutritional risk, enoxaparin in unstable angina and the Lung-molGPA.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NutritionAnticoagulationAndLungCancerModelsTest {

    private val defaultLocale = Locale.getDefault()

    /**
     * The enoxaparin text expects "72.5" with a dot and "7,250" with a comma group separator, and
     * both depend on the default locale.
     */
    @Before
    fun englishNumbers() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * Four answer ids "0" to "3", each worth its own number of points; the same array feeds the
     * dropdowns and the segmented control.
     */
    private val grades = arrayOf("0" to 0.0, "1" to 1.0, "2" to 2.0, "3" to 3.0)

    @Test
    fun nrs2002TakesTheWorstNutritionGradePlusIllnessAndAge() {
        val n = NRS2002Model
        // The specs follow the model's two stages: weight, height, BMI and three screening
        // questions, then the final screening with its severity grades, general state boxes, age
        // and illness.
        val model = NRS2002Model("NRS2002", sections(
            section("initial", number(n.WEIGHT), number(n.HEIGHT), result(n.BMI_RESULT, "-", n.BMI_RESULT_REGULAR to "BMI %s"),
                yesNo(n.WEIGHT_LOSS), yesNo(n.REDUCED_INTAKE), yesNo(n.SEVERE_ILLNESS)),
            section("final", text(n.FINAL_SCREENING), dropdown(n.WEIGHT_LOSS_SEVERITY, *grades),
                segmented(n.REDUCED_INTAKE_SEVERITY, *grades).apply { addProperty("defaultAnswer", "0") },
                yesNo(n.GENERAL_STATE_LOW), yesNo(n.GENERAL_STATE_MEDIUM), yesNo(n.AGE), dropdown(n.ILLNESS_SEVERITY, *grades))))
        // These items should be hidden while every first-screening answer is no and shown once one
        // is yes; the general state boxes are left out because their visibility also depends on
        // BMI.
        val lowerSection = listOf(n.FINAL_SCREENING, n.WEIGHT_LOSS_SEVERITY, n.REDUCED_INTAKE_SEVERITY, n.AGE, n.ILLNESS_SEVERITY)
            .map { model.getItem(it) }
        // Height stays at 180 cm, which is 3.24 m², so each weight below maps to a BMI by dividing
        // it by 3.24.
        fun weightAndHeight(weight: Double?) {
            model.getNumber(n.WEIGHT).setAnswer(weight); model.getNumber(n.HEIGHT).setAnswer(180.0)
        }

        // No weight: no BMI and no score.
        weightAndHeight(null)
        model.calculate()
        // -1 is the score the model reports when it cannot form a result.
        assertEquals(-1.0, model.score, 0.0)
        assertEquals("-", model.getResult(n.BMI_RESULT).result)

        // 81 kg at 180 cm is BMI 25: with a negative first screening the final one stays closed.
        weightAndHeight(81.0)
        model.calculate()
        assertEquals("BMI 25", model.getResult(n.BMI_RESULT).result)
        assertTrue(lowerSection.all { it.isHidden })
        // With the BMI formed and no yes answer, the score is 0 rather than -1.
        assertEquals(0.0, model.score, 0.0)

        // Weight loss opens it: nutrition max(1, 0, 1) + illness 1 + age 1.
        model.getBoolean(n.WEIGHT_LOSS).setAnswerId("yes")
        model.calculate()
        // A single yes in the first screening opens every item of the final stage.
        assertTrue(lowerSection.none { it.isHidden })
        // At BMI 25 neither general state box applies, so both stay hidden.
        assertTrue(model.getBoolean(n.GENERAL_STATE_LOW).isHidden && model.getBoolean(n.GENERAL_STATE_MEDIUM).isHidden)
        model.getDropdown(n.WEIGHT_LOSS_SEVERITY).setAnswerId("1")
        model.getSegmented(n.REDUCED_INTAKE_SEVERITY).setAnswerId("1")
        model.getDropdown(n.ILLNESS_SEVERITY).setAnswerId("1")
        model.getBoolean(n.AGE).setAnswerId("yes")
        model.calculate()
        // Weight loss grade 1 and reduced intake grade 1 give nutrition 1, illness grade 1 adds 1
        // and age yes adds 1: 1 + 1 + 1 = 3.
        assertEquals(3.0, model.score, 0.0)

        // BMI 18 with impaired general state grades it 3.
        weightAndHeight(58.32)
        model.calculate()
        // 58.32 / 3.24 = 18.0, which shows only the low general state box.
        assertTrue(!model.getBoolean(n.GENERAL_STATE_LOW).isHidden && model.getBoolean(n.GENERAL_STATE_MEDIUM).isHidden)
        model.getBoolean(n.GENERAL_STATE_LOW).setAnswerId("yes")
        model.calculate()
        // A low general state raises nutrition to max(1, 1, 3) = 3, so 3 + 1 + 1 = 5.
        assertEquals(5.0, model.score, 0.0)

        // BMI 19.5 shows the other box, which keeps the answer and grades it 2.
        weightAndHeight(63.18)
        model.calculate()
        // 63.18 / 3.24 = 19.5 hides the low box and shows the medium one, already positive because
        // the earlier yes carries over.
        assertTrue(model.getBoolean(n.GENERAL_STATE_LOW).isHidden && model.getBoolean(n.GENERAL_STATE_MEDIUM).isPositive)
        // Nutrition is now max(1, 1, 2) = 2, giving 2 + 1 + 1 = 4.
        assertEquals(4.0, model.score, 0.0)
    }

    @Test
    fun enoxaparinInAnginaIsOneMgPerKilogram() {
        // All three CrCl segments score 0.0, so only their ids choose the result template, and the
        // spec marks "normal" as the default answer.
        val model = NewClexaneTreatmentAnginaModel("NewClexane_TreatmentAngina", sections(section("input",
            number(NewClexaneTreatmentAnginaModel.WEIGHT),
            segmented(NewClexaneTreatmentAnginaModel.CRCL, "normal" to 0.0, "severe" to 0.0, "terminal" to 0.0).apply { addProperty("defaultAnswer", "normal") },
            result(NewClexaneTreatmentAnginaModel.DOSING_INFORMATION, "Enter the weight",
                "regular" to "%s mg (%s IU) every 12 h", "kidneyFailure" to "%s mg (%s IU) once daily",
                "terminalKidneyFailure" to "Not recommended"))))
        val dose = model.getResult(NewClexaneTreatmentAnginaModel.DOSING_INFORMATION)
        val crCl = model.getSegmented(NewClexaneTreatmentAnginaModel.CRCL)
        model.calculate()
        // Without a weight the result keeps its initial text; the first argument is only the
        // assertion message.
        assertEquals("no weight", "Enter the weight", dose.result)

        model.getNumber(NewClexaneTreatmentAnginaModel.WEIGHT).setAnswer(72.5)
        model.calculate()
        // One mg per kg gives 72.5 mg, and 72.5 × 100 = 7,250 IU; the two values fill the two %s
        // of the every-12-hours template.
        assertEquals("72.5 mg (7,250 IU) every 12 h", dose.result)
        crCl.setAnswerId("severe")
        model.calculate()
        // Severe CrCl keeps the same dose but picks the once-daily template.
        assertEquals("72.5 mg (7,250 IU) once daily", dose.result)
        crCl.setAnswerId("terminal")
        model.calculate()
        // Terminal CrCl picks the template that has no placeholders.
        assertEquals("Not recommended", dose.result)
    }

    @Test
    fun lungMolGpaAddsTheMolecularMarkerAndShowsTheBandOfTheTotal() {
        // Short aliases for the model's id holders, used in both the specs and the assertions.
        val q = LungCancerGPALungmolGPAModel.QuestionIds
        val s = LungCancerGPALungmolGPAModel.S
        // Each survival band is its own section, resultGPA1 to resultGPA4, holding a gpa result
        // with a "GPA %s" template and two text items.
        fun band(n: Int) = section("resultGPA$n", result("gpa$n", "GPA %s"), text("middleSurvival$n"), text("middleSurvivalNot$n"))
        val model = LungCancerGPALungmolGPAModel("LungCancerGPA_LungmolGPA", sections(
            section("input",
                segmented(q.age, ">=70" to 0.0, "<70" to 0.5),
                segmented(q.performanceStatus, "<70" to 0.0, "80" to 0.5, "90-100" to 1.0),
                segmented(q.metastases, "yes" to 0.0, "no" to 0.5),
                segmented(q.brainMetastases, ">4" to 0.0, "1-4" to 0.5),
                segmented(q.EGFR_ALK, "negative" to 0.0, "positive" to 1.0)),
            section(s.resultSection, result(q.answerAll)), band(1), band(2), band(3), band(4)))
        // The answer-all section and the four bands, in that order; shown() returns the ids of
        // those whose isHidden is false.
        val bands = listOf(model.resultSection, model.resultGPA1, model.resultGPA2, model.resultGPA3, model.resultGPA4)
        fun shown() = bands.filter { it.isHidden == false }.map { it.id }
        // Relies on model.questions listing the five questions in the same order as the input
        // section; zip stops at the shorter list.
        fun answer(vararg answers: String) = model.questions.zip(answers).forEach { (question, id) -> question.setAnswerId(id) }

        model.calculate()
        // Before any answer, only the answer-all section is visible.
        assertEquals(listOf(s.resultSection), shown())

        answer(">=70", "<70", "yes", ">4", "negative")
        model.calculate()
        // 0 + 0 + 0 + 0 + 0 = 0 falls in band 1, and the total prints without a decimal part.
        assertEquals(listOf(s.resultGPA1), shown())
        assertEquals("GPA 0", model.gpa1.result)

        answer("<70", "80", "no", ">4", "negative")
        model.calculate()
        // 0.5 + 0.5 + 0.5 + 0 + 0 = 1.5 lands in band 2.
        assertEquals(listOf(s.resultGPA2), shown())
        assertEquals("GPA 1.5", model.gpa2.result)

        answer("<70", "90-100", "no", ">4", "positive")
        model.calculate()
        // 0.5 + 1 + 0.5 + 0 + 1 = 3 lands in band 3; a positive marker adds a full point.
        assertEquals(listOf(s.resultGPA3), shown())
        assertEquals("GPA 3", model.gpa3.result)

        answer("<70", "90-100", "no", "1-4", "positive")
        model.calculate()
        // One to four brain metastases add 0.5, reaching 3.5 and band 4.
        assertEquals(listOf(s.resultGPA4), shown())
        assertEquals("GPA 3.5", model.gpa4.result)
    }
}
