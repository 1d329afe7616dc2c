/*
 * Builds a heart failure risk model and a lung cancer staging model from section specs, then
 * changes answers step by step and checks the score, result text, hidden flags and result ids
 * after each calculate() call. In the risk test, any missing required answer keeps the score at
 * -1. The ejection fraction band decides which age and pressure variant is visible and counted,
 * and BMI from weight and height adds points. In the staging test, a local helper sets the tumour,
 * node and metastasis answers for one case, including the T1 or T2 subgroup. The staging comes
 * back as a result id. The tests that switch the default locale restore it after each test.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The MAGGIC heart failure risk score and the TNM staging of lung cancer (8th edition).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeartFailureAndLungCancerStageModelsTest {

    private val defaultLocale = Locale.getDefault()

    /**
     * This runs after every test, failing ones included, so the US locale set for number
     * formatting does not carry into other tests in the same JVM.
     */
    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * A dropdown opening on its placeholder entry.
     */
    private fun choice(id: String, vararg answers: Pair<String, Double>) =
        dropdown(id, "placeholder" to 0.0, *answers).apply { addProperty("hasPlaceholderAnswer", true) }

    /**
     * Adds a visibleOn array with one object that maps the question id to the answer id, and
     * returns the same JsonObject so it chains after choice(). The assertions below expect the
     * question to stay hidden unless that answer is chosen.
     */
    private fun JsonObject.visibleOn(question: String, answer: String) = apply {
        add("visibleOn", JsonArray().apply { add(JsonObject().apply { addProperty(question, answer) }) })
    }

    @Test
    fun maggicAddsBmiPointsToTheAnswersOfTheVisibleAgeAndPressureVariant() {
        // The BMI result is formatted through "%s", so the US locale keeps the decimal point in
        // "BMI 22.86".
        Locale.setDefault(Locale.US)
        // The companion holds question ids, so m.X names an id while model.x below reaches the
        // built question.
        val m = MaggicModel
        val ef = m.EJECTION_FRACTION
        // Age and blood pressure each exist in three variants tied to one ejection fraction band
        // each. Only the visible variant's answer adds to the score.
        val model = MaggicModel("Maggic", sections(
            section("body", number(m.WEIGHT), number(m.HEIGHT), result(m.BMI_RESULT, "-", m.BMI_RESULT_REGULAR to "BMI %s")),
            section("risk",
                choice(ef, "25-29" to 5.0, "35-39" to 2.0, "40+" to 0.0),
                choice(m.AGE_LOW, "<56" to 0.0, "70-74" to 6.0).visibleOn(ef, "25-29"),
                choice(m.AGE_MID, "<56" to 0.0, "70-74" to 8.0).visibleOn(ef, "35-39"),
                choice(m.AGE_HIGH, "<56" to 0.0, "70-74" to 10.0).visibleOn(ef, "40+"),
                choice(m.BLOOD_PRESSURE_LOW, "150+" to 0.0, "<110" to 5.0).visibleOn(ef, "25-29"),
                choice(m.BLOOD_PRESSURE_MID, "150+" to 0.0, "<110" to 3.0).visibleOn(ef, "35-39"),
                choice(m.BLOOD_PRESSURE_HIGH, "150+" to 0.0, "<110" to 2.0).visibleOn(ef, "40+"),
                choice(m.CREATININE, "<90" to 0.0, "90-109" to 1.0), choice(m.NYHA, "I" to 0.0, "III" to 6.0),
                segmented(m.GENDER, "female" to 0.0, "male" to 1.0),
                yesNo(m.SMOKER, 1.0), yesNo(m.DIABETIC, 3.0), yesNo(m.COPD, 2.0), yesNo(m.HEART_FAILURE, 2.0),
                yesNo(m.BETA_BLOCKER, 3.0), yesNo(m.ACE, 1.0))))

        // With nothing answered, the score is -1 and the BMI result keeps its default text "-".
        model.calculate()
        assertEquals(-1.0, model.score, 0.0)
        assertEquals("-", model.bmiResult.result)

        // 70 kg at 175 cm is BMI 22.86 (3 points); the gender is still missing.
        model.weight.setAnswer(70.0); model.height.setAnswer(175.0)
        model.ejectionFraction.setAnswerId("25-29")
        model.calculate()
        model.ageLow.setAnswerId("70-74"); model.bloodPressureLow.setAnswerId("150+")
        model.creatinine.setAnswerId("90-109"); model.nyha.setAnswerId("III")
        model.calculate()
        assertEquals("BMI 22.86", model.bmiResult.result)
        // The BMI text is already filled in, but an unanswered segmented question still holds the
        // score at -1.
        assertEquals(-1.0, model.score, 0.0)

        // 3 + EF 5 + age 6 + pressure 0 + creatinine 1 + NYHA 6 + male 1 + smoker 1
        model.gender.setAnswerId("male"); model.smoker.setAnswerId("yes")
        model.calculate()
        // The yes/no questions left unanswered add nothing and do not block the score.
        assertEquals(23.0, model.score, 0.0)

        // Another EF band shows the other age variant, which keeps the age answer: EF 0, age 10.
        model.ejectionFraction.setAnswerId("40+")
        model.calculate()
        assertTrue(model.ageLow.isHidden && !model.ageHigh.isHidden)
        // 23 − EF 5 − age 6 + EF 0 + age 10 = 22. This also shows the pressure answer "150+"
        // carried over to the high variant at 0 points.
        assertEquals("70-74", model.ageHigh.answerId)
        assertEquals(22.0, model.score, 0.0)

        // Below BMI 15 gives 6 points.
        model.weight.setAnswer(45.0)
        model.calculate()
        // 45 kg at 175 cm is about BMI 14.7, and going from 3 to 6 BMI points moves 22 to 25.
        assertEquals(25.0, model.score, 0.0)
    }

    @Test
    fun lungCancerStageFollowsTumourNodesAndMetastases() {
        // AnswerIds, QuestionKeys and R are used as holders of answer, question and result id
        // constants.
        val a = LCTNMClassificationModel.AnswerIds
        val k = LCTNMClassificationModel.QuestionKeys
        val r = LCTNMClassificationModel.R
        // Every answer is worth 0 points, so the different stages below come from the chosen ids
        // and not from a point sum.
        fun ids(vararg ids: String) = ids.map { it to 0.0 }.toTypedArray()
        // These are the ids whose texts can appear in the formatting array. T1 and T2 are not
        // listed because the array shows the subgroup text instead, as the "T1b text" check shows.
        val all = listOf(a.T0, a.Tis, a.Tx, a.T1aMi, a.T1a, a.T1b, a.T1c, a.T2a, a.T2b, a.T3, a.T4, a.N0, a.N1, a.N2, a.N3, a.Nx,
            a.M0, a.M1a, a.M1b, a.M1c)
        val model = LCTNMClassificationModel("LCTNMClassification", sections(section("input",
            choice(k.primaryTumor, *ids(a.Tx, a.T0, a.Tis, a.T1, a.T2, a.T3, a.T4)),
            choice(k.T1subgroups, *ids(a.T1aMi, a.T1a, a.T1b, a.T1c)), choice(k.T2subgroups, *ids(a.T2a, a.T2b)),
            choice(k.lymphNodes, *ids(a.Nx, a.N0, a.N1, a.N2, a.N3)), choice(k.metastasis, *ids(a.M0, a.M1a, a.M1b, a.M1c)),
            result(k.alwaysHiddenFormattingQuestion, null, *all.map { it to "$it text" }.toTypedArray()))))
        // Sets all answers for one case and returns the result id. The subgroup answer goes only
        // to the dropdown of its own T. The other dropdown is put back to "placeholder", so a
        // subgroup from the previous case cannot linger.
        fun stage(t: String, n: String, m: String, subgroup: String? = null): String {
            model.primaryTumor.setAnswerId(t)
            model.T1subgroups.setAnswerId(if (t == a.T1) subgroup ?: "placeholder" else "placeholder")
            model.T2subgroups.setAnswerId(if (t == a.T2) subgroup ?: "placeholder" else "placeholder")
            model.lymphNodes.setAnswerId(n); model.metastasis.setAnswerId(m)
            model.calculate()
            return model.getResultId()
        }

        // Before any calculate(), the result id is already answerAll and the formatting array
        // holds three empty strings.
        assertEquals(r.answerAll, model.getResultId())
        assertArrayEquals(arrayOf("", "", ""), model.getFormattingArray())

        assertEquals(r.stage1a, stage(a.T1, a.N0, a.M0, a.T1b))
        // Choosing T1 shows the T1 subgroup dropdown and keeps the T2 one hidden.
        assertFalse(model.T1subgroups.isHidden)
        assertTrue(model.T2subgroups.isHidden)
        assertArrayEquals(arrayOf("T1b text", "N0 text", "M0 text"), model.getFormattingArray())
        // T1 needs its subgroup.
        assertEquals(r.answerAll, stage(a.T1, a.N0, a.M0))

        assertEquals(r.stage0, stage(a.Tis, a.N0, a.M0))
        assertEquals(r.stage1b, stage(a.T2, a.N0, a.M0, a.T2a))
        assertEquals(r.stage2a, stage(a.T2, a.N0, a.M0, a.T2b))
        assertEquals(r.stage2b, stage(a.T1, a.N1, a.M0, a.T1c))
        assertEquals(r.stage2b, stage(a.T3, a.N0, a.M0))
        assertEquals(r.stage3a, stage(a.T4, a.N0, a.M0))
        assertEquals(r.stage3a, stage(a.T3, a.N1, a.M0))
        assertEquals(r.stage3b, stage(a.T2, a.N3, a.M0, a.T2a))
        assertEquals(r.stage3b, stage(a.T4, a.N2, a.M0))
        assertEquals(r.stage3c, stage(a.T3, a.N3, a.M0))
        // Nx still stages 4A when metastasis is present, so unknown nodes block staging only
        // without metastasis, as the next checks show.
        assertEquals(r.stage4a, stage(a.T1, a.Nx, a.M1a, a.T1a))
        assertEquals(r.stage4a, stage(a.T3, a.N2, a.M1b))
        assertEquals(r.stage4b, stage(a.T2, a.N0, a.M1c, a.T2b))
        // Unknown nodes, or no tumour size without metastasis, cannot be staged.
        assertEquals(r.notDetermened, stage(a.T3, a.Nx, a.M0))
        assertEquals(r.notDetermened, stage(a.Tx, a.N1, a.M0))
        // Tis stages only with N0 and M0. With N1 it falls outside the table.
        assertEquals(r.notDetermened, stage(a.Tis, a.N1, a.M0))
    }
}
