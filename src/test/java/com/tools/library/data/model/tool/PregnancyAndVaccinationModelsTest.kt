/*
 * Checks the date arithmetic of three models: each test sets dates or measures, calls calculate
 * and compares computed dates, ages, counts and formatted timeline titles. Expected dates are
 * built with java.time and passed through DateQuestion's formatLocalDate, so the assertions do not
 * depend on any fixed display format.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.date
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.timeline
import com.tools.library.ToolSpecs.action
import com.tools.library.data.model.question.DateQuestion.Companion.formatLocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/**
 * Date calculators: delivery date, pregnancy calendar and vaccination plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PregnancyAndVaccinationModelsTest {

    @Test
    fun eddIsLmpPlus280DaysAndGestationCountsFromLmp() {
        val model = EDDModel("EDD", sections(section("input", date(EDDModel.LMP))))
        // Counted back from today, so gestation is measured against the run date: 73 days = 10
        // weeks + 3 days.
        val lmp = LocalDate.now().minusDays(73)
        model.lmp.setLocalDate(lmp)
        model.calculate()
        // The due date is 280 days after the last period.
        assertEquals(lmp.plusDays(280), model.eddDate)
        assertEquals(10, model.gestationWeeks)
        assertEquals(3, model.gestationDays)
    }

    @Test
    fun pregnancyCalendarDatesItsStepsAndGivesTheWeightGainOfTheBmiBand() {
        val model = EDDPregnancyCalendarModel("EDD_PregnancyCalendar", sections(
            section("input", date(EDDPregnancyCalendarModel.LMP_DATE), number(EDDPregnancyCalendarModel.WEIGHT), number(EDDPregnancyCalendarModel.HEIGHT)),
            section("results", result(EDDPregnancyCalendarModel.LMP), result(EDDPregnancyCalendarModel.EDD), result(EDDPregnancyCalendarModel.BMI),
                result(EDDPregnancyCalendarModel.ADDED_WEIGHT, null, "normal" to "11.5–16 kg", "obese" to "5–9 kg")),
            section("calendar", timeline("week11-14", "%s – %s"), timeline("week40", "%s"), timeline("6weeksAfterBirth", "%s"))))
        // A fixed date keeps the calendar steps the same on every run.
        val lmp = LocalDate.of(2025, 1, 6)
        model.lmpDate.setLocalDate(lmp)
        model.calculate()
        val edd = lmp.plusDays(280)
        assertEquals(formatLocalDate(edd), model.eddResult.result)
        // The week 11–14 step runs from 11 weeks after the last period to the last day of week 14,
        // which is 14 weeks plus 6 days.
        assertEquals("${formatLocalDate(lmp.plusWeeks(11))} – ${formatLocalDate(lmp.plusWeeks(14).plusDays(6))}", model.getTimeline("week11-14").titleText)
        assertEquals(formatLocalDate(lmp.plusWeeks(40)), model.getTimeline("week40").titleText)
        // The postnatal step is six weeks after the due date, not after the last period.
        assertEquals(formatLocalDate(edd.plusWeeks(6)), model.getTimeline("6weeksAfterBirth").titleText)
        // Without weight and height there is no BMI.
        assertNull(model.bmi)
        // The BMI result item is hidden as well.
        assertTrue(model.bmiResult.isHidden)

        model.weight.setAnswer(60.0); model.height.setAnswer(165.0)
        model.calculate()
        // 60 / 1.65² = 22.04, so the exact 22.0 means the model rounds the BMI.
        assertEquals(22.0, model.bmi!!, 0.0)
        assertFalse(model.addedWeightResult.isHidden)
        // A BMI near 22 gets the "normal" weight-gain text.
        assertEquals("11.5–16 kg", model.addedWeightResult.result)
        model.weight.setAnswer(95.0)
        model.calculate()
        // 95 / 2.7225 ≈ 34.9 switches the result to the "obese" text.
        assertEquals("5–9 kg", model.addedWeightResult.result)
    }

    @Test
    fun fsmePlanDatesTheDosesAndTheAgeAtEach() {
        val model = FSMEModel("FSME", sections(
            section("input", date(FSMEModel.AGE), date(FSMEModel.FIRST_VACCINATION), action(FSMEModel.EMAIL)),
            section("plan", *listOf(FSMEModel.TIMELINE_START, FSMEModel.TIMELINE_MONTH, FSMEModel.TIMELINE_YEAR, FSMEModel.TIMELINE_FOUR_YEARS,
                FSMEModel.TIMELINE_NINE_YEARS, FSMEModel.TIMELINE_FOURTEEN_YEARS, FSMEModel.TIMELINE_EVERY_FIVE_YEARS)
                .map { timeline(it, "%s (%s)") }.toTypedArray())))
        // The birthday falls later in the year than the first dose, so the age at that dose is one
        // less than the difference in years: 39.
        model.age.setLocalDate(LocalDate.of(1980, 6, 1))
        model.firstVaccination.setLocalDate(LocalDate.of(2020, 1, 15))
        model.calculate()
        // The second dose is one month after the first, the third one year after it.
        assertEquals(LocalDate.of(2020, 2, 15), model.dateSecondVaccination)
        assertEquals(LocalDate.of(2021, 1, 15), model.dateThirdVaccination)
        // The third booster is 14 years after the first dose; the birthday is still ahead at that
        // point, so the age is 53.
        assertEquals(LocalDate.of(2034, 1, 15), model.dateThirdBooster)
        assertEquals(39, model.ageAtFirstVaccination)
        assertEquals(53, model.ageAtThirdBooster)
        // Sets the one-month step's title directly through the companion helper with a given age
        // text, so the next line checks the "%s (%s)" layout.
        FSMEModel.formatTimelineDate(model.timelineMonth, model.dateSecondVaccination!!, "39 years")
        assertEquals("${formatLocalDate(LocalDate.of(2020, 2, 15))} (39 years)", model.timelineMonth.titleText)
        // formattedEvents is iCalendar text with six VEVENT blocks.
        assertEquals(6, Regex("BEGIN:VEVENT").findAll(model.formattedEvents).count())
        // An all-day start nine years after the first dose.
        assertTrue(model.formattedEvents.contains("DTSTART;VALUE=DATE:20290115"))
    }
}
