/*
 * Checks scores whose result bar band is picked by a tool view model: each test builds the model
 * and a result bar, wraps them in the view model, sets answers, calls onAnswerChanged, then reads
 * model.score and bar.id. The assertions follow onAnswerChanged directly, with no calculate call,
 * so that call must recalculate and move the bar. The FMF test uses only its model and reads
 * getResultId.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.activity
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.resultBar
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import com.tools.library.viewModel.tool.OsteoporosisSCOREViewModel
import com.tools.library.viewModel.tool.PolymyalgiaRheumaticaViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Hand-coded scores of the first commit whose bands their view models pick.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RheumatologyScoreViewModelsTest {

    @Test
    fun polymyalgiaCutoffIsFourWithoutAndFiveWithUltrasound() {
        // Morning stiffness and absent RF are given 2 points each; the other yes/no items keep the
        // spec's default points.
        val model = PolymyalgiaRheumaticaModel("PolymyalgiaRheumatica", sections(section("criteria",
            yesNo(PolymyalgiaRheumaticaModel.CRITERION), yesNo(PolymyalgiaRheumaticaModel.ULTRASOUND),
            yesNo(PolymyalgiaRheumaticaModel.MORNING_STIFFNESS, 2.0), yesNo(PolymyalgiaRheumaticaModel.HIP_PAIN),
            yesNo(PolymyalgiaRheumaticaModel.ABSENCE_RF, 2.0), yesNo(PolymyalgiaRheumaticaModel.ABSENCE_JOINT),
            yesNo(PolymyalgiaRheumaticaModel.ONE_SHOULDER), yesNo(PolymyalgiaRheumaticaModel.BOTH_SHOULDERS))))
        // Five band ids, all with limit 0.0; the assertions check which id the view model picks.
        val bar = resultBar(activity(), "PolymyalgiaRheumatica", PolymyalgiaRheumaticaModel.CRITERION_NOT_SATISFIED to 0.0,
            PolymyalgiaRheumaticaModel.NOT_PSPA to 0.0, PolymyalgiaRheumaticaModel.PSPA to 0.0,
            PolymyalgiaRheumaticaModel.NOT_PSPA_ULTRASOUND to 0.0, PolymyalgiaRheumaticaModel.PSPA_ULTRASOUND to 0.0)
        val viewModel = PolymyalgiaRheumaticaViewModel(activity(), model, bar, null)
        // Sets each given id to yes, then reports only the first one to the view model.
        fun yes(vararg ids: String) { ids.forEach { model.getBoolean(it).setAnswerId("yes") }; viewModel.onAnswerChanged(ids[0]) }

        yes(PolymyalgiaRheumaticaModel.MORNING_STIFFNESS, PolymyalgiaRheumaticaModel.ABSENCE_RF)
        // 2 + 2 = 4 points, but without the required criterion the band is not-satisfied and the
        // bar holds no score.
        assertEquals(PolymyalgiaRheumaticaModel.CRITERION_NOT_SATISFIED, bar.id)
        assertNull(bar.getScore())
        yes(PolymyalgiaRheumaticaModel.CRITERION)
        assertEquals(4.0, model.score, 0.0)
        // With the criterion met, 4 points reach the cutoff of four.
        assertEquals(PolymyalgiaRheumaticaModel.PSPA, bar.id)
        // The ultrasound answer itself scores nothing; it raises the cutoff and counts the shoulders.
        yes(PolymyalgiaRheumaticaModel.ULTRASOUND)
        // The same 4 points fall short of the ultrasound cutoff of five.
        assertEquals(PolymyalgiaRheumaticaModel.NOT_PSPA_ULTRASOUND, bar.id)
        yes(PolymyalgiaRheumaticaModel.ONE_SHOULDER)
        assertEquals(5.0, model.score, 0.0)
        // One shoulder adds 1, reaching 5 and the ultrasound band.
        assertEquals(PolymyalgiaRheumaticaModel.PSPA_ULTRASOUND, bar.id)
    }

    @Test
    fun osteoporosisScoreFromAgeWeightAndRiskFactors() {
        val model = OsteoporosisSCOREModel("OsteoporosisSCORE", sections(section("input",
            number(OsteoporosisSCOREModel.AGE), number(OsteoporosisSCOREModel.WEIGHT, null, null, "kg", "lb"),
            segmented(OsteoporosisSCOREModel.RACE, "black" to 0.0, "other" to 5.0), segmented(OsteoporosisSCOREModel.RA, "no" to 0.0, "yes" to 4.0),
            segmented(OsteoporosisSCOREModel.HIP, "no" to 0.0, "yes" to 4.0), segmented(OsteoporosisSCOREModel.WRIST, "no" to 0.0, "yes" to 4.0),
            segmented(OsteoporosisSCOREModel.RIB, "no" to 0.0, "yes" to 4.0), segmented(OsteoporosisSCOREModel.ESTROGEN, "yes" to 0.0, "never" to 1.0))))
        // Each band starts at its limit: answer-all far below any real score, low risk from -100
        // and referral from 6.
        val bar = resultBar(activity(), "OsteoporosisSCORE", OsteoporosisSCOREModel.ANSWER_ALL to -10000.0,
            OsteoporosisSCOREModel.LOW_RISK to -100.0, OsteoporosisSCOREModel.REFERRAL to 6.0)
        val viewModel = OsteoporosisSCOREViewModel(activity(), model, bar, null)
        // Right after construction, before any answer, the bar is on answer-all.
        assertEquals(OsteoporosisSCOREModel.ANSWER_ALL, bar.id)

        // -⌊154.3 lb / 10⌋ + 3·⌊65 / 10⌋ = -15 + 18; the black race and no risk factors add nothing.
        model.age.setAnswer(65.0); model.weight.setAnswer(70.0)
        listOf(model.ra, model.hip, model.wrist, model.rib).forEach { it.setAnswerId("no") }
        model.race.setAnswerId("black"); model.estrogen.setAnswerId("yes")
        // One onAnswerChanged after all answers are set is enough, and the id passed need not be
        // the last one changed.
        viewModel.onAnswerChanged(OsteoporosisSCOREModel.ESTROGEN)
        assertEquals(3.0, model.score, 0.0)
        // 3 is below 6, so the band is low risk.
        assertEquals(OsteoporosisSCOREModel.LOW_RISK, bar.id)
        model.race.setAnswerId("other")
        model.estrogen.setAnswerId("never")
        viewModel.onAnswerChanged(OsteoporosisSCOREModel.RACE)
        // Other race adds 5 and never using estrogen adds 1: 3 + 5 + 1 = 9, at least 6, so
        // referral.
        assertEquals(9.0, model.score, 0.0)
        assertEquals(OsteoporosisSCOREModel.REFERRAL, bar.id)
    }

    @Test
    fun fmfIsClassifiedFromSixPoints() {
        // Nine criteria, each worth 2 when it counts and 0 otherwise.
        val ids = listOf("ethnicity", "duration", "chestPain", "abdominalPain", "arthritis", "stomatitis", "urticarial", "maculopapular", "lymphNodes")
        val model = RecurrentFeversFMFModel("RecurrentFevers_FMF", sections(section("criteria",
            *ids.map { segmented(it, "counts" to 2.0, "doesNotCount" to 0.0) }.toTypedArray())))
        // The last six are set to not counting; the first three stay unanswered.
        ids.drop(3).forEach { model.getSegmented(it).setAnswerId("doesNotCount") }
        // getResultId is read with no calculate call.
        assertEquals("answerall", model.getResultId())
        model.getSegmented("ethnicity").setAnswerId("doesNotCount")
        model.getSegmented("duration").setAnswerId("doesNotCount")
        // Chest pain is still unanswered, yet at 0 points the result is no longer answerall.
        assertEquals("notClassifiedFMF", model.getResultId())
        ids.take(3).forEach { model.getSegmented(it).setAnswerId("counts") }
        // Three counting criteria give 3 × 2 = 6 points, enough for classification.
        assertEquals("classifiedFMF", model.getResultId())
    }
}
