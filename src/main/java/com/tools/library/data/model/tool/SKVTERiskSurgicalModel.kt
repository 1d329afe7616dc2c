package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.YesNoQuestion
import java.time.LocalDate

/**
 * Risk of venous thromboembolism of a surgical patient (Caprini score). Points: age 41–60 gives 1,
 * 61–74 gives 2, 75 or more gives 3; BMI over 25 gives 1; the operation type its answer's points;
 * each risk factor answered yes its points. Categories: 0 very low, 1–2 low, 3–4 moderate, 5 or
 * more high risk. The result section shows the category, or "answerAll" while values are missing.
 */
class SKVTERiskSurgicalModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val yearOfBirth: NumberQuestion = getNumber(YEAR_OF_BIRTH)
    val weight: NumberQuestion = getNumber(WEIGHT)
    val height: NumberQuestion = getNumber(HEIGHT)
    val operationType: DropdownQuestion = getDropdown(OPERATION_TYPE)
    val vteSection: Section = getSection(VTE_SECTION)
    val resultSection: Section = getSection(RESULT_SECTION)
    val answerAll: ResultItemModel = getResult(ANSWER_ALL)
    val email: ActionItemModel = getAction(EMAIL)

    /**
     * Weight (kg) over height (cm → m) squared; null until both are entered.
     */
    val bmi: Double?
        get() {
            val w = weight.value ?: return null
            val h = height.value ?: return null
            return if (h > 0) w / ((h / 100) * (h / 100)) else null
        }

    fun age(): Int? = yearOfBirth.value?.let { LocalDate.now().year - it.toInt() }

    fun agePoints(age: Int): Double = when {
        age >= 75 -> 3.0
        age >= 61 -> 2.0
        age >= 41 -> 1.0
        else -> 0.0
    }

    /**
     * The Caprini score, or null while age, weight, height or the operation type is missing.
     */
    fun sumOfPoints(): Double? {
        val age = age() ?: return null
        val bmi = bmi ?: return null
        if (!operationType.isAnswered) return null
        val riskFactors = vteSection.sectionQuestionsMap.values.filterIsInstance<YesNoQuestion>()
            .filter { !it.isHidden && it.isPositive }.sumOf { it.value ?: 0.0 }
        return agePoints(age) + (if (bmi > 25) 1.0 else 0.0) + operationType.value + riskFactors
    }

    fun riskCategory(score: Double): String = when {
        score >= 5 -> HIGH
        score >= 3 -> MODERATE
        score >= 1 -> LOW
        else -> VERY_LOW
    }

    override fun calculate() {
        updateQuestionVisibility()
        val score = sumOfPoints()
        val shown = if (score == null) ANSWER_ALL else riskCategory(score)
        resultSection.sectionQuestionsMap.values.forEach { it.setIsHidden(it.id != shown) }
        setScore(score ?: 0.0)
    }

    companion object {
        const val YEAR_OF_BIRTH = "yearOfBirth"
        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val OPERATION_TYPE = "operationType"
        const val VTE_SECTION = "vteSection"
        const val RESULT_SECTION = "resultSection"
        const val EMAIL = "email"
        const val ANSWER_ALL = "answerAll"
        const val VERY_LOW = "veryLowRisk"
        const val LOW = "lowRisk"
        const val MODERATE = "moderateRisk"
        const val HIGH = "highRisk"
    }
}
