package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DateQuestion
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Estimated date of delivery by Naegele's rule: the first day of the last menstrual period plus 280
 * days, shifted by the cycle's difference from 28 days when a cycle length is given. The gestational
 * age is counted from the LMP to today, in whole weeks and remaining days.
 */
class EDDModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val lmp: DateQuestion = getDate(LMP)

    var eddDate: LocalDate = LocalDate.now().plusDays(PREGNANCY_DAYS)
        private set
    var gestationWeeks: Int = 0
        private set
    var gestationDays: Int = 0
        private set

    override fun calculate() {
        super.calculate()
        val lmpDate = lmp.localDate ?: LocalDate.now()
        val cycleLength = getNumberOrNull(CYCLE_LENGTH)?.value
        val cycleShift = if (cycleLength != null) (cycleLength - STANDARD_CYCLE).toLong() else 0L
        eddDate = lmpDate.plusDays(PREGNANCY_DAYS + cycleShift)
        val daysPregnant = ChronoUnit.DAYS.between(lmpDate, LocalDate.now()).coerceAtLeast(0).toInt()
        gestationWeeks = daysPregnant / 7
        gestationDays = daysPregnant % 7
    }

    private fun getNumberOrNull(key: String) = getItem(key) as? com.tools.library.data.model.question.NumberQuestion

    companion object {
        const val PREGNANCY_DAYS = 280L
        const val STANDARD_CYCLE = 28.0
        const val LMP = "lmp"
        const val CYCLE_LENGTH = "cycleLength"
    }
}
