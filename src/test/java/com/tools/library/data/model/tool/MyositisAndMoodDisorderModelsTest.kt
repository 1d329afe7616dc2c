/*
 * Checks a myopathy criteria model, where an onset age and weighted yes/no answers give a score, a
 * whole-number probability and a subgroup id. It also checks a mood disorder questionnaire that
 * reveals its questions and sections one at a time and shows one of two result items. The myopathy
 * test answers through a helper that sets every yes/no question at once, and the questionnaire
 * test compares the ids of visible questions in model order after each calculate().
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.dropdown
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

/**
 * The EULAR/ACR idiopathic inflammatory myopathy criteria and the Mood Disorder Questionnaire.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyositisAndMoodDisorderModelsTest {

    @Test
    fun iimScoreGivesTheProbabilityAndSubgroup() {
        // i holds the id constants, while model.x reaches the built questions.
        val i = IIMsModel
        val yesNos = listOf(i.UPPER_WEAKNESS, i.LOWER_WEAKNESS, i.NECK_FLEXORS, i.LEGS, i.HELIOTROPE_RASH, i.GOTTRONS_PAPULES,
            i.GOTTRONS_SIGNS, i.DYSPHAGIA, i.ANTI_JO, i.ELEVATED_LEVELS, i.MUSCLE_BIOPSY, i.ENDOMYSIAL_INFILTRATION,
            i.PERIMYSIAL_INFILTRATION, i.ATROPHY, i.VACUOLES)
        val subgroups = listOf(i.JDM, i.DM, i.ADM, i.PM, i.IBM, i.OTHER)
        // Onset answers carry 0 points in the spec, yet "high" adds 2.1 below, so the model
        // applies its own weights keyed by answer id.
        val model = IIMsModel("IIMs", sections(
            section("input", segmented(i.AGE_OF_ONSET, "low" to 0.0, "middle" to 0.0, "high" to 0.0), *yesNos.map { yesNo(it) }.toTypedArray()),
            section("result", result(i.RESULT_HIDDEN, null, *subgroups.map { it to it }.toTypedArray()))))
        // Answers every listed yes/no question, no for those not named, so each call replaces the
        // previous set completely.
        fun yes(vararg ids: String) = yesNos.forEach { model.getBoolean(it).setAnswerId(if (it in ids) "yes" else "no") }

        // Without biopsy: onset at 40 or later 2.1 + heliotrope rash 3.1 + raised enzymes 1.3.
        model.ageOfOnset.setAnswerId("high")
        yes(i.HELIOTROPE_RASH, i.ELEVATED_LEVELS)
        model.calculate()
        // 2.1 + 3.1 + 1.3 = 6.5.
        assertEquals(6.5, model.score, 1e-9)
        assertEquals(76, model.iimProbability())
        // A skin sign without weakness gives the amyopathic subgroup.
        assertEquals(i.ADM, model.iimSubgroup())

        // Weakness too (0.7) makes it dermatomyositis.
        yes(i.HELIOTROPE_RASH, i.ELEVATED_LEVELS, i.UPPER_WEAKNESS)
        model.calculate()
        // 6.5 + 0.7 = 7.2, which gives 87 percent.
        assertEquals(7.2, model.score, 1e-9)
        assertEquals(87, model.iimProbability())
        assertEquals(i.DM, model.iimSubgroup())

        // With biopsy the second table and curve apply: 2.2 + 0.7 + vacuoles 3.1 + enzymes 1.4.
        yes(i.MUSCLE_BIOPSY, i.UPPER_WEAKNESS, i.VACUOLES, i.ELEVATED_LEVELS)
        model.calculate()
        assertEquals(7.4, model.score, 1e-9)
        // A higher score than before still gives a lower probability, 71 against 87, because the
        // biopsy curve differs.
        assertEquals(71, model.iimProbability())
        assertEquals(i.IBM, model.iimSubgroup())
        yes(i.MUSCLE_BIOPSY, i.UPPER_WEAKNESS, i.ELEVATED_LEVELS)
        model.calculate()
        // Without vacuoles the score is 2.2 + 0.7 + 1.4 = 4.3, which gives 10 percent, and
        // weakness with no skin sign gives polymyositis.
        assertEquals(4.3, model.score, 1e-9)
        assertEquals(10, model.iimProbability())
        assertEquals(i.PM, model.iimSubgroup())

        // Onset before 18 scores nothing, and skin signs make it juvenile dermatomyositis.
        model.ageOfOnset.setAnswerId("low")
        yes(i.GOTTRONS_PAPULES)
        model.calculate()
        // The 2.1 comes from the papules alone.
        assertEquals(2.1, model.score, 1e-9)
        assertEquals(i.JDM, model.iimSubgroup())
        // iimSubgroup() is read without calculate(). With every answer no, it gives OTHER, so the
        // subgroup follows the current answers.
        yes()
        assertEquals(i.OTHER, model.iimSubgroup())
    }

    @Test
    fun moodDisorderQuestionnaireRevealsQuestionsInTurnAndStopsAtSevenSymptoms() {
        val m = MoodDisorderQuestionnaireModel
        // The thirteen symptom questions in the order they open.
        val main = listOf(m.FEEL_HYPER, m.IRRATABLE, m.SELF_CONFIDENT, m.SLEEP, m.TALKATIVE, m.THOUGHTS, m.DISTRACTED,
            m.ENERGY, m.ACTIVE, m.SOCIAL, m.SEX, m.FOOLISH, m.SPENDING)
        // Yes is worth 1 and no is worth 0.
        val yesNo = arrayOf("no" to 0.0, "yes" to 1.0)
        val model = MoodDisorderQuestionnaireModel("MoodDisorderQuestionnaire", sections(
            section("symptoms", *main.map { segmented(it, *yesNo) }.toTypedArray()),
            section(m.SAME_PERIOD_SECTION, segmented(m.SAME_PERIOD, *yesNo)),
            section(m.PROBLEMS_SECTION, dropdown(m.BIPOLAR_PROBLEMS, "-" to 0.0, "none" to 0.0, "minor" to 0.0, "serious" to 1.0)
                .apply { addProperty("hasPlaceholderAnswer", true) }),
            section(m.RELATIVES_SECTION, segmented(m.RELATIVES, *yesNo)),
            section(m.BIPOLAR_SECTION, segmented(m.BIPOLAR, *yesNo)),
            section("results", result(m.NEGATIVE), result(m.POSITIVE))))
        // Gives the ids of non-hidden questions in model order, so the checks cover order too.
        fun visible() = model.allQuestions.filter { !it.isHidden }.map { it.id }

        model.calculate()
        // Before any answer, only the first symptom shows, and the follow-up section and both
        // results are hidden.
        assertEquals(listOf(m.FEEL_HYPER), visible())
        assertTrue(model.samePeriodSection.isHidden && model.negative.isHidden && model.positive.isHidden)

        main.take(3).forEach { model.getSegmented(it).setAnswerId("no") }
        model.calculate()
        // Three answers show four questions, because each answer opens the next symptom.
        assertEquals(main.take(4), visible())

        // All symptoms answered without seven yes: the follow-up questions open one by one.
        main.forEach { model.getSegmented(it).setAnswerId("no") }
        model.calculate()
        // With all thirteen answered and fewer than seven yes, the same-period question opens but
        // the problems section stays hidden until it is answered.
        assertEquals(main + m.SAME_PERIOD, visible())
        assertFalse(model.samePeriodSection.isHidden)
        assertTrue(model.problemsSection.isHidden)
        model.samePeriod.setAnswerId("no")
        model.calculate()
        assertEquals(main + m.SAME_PERIOD + m.BIPOLAR_PROBLEMS, visible())
        model.bipolarProblems.setAnswerId("none"); model.relatives.setAnswerId("no"); model.bipolar.setAnswerId("no")
        model.calculate()
        // Once every follow-up is answered, all questions are visible. With no serious problems,
        // the item named positive shows and negative hides.
        assertEquals(model.allQuestions.map { it.id }, visible())
        assertTrue(model.negative.isHidden)
        assertFalse(model.positive.isHidden)

        // Serious problems end the screening with the other result.
        model.bipolarProblems.setAnswerId("serious")
        // Serious problems swap which result item is visible.
        model.calculate()
        assertFalse(model.negative.isHidden)
        assertTrue(model.positive.isHidden)

        // Seven yes answers end it early: the unanswered questions close.
        model.allQuestions.forEach { it.reset() }
        main.take(7).forEach { model.getSegmented(it).setAnswerId("yes") }
        model.calculate()
        // Seven yes answers stop the reveal, so the remaining six symptoms stay hidden.
        assertEquals(main.take(7), visible())
        assertFalse(model.negative.isHidden)
        assertTrue(model.positive.isHidden)
        // The follow-up sections stay hidden as well, and the result is shown without them.
        assertTrue(model.samePeriodSection.isHidden && model.bipolarSection.isHidden)
    }
}
