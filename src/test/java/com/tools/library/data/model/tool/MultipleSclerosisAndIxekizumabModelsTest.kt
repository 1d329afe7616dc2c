/*
 * Checks two models whose output is visibility and dates rather than a score. The prescription
 * test sets six segmented answers through a helper, calls calculate(), and compares which inputs
 * and which drug texts are not hidden. This shows that the inputs open in turn and that the drug
 * list follows the disability, relapse and MRI answers. The dosing test sets an indication, a
 * first dose date and a dosing period, then reads the timeline titles and an iCalendar string from
 * getFormattedEvents().
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.action
import com.tools.library.ToolSpecs.date
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.text
import com.tools.library.ToolSpecs.timeline
import com.tools.library.data.model.question.DateQuestion.Companion.formatLocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * The Czech prescription restrictions of relapsing-remitting MS drugs and the ixekizumab (Taltz)
 * dosing calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MultipleSclerosisAndIxekizumabModelsTest {

    @Test
    fun msDrugsShownFollowTheAnswers() {
        // QuestionIds and AnswerIds hold id constants. Every answer is worth 0 points, so the
        // shown drugs depend on answer ids alone.
        val q = MSPrescriptionRestrictionsCZ_RRMS.QuestionIds
        val a = MSPrescriptionRestrictionsCZ_RRMS.AnswerIds
        val yesNo = arrayOf(a.yes to 0.0, a.no to 0.0)
        val firstSet = listOf(q.copaxone, q.extavia, q.avonex, q.betaferon, q.rebif, q.plegridy, q.aubagio)
        // Drug text ids in the order the expected lists use, with noDrugs last.
        val drugs = firstSet + listOf(q.ocrevus, q.mavenclad, q.lemtrada, q.tysabri, q.tecfidera, q.gilenya, q.noDrugs)
        val model = MSPrescriptionRestrictionsCZ_RRMS("MSPrescriptionRestrictionsCZ_RRMS", sections(
            section(MSPrescriptionRestrictionsCZ_RRMS.S.INPUT_SECTION,
                segmented(q.EDSS, a.lessFourFive to 0.0, a.fourFive to 0.0, a.five to 0.0, a.fiveFive to 0.0, a.moreFiveFive to 0.0),
                segmented(q.activeForm, *yesNo), segmented(q.relapseQuantity, a.lessTwo to 0.0, a.two to 0.0, a.moreTwo to 0.0),
                segmented(q.relapseQuality, *yesNo), segmented(q.MRILesions, *yesNo), segmented(q.firstLine, *yesNo)),
            section(MSPrescriptionRestrictionsCZ_RRMS.S.OUTPUT_SECTION, text(q.answerAll), *drugs.map { text(it) }.toTypedArray())))
        val inputs = listOf(q.EDSS, q.activeForm, q.relapseQuantity, q.relapseQuality, q.MRILesions, q.firstLine)
        // Keeps the visible ids in the order given, so each list comparison checks order as well
        // as membership.
        fun shown(ids: List<String>) = ids.filter { !model.getItem(it).isHidden }
        // Sets all six inputs in the order of inputs and recalculates, replacing every earlier
        // answer.
        fun answer(edss: String, active: String, relapses: String, quality: String, mri: String, firstLine: String) {
            inputs.zip(listOf(edss, active, relapses, quality, mri, firstLine)).forEach { (id, answer) -> model.getSegmented(id).setAnswerId(answer) }
            model.calculate()
        }

        // The questions open one at a time.
        model.calculate()
        // Before any answer, only the EDSS question is visible, answerAll is shown and no drug is.
        assertEquals(listOf(q.EDSS), shown(inputs))
        assertTrue(!model.getItem(q.answerAll).isHidden && shown(drugs).isEmpty())
        model.edss.setAnswerId(a.lessFourFive); model.activeForm.setAnswerId(a.yes)
        model.calculate()
        // Each answered question opens the next one, so two answers show three questions.
        assertEquals(inputs.take(3), shown(inputs))

        // Active form, low EDSS and two relapses: the first-line drugs.
        answer(a.lessFourFive, a.yes, a.two, a.no, a.no, a.no)
        assertEquals(inputs, shown(inputs))
        // With all six inputs answered, every input is visible and answerAll hides.
        assertTrue(model.getItem(q.answerAll).isHidden)
        assertEquals(firstSet, shown(drugs))

        // New MRI lesions add alemtuzumab, natalizumab, dimethyl fumarate and fingolimod.
        answer(a.lessFourFive, a.yes, a.two, a.no, a.yes, a.no)
        assertEquals(firstSet + q.lemtrada + q.tysabri + q.tecfidera + q.gilenya, shown(drugs))

        answer(a.moreFiveFive, a.no, a.moreTwo, a.no, a.yes, a.no)
        assertEquals(listOf(q.lemtrada, q.tysabri), shown(drugs))

        answer(a.fiveFive, a.no, a.lessTwo, a.yes, a.no, a.yes)
        // The same answers with EDSS above 5.5 instead of 5.5 narrow the four drugs down to one.
        assertEquals(listOf(q.ocrevus, q.mavenclad, q.lemtrada, q.gilenya), shown(drugs))
        answer(a.moreFiveFive, a.no, a.lessTwo, a.yes, a.no, a.yes)
        assertEquals(listOf(q.lemtrada), shown(drugs))

        // Nothing matches: the no-drug text.
        answer(a.five, a.no, a.lessTwo, a.no, a.no, a.no)
        // EDSS 5, fewer than two relapses and every yes/no answered no match none of the drug
        // rules.
        assertEquals(listOf(q.noDrugs), shown(drugs))
    }

    @Test
    fun taltzCalendarDatesTheDosesByIndication() {
        // t holds the id constants, while model.x reaches the built questions.
        val t = TaltzDosingModel
        // Seven timeline items get one date each. The continuous item gets the end of dosing.
        val timelines = listOf(t.DOSING_TIMELINE1, t.DOSING_TIMELINE2, t.DOSING_TIMELINE3, t.DOSING_TIMELINE4, t.DOSING_TIMELINE5,
            t.DOSING_TIMELINE6, t.DOSING_TIMELINE7)
        val model = TaltzDosingModel("TaltzDosing", sections(
            section("input", dropdown(t.INDICATION, t.PSORIASIS_PLACK to 0.0, t.PSORIASIS_ARTHRITIS to 0.0, t.PSORIASIS_PLACK_ARTHRITIS to 0.0),
                date(t.FIRST_DOSE), segmented(t.DOSING_PERIOD, "1" to 1.0, "2" to 2.0)),
            section("timeline", text(t.DOSING_PLACEHOLDER), *timelines.map { timeline(it, "%s") }.toTypedArray(),
                timeline(t.DOSING_TIMELINE_CONTINUOUS, "until %s"), action(t.SEND_MAIL), result(t.ANSWER_ALL))))
        // A fixed first dose keeps the expected dates and calendar text stable.
        val first = LocalDate.of(2025, 3, 3)
        fun titles() = timelines.map { model.getTimeline(it).titleText }

        // Plaque psoriasis: every 2 weeks up to week 12.
        model.firstDose.setLocalDate(first)
        model.calculate()
        // Without a dosing period, the title keeps its raw "%s" template, so dates appear only
        // once all inputs are answered.
        assertEquals("%s", model.dosingTimeline1.titleText)
        model.dosingPeriod.setAnswerId("2")
        model.calculate()
        // Period "2" spaces the seven titles 14 days apart, on days 0, 14, … 84.
        assertEquals((0..6).map { formatLocalDate(first.plusDays(14L * it)) }, titles())
        // The continuous title ends 728 days, or 104 weeks, after the first dose.
        assertEquals("until " + formatLocalDate(first.plusDays(728)), model.dosingTimelineContinuous.titleText)
        val plaque = model.getFormattedEvents()
        assertTrue(plaque.startsWith("BEGIN:VCALENDAR\n") && plaque.endsWith("END:VCALENDAR"))
        // Two events are produced. The two-weekly rule runs until 12 weeks after the first dose,
        // and the four-weekly event starts 16 weeks after it and ends on the same day as the
        // continuous title.
        assertEquals(2, Regex("BEGIN:VEVENT").findAll(plaque).count())
        // DTEND is the day after DTSTART, which with VALUE=DATE makes each event a single all-day
        // event.
        assertTrue(plaque.contains("DTSTART;VALUE=DATE:20250303\nDTEND;VALUE=DATE:20250304\n"))
        assertTrue(plaque.contains("RRULE:FREQ=WEEKLY;INTERVAL=2;UNTIL=20250526\n"))
        assertTrue(plaque.contains("DTSTART;VALUE=DATE:20250623\n"))
        assertTrue(plaque.contains("RRULE:FREQ=WEEKLY;INTERVAL=4;UNTIL=20270301\n"))

        // Psoriatic arthritis: every 4 weeks from the start.
        model.indication.setAnswerId(t.PSORIASIS_ARTHRITIS)
        model.dosingPeriod.setAnswerId("1")
        model.calculate()
        // Arthritis with period "1" gives 28-day steps from the first dose.
        assertEquals((0..6).map { formatLocalDate(first.plusDays(28L * it)) }, titles())
        val arthritis = model.getFormattedEvents()
        // Only one four-weekly event is produced, and its rule ends 364 days after the first dose.
        assertEquals(1, Regex("BEGIN:VEVENT").findAll(arthritis).count())
        assertTrue(arthritis.contains("RRULE:FREQ=WEEKLY;INTERVAL=4;UNTIL=20260302\n"))
    }
}
