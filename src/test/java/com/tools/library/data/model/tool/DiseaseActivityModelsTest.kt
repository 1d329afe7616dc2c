/*
 * Builds the DAS28, DAPSA and CDAI/SDAI models from specs and wraps each in its view model with a
 * result bar whose bands carry threshold values. Each test drives them as the screen would: set
 * the answers, then call onAnswerChanged with one question id, then read the score from the model
 * and the band from the bar's id. Before any answer each bar shows answerAll. DAS28 scores come
 * out rounded to two decimals, as the 1e-9 tolerances against hand-worked values show.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.activity
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.resultBar
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.viewModel.tool.CDAISDAIViewModel
import com.tools.library.viewModel.tool.DAPSAViewModel
import com.tools.library.viewModel.tool.DAS28ViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Disease activity scores of rheumatology: each model's formula and the bands its view model
 * shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiseaseActivityModelsTest {

    @Test
    fun das28WithEsrOrCrpAndItsBands() {
        val model = DAS28Model("DAS28", sections(section("input",
            segmented(DAS28Model.MARKER, DAS28Model.MARKER_ESR to 0.0, DAS28Model.MARKER_CRP to 0.0),
            number(DAS28Model.TENDER_JOINTS, 0.0, 28.0), number(DAS28Model.SWOLLEN_JOINTS, 0.0, 28.0),
            number(DAS28Model.ESR), number(DAS28Model.CRP), number(DAS28Model.GLOBAL_HEALTH, 0.0, 100.0))))
        val bar = resultBar(activity(), "DAS28", "answerAll" to -1.0, "remission" to 0.0, "low" to 2.6, "moderate" to 3.2, "high" to 5.1)
        val viewModel = DAS28ViewModel(activity(), model, bar, null)
        // Sets every input and the marker in one go, choosing CRP whenever a CRP value is given
        // and setting the other lab value to null. The ESR id is passed to onAnswerChanged
        // whichever value changed, and the recalculation still uses all answers.
        fun answer(esr: Double?, crp: Double?, tender: Double, swollen: Double, health: Double) {
            model.marker.setAnswerId(if (crp != null) DAS28Model.MARKER_CRP else DAS28Model.MARKER_ESR)
            model.esr.setAnswer(esr); model.crp.setAnswer(crp)
            model.tenderJoints.setAnswer(tender); model.swollenJoints.setAnswer(swollen); model.globalHealth.setAnswer(health)
            viewModel.onAnswerChanged(DAS28Model.ESR)
        }

        // No answer yet: the score is -1 and the bar shows answerAll.
        assertEquals(-1.0, model.score, 0.0)
        assertEquals("answerAll", bar.id)

        // 0.56·√4 + 0.28·√2 + 0.70·ln 20 + 0.014·50 = 4.31
        answer(20.0, null, 4.0, 2.0, 50.0)
        // Unrounded the sum is 1.12 + 0.396 + 2.097 + 0.7 = 4.313, kept as 4.31; it lies between
        // 3.2 and 5.1, so moderate.
        assertEquals(4.31, model.score, 1e-9)
        assertEquals("moderate", bar.id)
        // With CRP 10 mg/l: … + 0.36·ln 11 + 0.014·50 + 0.96 = 4.04
        answer(null, 10.0, 4.0, 2.0, 50.0)
        // 1.12 + 0.396 + 0.863 + 0.7 + 0.96 = 4.039, rounded to 4.04.
        assertEquals(4.04, model.score, 1e-9)
        // No joints and no global health leave only 0.70 · ln 10 = 1.612, rounded to 1.61 and
        // below 2.6.
        answer(10.0, null, 0.0, 0.0, 0.0)
        assertEquals(1.61, model.score, 1e-9)
        assertEquals("remission", bar.id)
        // 2.24 + 0.84 + 0.70 · ln 49 (2.724) + 1.12 = 6.924, so 6.92, above 5.1.
        answer(49.0, null, 16.0, 9.0, 80.0)
        assertEquals(6.92, model.score, 1e-9)
        assertEquals("high", bar.id)
    }

    @Test
    fun dapsaSumsItsFiveValuesIntoBands() {
        val model = DAPSAModel("DAPSA", sections(section("input",
            number(DAPSAModel.TENDER_JOINTS), number(DAPSAModel.SWOLLEN_JOINTS), number(DAPSAModel.PAIN, 0.0, 10.0),
            number(DAPSAModel.PATIENT_GLOBAL, 0.0, 10.0), number(DAPSAModel.CRP))))
        val bar = resultBar(activity(), "DAPSA", "answerAll" to -1.0, "remission" to 0.0, "low" to 4.0, "medium" to 14.0, "high" to 28.0)
        val viewModel = DAPSAViewModel(activity(), model, bar, null)
        assertEquals("answerAll", bar.id)

        // Sets the five values in the order tender, swollen, pain, patient global, CRP, then calls
        // onAnswerChanged once.
        fun answer(vararg values: Double) {
            listOf(model.tenderJoints, model.swollenJoints, model.pain, model.patientGlobal, model.crp)
                .forEachIndexed { i, q -> q.setAnswer(values[i]) }
            viewModel.onAnswerChanged(DAPSAModel.CRP)
        }
        // 1 + 0 + 2 + 1 + 0 = 4 lands exactly on the low threshold yet shows remission, so a score
        // equal to a band's value stays in the band below.
        answer(1.0, 0.0, 2.0, 1.0, 0.0)
        assertEquals(4.0, model.score, 0.0)
        assertEquals("remission", bar.id)
        // 6 + 3 + 5 + 5 + 2.5 = 21.5, between 14 and 28.
        answer(6.0, 3.0, 5.0, 5.0, 2.5)
        assertEquals(21.5, model.score, 0.0)
        assertEquals("medium", bar.id)
        // 20 + 10 + 8 + 7 + 1 = 46, above 28.
        answer(20.0, 10.0, 8.0, 7.0, 1.0)
        assertEquals("high", bar.id)
    }

    @Test
    fun cdaiLeavesOutCrpAndSdaiAddsItWithItsOwnBands() {
        val model = CDAISDAIModel("CDAISDAI", sections(section("input",
            segmented(CDAISDAIModel.ACTIVITY, CDAISDAIModel.CDAI to 0.0, CDAISDAIModel.SDAI to 0.0),
            number(CDAISDAIModel.TENDER_JOINTS), number(CDAISDAIModel.SWOLLEN_JOINTS), number(CDAISDAIModel.PATIENT_GLOBAL),
            number(CDAISDAIModel.EVALUATOR_GLOBAL), number(CDAISDAIModel.CRP))))
        // One bar holds both families: plain band ids for CDAI, and ids ending in SDAI with their
        // own thresholds for SDAI.
        val bar = resultBar(activity(), "CDAISDAI", "answerAll" to -1.0, "remission" to 0.0, "low" to 2.8, "medium" to 10.0,
            "high" to 22.0, "remissionSDAI" to 0.0, "lowSDAI" to 3.3, "mediumSDAI" to 11.0, "highSDAI" to 26.0)
        val viewModel = CDAISDAIViewModel(activity(), model, bar, null)
        // CRP is left unanswered, and CDAI scores without it.
        model.activity.setAnswerId(CDAISDAIModel.CDAI)
        model.tenderJoints.setAnswer(3.0); model.swollenJoints.setAnswer(2.0)
        model.patientGlobal.setAnswer(2.5); model.evaluatorGlobal.setAnswer(2.0)
        viewModel.onAnswerChanged(CDAISDAIModel.ACTIVITY)
        // 3 + 2 + 2.5 + 2 = 9.5, below the medium threshold of 10.
        assertEquals(9.5, model.score, 0.0)
        assertEquals("low", bar.id)

        // SDAI needs the CRP too.
        model.activity.setAnswerId(CDAISDAIModel.SDAI)
        viewModel.onAnswerChanged(CDAISDAIModel.ACTIVITY)
        // With CRP still unanswered SDAI has no score, so the bar falls back to answerAll.
        assertEquals("answerAll", bar.id)
        model.crp.setAnswer(2.1)
        viewModel.onAnswerChanged(CDAISDAIModel.CRP)
        // 9.5 + 2.1 = 11.6, compared with a tolerance since the sum is a double; it lies between
        // 11 and 26 on the SDAI bands.
        assertEquals(11.6, model.score, 1e-9)
        assertEquals("mediumSDAI", bar.id)
    }
}
