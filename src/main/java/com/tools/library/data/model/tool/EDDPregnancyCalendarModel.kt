package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters
import java.time.LocalDate
import java.util.Locale

/**
 * Pregnancy calendar from the last menstrual period (LMP). The delivery date is LMP + 280 days.
 * Each timeline step is dated from its id: "weekA-B" spans LMP + A weeks to LMP + B weeks + 6 days,
 * "weekA" is LMP + A weeks, "NdaysAfterBB" / "NweeksAfterBirth" count from the delivery date; the
 * step's title template receives the formatted date(s). With weight (kg, before pregnancy) and
 * height (cm) entered, the BMI and the recommended weight gain (by BMI band: under 18.5, 18.5–24.9,
 * 25–29.9, 30 or more) are shown.
 */
open class EDDPregnancyCalendarModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val lmpDate: DateQuestion = getDate(LMP_DATE)
    val weight: NumberQuestion = getNumber(WEIGHT)
    val height: NumberQuestion = getNumber(HEIGHT)
    val lmpResult: ResultItemModel = getResult(LMP)
    val eddResult: ResultItemModel = getResult(EDD)
    val bmiResult: ResultItemModel = getResult(BMI)
    val addedWeightResult: ResultItemModel = getResult(ADDED_WEIGHT)

    /**
     * Null until weight and height are entered.
     */
    val bmi: Double?
        get() {
            val w = weight.value ?: return null
            val h = height.value ?: return null
            return if (h > 0) Formatters.roundDecimal(w / ((h / 100) * (h / 100)), 1) else null
        }

    fun eddDate(): LocalDate = (lmpDate.localDate ?: LocalDate.now()).plusDays(PREGNANCY_DAYS)

    fun bmiBand(bmi: Double): String = when {
        bmi < 18.5 -> UNDERWEIGHT
        bmi < 25 -> NORMAL
        bmi < 30 -> OVERWEIGHT
        else -> OBESE
    }

    override fun calculate() {
        super.calculate()
        val lmp = lmpDate.localDate ?: LocalDate.now()
        val edd = eddDate()
        lmpResult.result = DateQuestion.formatLocalDate(lmp)
        eddResult.result = DateQuestion.formatLocalDate(edd)

        val bmi = bmi
        bmiResult.setIsHidden(bmi == null)
        addedWeightResult.setIsHidden(bmi == null)
        if (bmi != null) {
            bmiResult.result = Formatters.formatDecimal(bmi)
            addedWeightResult.setResultTextFromHashMap(bmiBand(bmi))
        }

        questionItems.values.filterIsInstance<TimelineItemModel>().forEach { timeline ->
            val dates = timelineDates(timeline.id, lmp, edd) ?: return@forEach
            val template = timeline.defaultTitleText ?: return@forEach
            timeline.titleText = String.format(Locale.getDefault(), template, *dates.map { DateQuestion.formatLocalDate(it) }.toTypedArray())
        }
    }

    /**
     * The date or date range a timeline id stands for; null for an id of another form.
     */
    fun timelineDates(id: String, lmp: LocalDate, edd: LocalDate): List<LocalDate>? {
        WEEK_RANGE.matchEntire(id)?.let { m ->
            val from = m.groupValues[1].toLong()
            val to = m.groupValues[2].takeIf { it.isNotEmpty() }?.toLong()
            return if (to == null) listOf(lmp.plusWeeks(from)) else listOf(lmp.plusWeeks(from), lmp.plusWeeks(to).plusDays(6))
        }
        AFTER_BIRTH.matchEntire(id)?.let { m ->
            val count = m.groupValues[1].toLong()
            return listOf(if (m.groupValues[2] == "days") edd.plusDays(count) else edd.plusWeeks(count))
        }
        return null
    }

    companion object {
        const val PREGNANCY_DAYS = 280L
        const val LMP_DATE = "lmpDate"
        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val LMP = "lmp"
        const val EDD = "edd"
        const val BMI = "bmi"
        const val ADDED_WEIGHT = "addedWeight"
        const val UNDERWEIGHT = "underweight"
        const val NORMAL = "normal"
        const val OVERWEIGHT = "overweight"
        const val OBESE = "obese"
        val WEEK_RANGE = Regex("week(\\d+)(?:-(\\d+))?")
        val AFTER_BIRTH = Regex("(\\d+)(days|weeks)After(?:BB|Birth)")
    }
}
