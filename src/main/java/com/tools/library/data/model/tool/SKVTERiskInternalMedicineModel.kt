package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.YesNoQuestion
import java.time.LocalDate

/**
 * Risk of venous thromboembolism of a medical patient (Padua prediction score). Points: age 70 or
 * more gives 1, BMI 30 or more gives 1, each risk factor answered yes its points (active cancer,
 * previous VTE, reduced mobility and thrombophilia 3; recent trauma or surgery 2; the others 1).
 * A score of 4 or more is high risk. The result section shows the category, or "answerAll" while
 * values are missing.
 */
class SKVTERiskInternalMedicineModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val yearOfBirth: NumberQuestion = getNumber(YEAR_OF_BIRTH)
    val weight: NumberQuestion = getNumber(WEIGHT)
    val height: NumberQuestion = getNumber(HEIGHT)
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

    /**
     * The Padua score, or null while age, weight or height is missing.
     */
    fun sumOfPoints(): Double? {
        val age = age() ?: return null
        val bmi = bmi ?: return null
        val riskFactors = vteSection.sectionQuestionsMap.values.filterIsInstance<YesNoQuestion>()
            .filter { !it.isHidden && it.isPositive }.sumOf { it.value ?: 0.0 }
        return (if (age >= 70) 1.0 else 0.0) + (if (bmi >= 30) 1.0 else 0.0) + riskFactors
    }

    override fun calculate() {
        updateQuestionVisibility()
        val score = sumOfPoints()
        val shown = when {
            score == null -> ANSWER_ALL
            score >= HIGH_RISK_FROM -> HIGH
            else -> LOW
        }
        resultSection.sectionQuestionsMap.values.forEach { it.setIsHidden(it.id != shown) }
        setScore(score ?: 0.0)
    }

    companion object {
        const val HIGH_RISK_FROM = 4.0
        const val YEAR_OF_BIRTH = "yearOfBirth"
        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val VTE_SECTION = "vteSection"
        const val RESULT_SECTION = "resultSection"
        const val EMAIL = "email"
        const val ANSWER_ALL = "answerAll"
        const val LOW = "lowRisk"
        const val HIGH = "highRisk"
    }
}
