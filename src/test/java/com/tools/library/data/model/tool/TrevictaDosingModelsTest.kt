/*
 * Checks four dose-conversion models, each built from an in-memory spec holding a preselected
 * last-dose segment and the result, timeline or text items that the model fills. Each test sets
 * the last-dose answer (and, for missed doses, the time since it), calls calculate() and then
 * reads the text or hidden flag of items it fetched beforehand, so the assertions rely on the
 * model updating those same item objects in place. Answer texts are built from the answer ids, so
 * an id such as dose263 reads 263 mg.
 */
package com.tools.library.data.model.tool

import android.app.Application
import com.tools.library.ToolSpecs.result
import com.tools.library.ToolSpecs.section
import com.tools.library.ToolSpecs.sections
import com.tools.library.ToolSpecs.segmented
import com.tools.library.ToolSpecs.text
import com.tools.library.ToolSpecs.timeline
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The paliperidone (Trevicta / Xeplion / Invega) dose conversions: each last dose maps to the
 * texts of the next dose(s).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrevictaDosingModelsTest {

    /**
     * Answer ids of the monthly doses, all worth 0.0 points, so these tests depend only on which
     * id is chosen and never on scoring.
     */
    private val monthly = arrayOf("dose50" to 0.0, "dose75" to 0.0, "dose100" to 0.0, "dose150" to 0.0)
    private val threeMonthly = arrayOf("dose175" to 0.0, "dose263" to 0.0, "dose350" to 0.0, "dose525" to 0.0)

    /**
     * The converters read the last dose unconditionally, so their specs preselect one.
     */
    private fun lastDose(default: String, vararg doses: Pair<String, Double>) =
        segmented("lastDose", *doses).apply { addProperty("defaultAnswer", default) }

    /**
     * Pairs each id with its text, the id without its dose prefix plus mg (dose175 gives 175 mg).
     * The assertions compare against these texts, so a model must copy an answer's text rather
     * than print a computed number.
     */
    private fun texts(vararg keys: String) = keys.map { it to it.removePrefix("dose") + " mg" }.toTypedArray()

    @Test
    fun monthlyDoseConvertsToTheThreeMonthlyStartDose() {
        // The expected pairs below match the nth monthly last dose with the nth three-monthly
        // text: dose100, for example, expects 350 mg.
        val model = TrevictaDosingModel("TrevictaDosing", sections(section("input",
            lastDose("dose50", *monthly), result("startDose", "-", *texts("dose175", "dose263", "dose350", "dose525")))))
        // This is fetched once, before the loop, and read again after each calculate(), so the
        // model must update this same result object.
        val startDose = model.getResult("startDose")
        listOf("dose50" to "175 mg", "dose75" to "263 mg", "dose100" to "350 mg", "dose150" to "525 mg").forEach { (last, start) ->
            model.getSegmented("lastDose").setAnswerId(last)
            model.calculate()
            // The last-dose id is the assertion message, so a failure names the dose that mapped
            // wrongly.
            assertEquals(last, start, startDose.result)
        }
    }

    @Test
    fun threeMonthlyDoseConvertsBackToTheMonthlyDose() {
        // This is the reverse direction: three-monthly last doses map to monthly result texts, so
        // dose350 gives 100 mg.
        val model = TrevictaDosingSwitchToXeplionModel("TrevictaDosingSwitchToXeplion", sections(section("input",
            lastDose("dose175", *threeMonthly), result("startDose", "-", *texts("dose50", "dose75", "dose100", "dose150")))))
        val startDose = model.getResult("startDose")
        listOf("dose175" to "50 mg", "dose263" to "75 mg", "dose350" to "100 mg", "dose525" to "150 mg").forEach { (last, start) ->
            model.getSegmented("lastDose").setAnswerId(last)
            model.calculate()
            assertEquals(last, start, startDose.result)
        }
    }

    @Test
    fun switchToDailyTabletsRisesOverThreePeriods() {
        // All three timelines share one list of answers, so each period picks its own dose from
        // the same four texts.
        val daily = texts("dose3", "dose6", "dose9", "dose12")
        val model = TrevictaDosingSwitchToInvegaModel("TrevictaDosingSwitchToInvega", sections(section("input",
            lastDose("dose175", *threeMonthly),
            timeline("week12to18", "12–18", *daily), timeline("week19to24", "19–24", *daily), timeline("week25on", "25+", *daily))))
        // The timelines are looked up once, in period order, and the expected lists below follow
        // that order.
        val periods = listOf("week12to18", "week19to24", "week25on").map { model.getTimeline(it) }
        // No expected dose falls from one period to the next: 175 stays at 3 mg throughout, while
        // 525 climbs from 6 mg to 12 mg.
        mapOf(
            "dose175" to listOf("3 mg", "3 mg", "3 mg"),
            "dose263" to listOf("3 mg", "3 mg", "6 mg"),
            "dose350" to listOf("3 mg", "6 mg", "9 mg"),
            "dose525" to listOf("6 mg", "9 mg", "12 mg"),
        ).forEach { (last, expected) ->
            model.getSegmented("lastDose").setAnswerId(last)
            model.calculate()
            assertEquals(last, expected, periods.map { it.result })
        }
    }

    @Test
    fun missedDoseShowsOnlyTheStepsOfItsPeriod() {
        // Monthly and three-monthly texts share one list because days 1 and 8 report a monthly
        // dose while month one reports a three-monthly dose.
        val monthlyTexts = texts("dose50", "dose75", "dose100", "dose175", "dose263", "dose350", "dose525")
        val model = TrevictaDosingMissedDosesModel("TrevictaDosingMissedDoses", sections(section("input",
            segmented("timeSinceLastDose", "shortPeriod" to 0.0, "mediumPeriod" to 0.0, "longPeriod" to 0.0),
            text("shortPeriodDosing"),
            lastDose("dose175", *threeMonthly), text("mediumStartXeplion"),
            timeline("mediumDay1", "1", *monthlyTexts), timeline("mediumDay8", "8", *monthlyTexts),
            text("continueTrevicta"), timeline("mediumMonth1", "30", *monthlyTexts),
            text("longStartXeplion"), timeline("longDay1", "1"), timeline("longDay8", "8"), timeline("longMonth1", "30"),
            text("trevictaDose"))))
        val short = listOf(model.getText("shortPeriodDosing"))
        // The last-dose question itself belongs to the medium group, so it is expected to be
        // hidden in the short and long periods.
        val medium = listOf(model.getSegmented("lastDose"), model.getText("mediumStartXeplion"), model.getTimeline("mediumDay1"),
            model.getTimeline("mediumDay8"), model.getText("continueTrevicta"), model.getTimeline("mediumMonth1"))
        val long = listOf(model.getText("longStartXeplion"), model.getTimeline("longDay1"), model.getTimeline("longDay8"),
            model.getTimeline("longMonth1"), model.getText("trevictaDose"))

        // Here the last dose keeps its preselected default; only visibility is checked for the
        // short and long periods.
        model.getSegmented("timeSinceLastDose").setAnswerId("shortPeriod")
        model.calculate()
        // The three group checks are joined with &&, so a failure does not show which group was
        // wrong.
        assertTrue(short.none { it.isHidden } && medium.all { it.isHidden } && long.all { it.isHidden })

        model.getSegmented("timeSinceLastDose").setAnswerId("longPeriod")
        model.calculate()
        assertTrue(short.all { it.isHidden } && medium.all { it.isHidden } && long.none { it.isHidden })

        // Medium period: 525 mg restarts at 100 mg on days 1 and 8, then 525 mg after a month.
        model.getSegmented("timeSinceLastDose").setAnswerId("mediumPeriod")
        model.getSegmented("lastDose").setAnswerId("dose525")
        model.calculate()
        assertTrue(short.all { it.isHidden } && long.all { it.isHidden })
        assertFalse(medium.any { it.isHidden })
        // With dose525 as the last dose, days 1 and 8 expect 100 mg and month one expects 525 mg
        // again.
        assertEquals(listOf("100 mg", "100 mg", "525 mg"), listOf("mediumDay1", "mediumDay8", "mediumMonth1").map { model.getTimeline(it).result })
        model.getSegmented("lastDose").setAnswerId("dose263")
        model.calculate()
        // dose263 gives 75 mg on days 1 and 8, the same pairing as the reverse conversion test.
        assertEquals(listOf("75 mg", "75 mg", "263 mg"), listOf("mediumDay1", "mediumDay8", "mediumMonth1").map { model.getTimeline(it).result })
    }
}
