/*
 * Builds each tool model directly from specs made with the ToolSpecs helpers, sets answers on its
 * typed question fields and checks the score or result id that follows. Answers stay on a model
 * between steps, so a later step changes only the answers it names and the earlier ones still
 * count. SOFA and SLICC scores are read after an explicit calculate(), while the MKD and CAPS
 * result ids are read straight after setting answers. The number test tool is driven through its
 * view model, and the bar id and the second question are checked after its onAnswerChanged call.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.activity
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.resultBar
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.yesNo
import com.tools.library.viewModel.tool.ToolFrameworkNumberViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * SOFA, the SLICC lupus criteria, the MKD and CAPS criteria and the number test tool.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CriticalCareAndLupusModelsTest {

    @Test
    fun sofaScoresTheOxygenationRatioAndAddsTheOrganScores() {
        // Five grades whose ids are their own point values, shared by all five organ dropdowns.
        val organ = arrayOf("0" to 0.0, "1" to 1.0, "2" to 2.0, "3" to 3.0, "4" to 4.0)
        val model = SOFAModel("SOFA", sections(section("input",
            number(SOFAModel.PAO2, null, null, "mmHg", "kPa"), number(SOFAModel.FIO2), yesNo(SOFAModel.RESPIRATORY_SUPPORT),
            dropdown(SOFAModel.PLATELETS, *organ), dropdown(SOFAModel.BILIRUBIN, *organ), dropdown(SOFAModel.HYPOTENSION, *organ),
            dropdown(SOFAModel.GCS, *organ), dropdown(SOFAModel.CREATININE, *organ))))
        // With no answers calculate() gives -1, not 0.
        model.calculate()
        assertEquals(-1.0, model.score, 0.0)

        // PaO2 90 mmHg at FiO2 40 %: ratio 225 gives 2, whatever the support.
        model.pao2.setAnswer(90.0); model.fio2.setAnswer(40.0)
        // Platelets 1 and creatinine 2 add 3 to the oxygenation 2, giving 5, so the organ
        // dropdowns left unanswered add nothing.
        model.platelets.setAnswerId("1"); model.creatinine.setAnswerId("2")
        model.calculate()
        assertEquals(5.0, model.score, 0.0)
        // 12 kPa = 90 mmHg at FiO2 60 %: ratio 150 gives 3 only with respiratory support.
        model.pao2.setCurrentUnitType("kPa"); model.pao2.setAnswer(12.0); model.fio2.setAnswer(60.0)
        // The ratio is now 90 / 0.6 = 150, yet the score stays 5: without respiratory support the
        // oxygenation points stay at 2, as they were at 225.
        model.calculate()
        assertEquals(5.0, model.score, 0.0)
        // Only the support answer changes here, and it lifts the oxygenation points from 2 to 3,
        // so the total goes from 5 to 6.
        model.respiratorySupport.setAnswerId("yes")
        model.calculate()
        assertEquals(6.0, model.score, 0.0)
    }

    @Test
    fun sliccNeedsFourCriteriaWithOneOfEachKindOrProvenNephritisWithAntibodies() {
        // All eighteen criteria become yes/no questions in one section, so getBoolean finds each
        // id.
        val ids = listOf(SLICCModel.ACUTE_LUPUS, SLICCModel.CHRONIC_LUPUS, SLICCModel.ORAL_ULCERS, SLICCModel.NON_SCARRING_ALOPECIA,
            SLICCModel.ARTHRITIS, SLICCModel.SEROSITIS, SLICCModel.RENAL, SLICCModel.BIOPSY_PROVEN_LUPUS, SLICCModel.NEUROLOGIC,
            SLICCModel.HEMOLYTIC_ANEMIA, SLICCModel.LEUKOPENIA, SLICCModel.THROMBOCYTOPENIA, SLICCModel.ANA, SLICCModel.ANTI_DSDNA,
            SLICCModel.ANTI_SM, SLICCModel.ANTI_BODY, SLICCModel.LOW_COMPLEMENT, SLICCModel.DIRECT_COOMBS)
        val model = SLICCModel("SLICC", sections(section("criteria", *ids.map { yesNo(it) }.toTypedArray())))
        // Marks the given criteria yes and recalculates; earlier yes answers stay, so successive
        // calls add up.
        fun yes(vararg ids: String) { ids.forEach { model.getBoolean(it).setAnswerId("yes") }; model.calculate() }

        // Four clinical criteria alone score 0: the count of four is reached but no immunologic
        // criterion is among them.
        yes(SLICCModel.ACUTE_LUPUS, SLICCModel.ORAL_ULCERS, SLICCModel.ARTHRITIS, SLICCModel.SEROSITIS)
        assertEquals(0.0, model.score, 0.0)
        // One immunologic criterion on top of the four clinical ones turns the score to 1.
        yes(SLICCModel.LOW_COMPLEMENT)
        assertEquals(1.0, model.score, 0.0)

        // A fresh model, so the yes answers given above do not count here.
        val nephritis = SLICCModel("SLICC", sections(section("criteria", *ids.map { yesNo(it) }.toTypedArray())))
        // Biopsy-proven nephritis alone scores 0; the score becomes 1 only once an antibody, here
        // anti-dsDNA, is also yes.
        nephritis.biopsyProvenLupus.setAnswerId("yes")
        nephritis.calculate()
        assertEquals(0.0, nephritis.score, 0.0)
        nephritis.antiDSDNA.setAnswerId("yes")
        nephritis.calculate()
        assertEquals(1.0, nephritis.score, 0.0)
    }

    @Test
    fun mkdAndCapsThresholds() {
        // Six criteria, each worth 1 when present and 0 when absent.
        val mkd = RecurrentFeversMKDModel("RecurrentFevers_MKD", sections(section("criteria",
            *listOf("age", "GIT", "lymph", "stomatitis", "triggers", "rash").map { segmented(it, "present" to 1.0, "absent" to 0.0) }.toTypedArray())))
        // Three of six present gives classifiedMKD with the other three unanswered; getResultId is
        // read with no calculate() call.
        listOf("age", "GIT", "lymph").forEach { mkd.getSegmented(it).setAnswerId("present") }
        assertEquals("classifiedMKD", mkd.getResultId())

        val caps = RecurrentFeversCAPSModel("RecurrentFevers_CAPS", sections(section("criteria",
            *listOf("urticarialRash", "episodes", "hearingLoss", "meningitis", "abnormalities").map { segmented(it, "present" to 1.0, "absent" to 0.0) }.toTypedArray())))
        // Four criteria absent and abnormalities left unanswered.
        listOf("urticarialRash", "episodes", "hearingLoss", "meningitis").forEach { caps.getSegmented(it).setAnswerId("absent") }
        // One open criterion can bring at most one point: two are out of reach.
        assertEquals("notClassifiedCAPS", caps.getResultId())
        // Two present out of five, with the other three absent, gives classifiedCAPS.
        caps.getSegmented("episodes").setAnswerId("present"); caps.getSegmented("abnormalities").setAnswerId("present")
        assertEquals("classifiedCAPS", caps.getResultId())
    }

    @Test
    fun numberTestToolShowsItsSecondQuestionAbove15000() {
        val model = ToolFrameworkNumberModel("ToolFrameworkNumberTest", sections(section("input",
            number(ToolFrameworkNumberModel.QuestionKeys.number1), number(ToolFrameworkNumberModel.QuestionKeys.number2))))
        // Two bands, noResult at -1000000 and result at 0; the bar is checked before and after an
        // answer.
        val bar = resultBar(activity(), "ToolFrameworkNumberTest", ToolFrameworkNumberModel.R.noResult to -1000000.0, ToolFrameworkNumberModel.R.result to 0.0)
        val viewModel = ToolFrameworkNumberViewModel(activity(), model, bar, null)
        assertEquals(ToolFrameworkNumberModel.R.noResult, bar.id)
        assertTrue(model.number2.isHidden)
        // 20000 is above the 15000 in the test name; the bar and number2 are read only after
        // onAnswerChanged for number1.
        model.number1.setAnswer(20000.0)
        viewModel.onAnswerChanged(ToolFrameworkNumberModel.QuestionKeys.number1)
        assertEquals(ToolFrameworkNumberModel.R.result, bar.id)
        assertEquals(false, model.number2.isHidden)
    }
}
