/*
 * Builds four scoring models from section specs: MELD with unit switching and dialysis, PESI as
 * age plus points, ESSPRI as a rounded mean, and PHQ-9 as a sum mapped to a severity text and to
 * section visibility. The MELD, PESI and ESSPRI tests first check that an incomplete input gives
 * -1, then add answers and call calculate() before reading the score. Only the PHQ-9 test changes
 * the default locale, and it restores it in a finally block so a failed assertion cannot leave it
 * changed.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * Hand-coded scores of the first commit: laboratory formulas and questionnaires.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaboratoryAndQuestionnaireModelsTest {

    @Test
    fun meldFromCreatinineBilirubinAndInrInEitherUnit() {
        // The unit label is written as a Unicode escape. It must equal the unit passed to number()
        // and later to setCurrentUnitType().
        val micromol = "\u00b5mol/L"
        // Creatinine and bilirubin list mg/dL before µmol/L. The first answers below are read as
        // mg/dL, since they give the mg/dL result.
        val model = MeldModel("MELD", sections(section("input", yesNo(MeldModel.DIALYSIS),
            number(MeldModel.CREATININE, null, null, "mg/dL", micromol), number(MeldModel.BILIRUBIN, null, null, "mg/dL", micromol),
            number(MeldModel.INR))))
        model.calculate()
        assertEquals(-1.0, model.score, 0.0)
        assertEquals(MeldModel.NOT_ANSWERED_ALL, model.getResult())

        // 11.2·ln 1.5 + 3.78·ln 4.2 + 9.57·ln 1.9 + 6.43 = 22.5
        model.getNumber(MeldModel.CREATININE).setAnswer(1.9)
        model.getNumber(MeldModel.BILIRUBIN).setAnswer(4.2)
        model.getNumber(MeldModel.INR).setAnswer(1.5)
        model.calculate()
        // The sum of about 22.5 is stored as 23, so the score is rounded to a whole number.
        assertEquals(23.0, model.score, 0.0)
        assertEquals(MeldModel.ANSWERED_ALL, model.getResult())
        // The same creatinine in µmol/L; values below the floors count as the floors.
        model.getNumber(MeldModel.CREATININE).setCurrentUnitType(micromol)
        // 167.96 equals 1.9 × 88.4, the usual creatinine factor between the two units, so the
        // score stays 23.
        model.getNumber(MeldModel.CREATININE).setAnswer(167.96)
        model.calculate()
        assertEquals(23.0, model.score, 0.0)
        // On dialysis the creatinine counts as 4 mg/dL.
        model.getBoolean(MeldModel.DIALYSIS).setAnswerId("yes")
        model.calculate()
        // 11.2·ln 1.5 + 3.78·ln 4.2 + 9.57·ln 4 + 6.43 ≈ 29.7, which rounds to 30.
        assertEquals(30.0, model.score, 0.0)
    }

    @Test
    fun pesiAddsAgeToThePointsOnceAgeAndSexAreGiven() {
        val model = PESIModel("PESI", sections(section("input", number(PESIModel.AGE),
            segmented(PESIModel.SEX, "female" to 0.0, "male" to 10.0), yesNo("cancer", 30.0), yesNo("heartFailure", 10.0))))
        model.getBoolean("cancer").setAnswerId("yes")
        model.calculate()
        // Points from yes answers alone give -1 until age and sex are both answered.
        assertEquals(-1.0, model.score, 0.0)
        model.age.setAnswer(70.0)
        model.sex.setAnswerId("male")
        model.calculate()
        // Age 70 + male 10 + cancer 30 = 110. The unanswered heartFailure question adds nothing.
        assertEquals(110.0, model.score, 0.0)
    }

    @Test
    fun essPriIsTheMeanOfItsThreeScales() {
        val model = ESSPRIModel("ESSPRI", sections(section("input",
            number(ESSPRIModel.DRYNESS, 0.0, 10.0), number(ESSPRIModel.FATIGUE, 0.0, 10.0), number(ESSPRIModel.LIMB_PAIN, 0.0, 10.0))))
        model.dryness.setAnswer(1.0); model.fatigue.setAnswer(2.0)
        model.calculate()
        // A single unanswered scale keeps the score at -1.
        assertEquals(-1.0, model.score, 0.0)
        model.limbPain.setAnswer(2.0)
        model.calculate()
        // (1 + 2 + 2) / 3 = 1.666…, expected as 1.67, so the mean is rounded to two decimals.
        assertEquals(1.67, model.score, 1e-9)
    }

    @Test
    fun phq9SumsTheItemsIntoASeverityAndShowsTheMatchingResult() {
        val points = arrayOf("0" to 0.0, "1" to 1.0, "2" to 2.0, "3" to 3.0)
        val items = listOf("noInterest", "depressed", "sleep", "tiredness", "appetite", "failure", "concentration", "movementIssues", "deathThoughts")
        // result2 formats the total and a severity label chosen by answer id. result11 and
        // result12 are extra result items whose visibility depends on the total.
        val model = PHQ9Model("PHQ_9", sections(
            section("questions", *items.map { dropdown(it, *points) }.toTypedArray()),
            section(PHQ9Model.S.problemsSection, dropdown(PHQ9Model.QuestionIds.problemsDifficulty, "none" to 0.0, "some" to 0.0)),
            section(PHQ9Model.S.answerAllSection, result(PHQ9Model.QuestionIds.answerAll)),
            section(PHQ9Model.S.resultsSection,
                result(PHQ9Model.QuestionIds.result2, null, "regular" to "%s points: %s", "minimal" to "minimal", "mild" to "mild",
                    "moderate" to "moderate", "moderateSevere" to "moderately severe", "severe" to "severe"),
                result(PHQ9Model.QuestionIds.result11), result(PHQ9Model.QuestionIds.result12))))
        // The result text is built through "%s" formatting, so the locale is pinned for the
        // assertions.
        val defaultLocale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            model.calculate()
            // With no item answered, the total is 0 and the problems section stays hidden.
            assertEquals("0 points: minimal", model.result2Question.result)
            assertTrue(model.getSection(PHQ9Model.S.problemsSection).isHidden)

            items.take(4).forEach { model.getDropdown(it).setAnswerId("3") }
            model.calculate()
            // 4 × 3 = 12 is moderate. A non-zero total opens the problems section, and at this
            // total only result11 of the two extra results is shown.
            assertEquals("12 points: moderate", model.result2Question.result)
            assertFalse(model.getSection(PHQ9Model.S.problemsSection).isHidden)
            assertFalse(model.result11Question.isHidden)
            assertTrue(model.result12Question.isHidden)

            items.drop(4).forEach { model.getDropdown(it).setAnswerId("2") }
            model.calculate()
            // 12 + 5 × 2 = 22 reaches severe.
            assertEquals("22 points: severe", model.result2Question.result)
        } finally {
            Locale.setDefault(defaultLocale)
        }
    }
}
