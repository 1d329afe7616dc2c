/*
 * Builds the daratumumab calculator from its treatment, weight, height and first-dose inputs, one
 * result per dosing text and one infusion section per regimen and cycle, then checks the doses and
 * the dated calendar it fills in. Dose texts come from the result specs' regular patterns and
 * infusion titles from the timelines' titleTexts patterns, so the asserted strings show which
 * values the model puts into each pattern. The calendar texts stay at their defaults until the
 * first dose has a date, and choosing bortezomib adds a body-surface-area dose beside the
 * weight-based one.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.google.gson.JsonObject
import com.tools.library.ToolSpecs.date
import com.tools.library.ToolSpecs.dropdown
import com.tools.library.ToolSpecs.number
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.timeline
import com.tools.library.ToolSpecs.yesNo
import com.tools.library.data.model.question.DateQuestion.Companion.formatLocalDate
import com.tools.library.data.model.question.YesNoQuestion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.util.Locale

/**
 * The daratumumab (Darzalex) dose and infusion calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaratumumabCalculatorModelTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    /**
     * An infusion section: a yes/no header titled with the date range, then one timeline per
     * infusion whose title and result are filled from their "regular" patterns.
     */
    private fun infusions(id: String, count: Int) = section(id, yesNo("${id}Header").apply { addProperty("title", "%s – %s") },
        *(1..count).map { n ->
            timeline("$id$n", "-", "regular" to "%s mg (%s ml)").apply {
                // The model puts each infusion date into this pattern, which the assertions below
                // read back as "on <date>".
                add("titleTexts", JsonObject().apply { addProperty("regular", "on %s") })
            }
        }.toTypedArray())

    @Test
    fun doseByWeightAndMonotherapyCalendarFromTheFirstDose() {
        // US formatting makes 1120 read "1,120" and 2.3636 read "2.364", and weekday names come
        // out in English.
        Locale.setDefault(Locale.US)
        val d = DarzalexCalculatorModel
        // Every other regimen gets a section with only its header and no timelines, so the model
        // is built with all of its infusion sections.
        val others = listOf(d.INFUSION_DATES_COMBLENA_CYCLE1, d.INFUSION_DATES_COMBLENA_CYCLE2, d.INFUSION_DATES_COMBLENA_CYCLE3,
            d.INFUSION_DATES_COMBLENA_CYCLE4, d.INFUSION_DATES_COMBLENA_CYCLE5, d.INFUSION_DATES_COMBLENA_CYCLE6,
            d.INFUSION_DATES_COMBLENA_CYCLE7, d.INFUSION_DATES_COMBBORT_CYCLE1, d.INFUSION_DATES_COMBBORT_CYCLE2,
            d.INFUSION_DATES_COMBBORT_CYCLE3, d.INFUSION_DATES_COMBBORT_CYCLE4, d.INFUSION_DATES_COMBBORT_CYCLE5,
            d.INFUSION_DATES_COMBBORT_CYCLE6, d.INFUSION_DATES_COMBBORT_CYCLE7, d.INFUSION_DATES_COMBBORT_CYCLE8,
            d.INFUSION_DATES_COMBBORT_CYCLE9)
        val model = DarzalexCalculatorModel("DarzalexCalculator", sections(
            section("input", dropdown(d.TREATMENT_TYPE, d.MONO to 0.0, d.COMBINATION_LENALIDOMIDE to 0.0, d.COMBINATION_BORTEZOMIB to 0.0),
                number(d.WEIGHT), number(d.HEIGHT), date(d.DATE_FIRST_DOSE)),
            section("dosing", result(d.DOSING_MONO, "-", d.REGULAR to "%s mg (%s ml)"), result(d.DOSING_COMBLENA, "-", d.REGULAR to "%s mg (%s ml)"),
                result(d.DOSING_COMBBORT, "-", d.REGULAR to "%s mg (%s ml)"), result(d.DOSING_COMBBORT_BORTEZOMIB, "-", d.REGULAR to "%s mg")),
            infusions(d.INFUSION_DATES_MONO1TO8, 8), infusions(d.INFUSION_DATES_MONO9TO24, 8), infusions(d.INFUSION_DATES_MONO25, 1),
            *others.map { infusions(it, 0) }.toTypedArray()))
        // The first dose falls on a Monday, which the week-25 title checked below shows.
        val first = LocalDate.of(2025, 3, 3)

        // 16 mg/kg at 20 mg/ml: no calendar before the first dose is dated.
        model.weight.setAnswer(70.0); model.height.setAnswer(170.0)
        // 70 kg × 16 = 1120 mg and 1120 / 20 = 56 ml, yet the dosing text keeps its "-" default
        // while the first dose has no date.
        model.calculate()
        assertEquals("1,120", model.darzalexDose)
        assertEquals("56", model.darzalexDoseMl)
        assertEquals("-", model.dosingMono.result)

        model.dateFirstDose.setLocalDate(first)
        model.calculate()
        assertEquals("1,120 mg (56 ml)", model.dosingMono.result)
        // Weekly in weeks 1–8, every two weeks in weeks 9–24, then every four weeks from week 25.
        val weekly = model.infusionDatesMono1to8
        // The header spans eight weeks: 8 × 7 = 56 days, so the range ends 55 days after the first
        // dose, six days after the eighth weekly infusion on day 49.
        assertEquals("${formatLocalDate(first)} – ${formatLocalDate(first.plusDays(55))}", (weekly.sectionQuestionsMap.values.first() as YesNoQuestion).title)
        assertEquals((0..7).map { "on " + formatLocalDate(first.plusWeeks(it.toLong())) },
            (1..8).map { model.getTimeline("${d.INFUSION_DATES_MONO1TO8}$it").titleText })
        // Each timeline result uses the same dose text as the monotherapy dosing result.
        assertEquals("1,120 mg (56 ml)", model.getTimeline("${d.INFUSION_DATES_MONO1TO8}1").result)
        // The second phase starts 8 weeks after the first dose and steps by two weeks, at offsets
        // 8, 10, … 22 weeks.
        assertEquals((0..7).map { "on " + formatLocalDate(first.plusWeeks(8L + 2 * it)) },
            (1..8).map { model.getTimeline("${d.INFUSION_DATES_MONO9TO24}$it").titleText })
        // The single week-25 entry is titled with the weekday of the first dose instead of a date.
        assertEquals("on Monday", model.getTimeline("${d.INFUSION_DATES_MONO25}1").titleText)

        // With bortezomib: 1.3 mg/m² of √(170 · 70) / 60 = 1.818 m².
        model.treatmentType.setAnswerId(d.COMBINATION_BORTEZOMIB)
        // √11900 ≈ 109.09, divided by 60 ≈ 1.818 m², times 1.3 ≈ 2.3636 mg, shown with three
        // decimals.
        model.calculate()
        assertEquals("2.364", model.bortezomibDose)
        assertEquals("2.364 mg", model.dosingCombBortBortezomib.result)
        // The combination keeps the weight-based daratumumab dose of the monotherapy step.
        assertEquals("1,120 mg (56 ml)", model.dosingCombBort.result)
    }
}
