/*
 * Checks three scores that show their band by leaving exactly one result item visible: each test
 * builds the model, sets answers, calls calculate and reads score or sumOfPoints plus the id of
 * the visible item. The Caprini and Padua models take age points from a year of birth and BMI
 * points from weight and height, then add the yes/no points of their VTE section.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.action
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Risk scores whose bands the model shows as result items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RiskScoreModelsTest {

    /**
     * Derived from the current year, so the age taken from the year of birth is 65 on whatever day
     * the tests run.
     */
    private val birthYear65 = (LocalDate.now().year - 65).toDouble()

    /**
     * single throws unless exactly one item of the section is visible, so this also checks that
     * the bands exclude each other.
     */
    private fun shownResult(section: com.tools.library.data.model.item.Section) =
        section.sectionQuestionsMap.values.single { !it.isHidden }.id

    @Test
    fun capriniScoreOfSurgicalPatients() {
        val model = SKVTERiskSurgicalModel("SKVTERisk_Surgical", sections(
            section("input", number(SKVTERiskSurgicalModel.YEAR_OF_BIRTH, 1900.0, 2100.0), number(SKVTERiskSurgicalModel.WEIGHT),
                number(SKVTERiskSurgicalModel.HEIGHT), dropdown(SKVTERiskSurgicalModel.OPERATION_TYPE, "minor" to 1.0, "major" to 2.0),
                action(SKVTERiskSurgicalModel.EMAIL)),
            section(SKVTERiskSurgicalModel.VTE_SECTION, yesNo("previousVte", 3.0), yesNo("varicoseVeins", 1.0)),
            section(SKVTERiskSurgicalModel.RESULT_SECTION, result(SKVTERiskSurgicalModel.ANSWER_ALL), result(SKVTERiskSurgicalModel.VERY_LOW),
                result(SKVTERiskSurgicalModel.LOW), result(SKVTERiskSurgicalModel.MODERATE), result(SKVTERiskSurgicalModel.HIGH))))

        model.calculate()
        // With nothing answered there is no sum, and the answer-all item is the only one shown.
        assertNull(model.sumOfPoints())
        assertEquals(SKVTERiskSurgicalModel.ANSWER_ALL, shownResult(model.resultSection))

        // Age 65 (2) + BMI 27.8 (1) + minor operation (1)
        model.yearOfBirth.setAnswer(birthYear65); model.weight.setAnswer(90.0); model.height.setAnswer(180.0)
        // The operation type is the last missing input; once it is set, sumOfPoints is no longer
        // null.
        model.operationType.setAnswerId("minor")
        model.calculate()
        assertEquals(4.0, model.sumOfPoints()!!, 0.0)
        // 4 points fall in the moderate band.
        assertEquals(SKVTERiskSurgicalModel.MODERATE, shownResult(model.resultSection))
        model.getBoolean("previousVte").setAnswerId("yes")
        model.calculate()
        // Previous VTE adds 3, giving 4 + 3 = 7 and the high band; here the total is read through
        // score.
        assertEquals(7.0, model.score, 0.0)
        assertEquals(SKVTERiskSurgicalModel.HIGH, shownResult(model.resultSection))
    }

    @Test
    fun paduaScoreOfMedicalPatients() {
        val model = SKVTERiskInternalMedicineModel("SKVTERisk_InternalMedicine", sections(
            section("input", number(SKVTERiskInternalMedicineModel.YEAR_OF_BIRTH), number(SKVTERiskInternalMedicineModel.WEIGHT),
                number(SKVTERiskInternalMedicineModel.HEIGHT), action(SKVTERiskInternalMedicineModel.EMAIL)),
            section(SKVTERiskInternalMedicineModel.VTE_SECTION, yesNo("activeCancer", 3.0), yesNo("heartFailure", 1.0)),
            section(SKVTERiskInternalMedicineModel.RESULT_SECTION, result(SKVTERiskInternalMedicineModel.ANSWER_ALL),
                result(SKVTERiskInternalMedicineModel.LOW), result(SKVTERiskInternalMedicineModel.HIGH))))

        // Age 75 (1) + BMI 31.2 (1) + heart failure (1)
        model.yearOfBirth.setAnswer(LocalDate.now().year - 75.0); model.weight.setAnswer(101.0); model.height.setAnswer(180.0)
        // 101 / 3.24 = 31.17; heart failure adds its 1 point.
        model.getBoolean("heartFailure").setAnswerId("yes")
        model.calculate()
        assertEquals(3.0, model.score, 0.0)
        // 3 points are still low risk.
        assertEquals(SKVTERiskInternalMedicineModel.LOW, shownResult(model.resultSection))
        model.getBoolean("activeCancer").setAnswerId("yes")
        model.calculate()
        // Active cancer adds 3, giving 6 and high risk.
        assertEquals(6.0, model.score, 0.0)
        assertEquals(SKVTERiskInternalMedicineModel.HIGH, shownResult(model.resultSection))
    }

    @Test
    fun scoradCombinesExtentIntensityAndSymptoms() {
        // Extent answers are 0, 9 or 18 per region, intensity grades 0 to 3, and the symptom
        // scales 0 to 10.
        val area = arrayOf("0" to 0.0, "9" to 9.0, "18" to 18.0)
        val grade = arrayOf("0" to 0.0, "1" to 1.0, "2" to 2.0, "3" to 3.0)
        val tenth = (0..10).map { it.toString() to it.toDouble() }.toTypedArray()
        val model = SCORADModel("SCORAD", sections(
            section("extent", *listOf(SCORADModel.HEAD_NECK, SCORADModel.UPPER_LEFT, SCORADModel.UPPER_RIGHT, SCORADModel.LOWER_LEFT,
                SCORADModel.LOWER_RIGHT, SCORADModel.TRUNK, SCORADModel.BACK, SCORADModel.GENITALS).map { dropdown(it, *area) }.toTypedArray()),
            section("intensity", *listOf(SCORADModel.ERYTHEMA, SCORADModel.EDEMA, SCORADModel.OOZING, SCORADModel.EXCORIATION,
                SCORADModel.LICHENIFICATION, SCORADModel.DRYNESS).map { segmented(it, *grade) }.toTypedArray()),
            section("symptoms", dropdown(SCORADModel.ITCH, *tenth), dropdown(SCORADModel.SLEEPLESSNESS, *tenth)),
            section("result", result(SCORADModel.MILD), result(SCORADModel.MODERATE), result(SCORADModel.SEVERE))))

        model.calculate()
        assertEquals(0.0, model.score, 0.0)
        // With nothing answered the score is 0 and the mild band is current.
        assertEquals(model.mild, model.currentResult)

        // A = 9 + 18, B = 2 + 1 + 1, C = 5 + 3: 27/5 + 7·4/2 + 8
        model.headNeck.setAnswerId("9"); model.trunk.setAnswerId("18")
        model.erythema.setAnswerId("2"); model.edema.setAnswerId("1"); model.dryness.setAnswerId("1")
        model.itch.setAnswerId("5"); model.sleeplessness.setAnswerId("3")
        model.calculate()
        // 27 / 5 = 5.4, 7 · 4 / 2 = 14, plus 8 gives 27.4.
        assertEquals(27.4, model.score, 1e-9)
        assertEquals(model.moderate, model.currentResult)
        assertEquals(false, model.moderate.isHidden)
        // Only the current band is visible.
        assertEquals(true, model.mild.isHidden)

        model.oozing.setAnswerId("3"); model.excoriation.setAnswerId("3"); model.lichenification.setAnswerId("3")
        model.calculate()
        // Three more grades of 3 raise B to 13: 5.4 + 7 · 13 / 2 + 8 = 5.4 + 45.5 + 8 = 58.9.
        assertEquals(58.9, model.score, 1e-9)
        assertEquals(model.severe, model.currentResult)
    }
}
