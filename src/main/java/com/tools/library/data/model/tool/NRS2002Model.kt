/*
 * Scores a nutritional risk screen that starts from BMI and stops with a score of -1 when weight
 * or height is missing. A positive answer to any of three initial boolean questions, or a BMI
 * below 20.5, opens the lower section; otherwise it is hidden and the score is 0. The bmi field
 * carries the value from calculate() into the general-state band checks.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.StringUtil

import java.util.Locale

import kotlin.math.pow

class NRS2002Model(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    companion object {
        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val BMI_RESULT = "bmiResult"
        const val WEIGHT_LOSS = "weightLoss"
        const val REDUCED_INTAKE = "reducedIntake"
        const val SEVERE_ILLNESS = "severeIllness"
        const val FINAL_SCREENING = "finalScreeningSectionHeader"
        const val WEIGHT_LOSS_SEVERITY = "weightLossSeverity"
        const val REDUCED_INTAKE_SEVERITY = "reducedIntakeSeverity"
        const val GENERAL_STATE_LOW = "generalStateLow"
        const val GENERAL_STATE_MEDIUM = "generalStateMedium"
        const val AGE = "age"
        const val ILLNESS_SEVERITY = "illnessSeverity"
        const val BMI_RESULT_REGULAR = "regular"
        /**
         * Kilograms over metres squared: 65 kg at 170 cm gives 65 / 1.7² = 65 / 2.89 ≈ 22.49.
         * Because this is Double division, a height of 0 yields infinity instead of throwing.
         */
        fun bmi(heightInCm: Double, weightInKg: Double): Double {
            return weightInKg / (heightInCm / 100).pow(2).toDouble()
        }
    }

    private var bmi: Double? = null

    private val weight = getNumber(WEIGHT)
    private val height = getNumber(HEIGHT)
    private val bmiResult = getResult(BMI_RESULT)
    private val weightLoss = getBoolean(WEIGHT_LOSS)
    private val reducedIntake = getBoolean(REDUCED_INTAKE)
    private val severeIllness = getBoolean(SEVERE_ILLNESS)
    private val finalScreening = getItem(FINAL_SCREENING)
    private val weightLossSeverity = getDropdown(WEIGHT_LOSS_SEVERITY)
    private val reducedIntakeSeverity = getSegmented(REDUCED_INTAKE_SEVERITY)
    private val generalStateLow = getBoolean(GENERAL_STATE_LOW)
    private val generalStateMedium = getBoolean(GENERAL_STATE_MEDIUM)
    private val age = getBoolean(AGE)
    private val illnessSeverity = getDropdown(ILLNESS_SEVERITY)

    private val lowerSection =
        arrayOf(
            finalScreening, weightLossSeverity, reducedIntakeSeverity,
            generalStateLow, generalStateMedium, age, illnessSeverity
        )

    /**
     * True only after the hiding branch of calculate(), since showing the section leaves at least
     * five of the seven items visible even when both general-state questions are hidden.
     */
    private fun isLowerSectionHidden(): Boolean {
        return lowerSection.all { question ->
            question.isHidden
        }
    }

    /**
     * Below 18.5 the low-band question is shown, and from 18.5 up to 20.5 the medium one. Copying
     * the shown question's answer into the hidden one keeps that answer when the BMI later moves
     * into the other band.
     */
    private fun setGeneralStateVisibility() {
        if (bmi != null && bmi!! < 18.5) {
            generalStateMedium.answerIndex = generalStateLow.answerIndex
            generalStateLow.setIsHidden(false)
            generalStateMedium.setIsHidden(true)
        } else if (bmi != null && bmi!! < 20.5) {
            generalStateLow.answerIndex = generalStateMedium.answerIndex
            generalStateLow.setIsHidden(true)
            generalStateMedium.setIsHidden(false)
        } else {
            generalStateLow.setIsHidden(true)
            generalStateMedium.setIsHidden(true)
        }
    }

    private fun setLowerSectionHidden(isHidden: Boolean) {
        lowerSection.map { question ->
            question.setIsHidden(isHidden)
        }
    }

    override fun calculate() {
        if (weight.value != null && height.value != null) {
            bmi = bmi(height.value!!, weight.value!!)
            // Inserts the BMI, rounded to two decimals, into the format string stored under the
            // regular key, using the device locale.
            bmiResult.setResult(
                String.format(
                    Locale.getDefault(),
                    bmiResult.getResultFromHashMap(BMI_RESULT_REGULAR),
                    StringUtil.formatDecimal(
                        StringUtil.roundDecimal(
                            bmi!!,
                            2
                        )
                    )
                )
            )
        } else {
            // Returning here leaves the lower section's visibility as the previous pass set it.
            bmi = null
            bmiResult.setDefaultResultText()
            setScore(-1.0)
            return
        }
        if (weightLoss.isPositive || reducedIntake.isPositive || severeIllness.isPositive) {
            setLowerSectionHidden(false)
            setGeneralStateVisibility()
        } else {
            if (bmi != null && bmi!! < 20.5) {
                setLowerSectionHidden(false)
                setGeneralStateVisibility()
            } else {
                setLowerSectionHidden(true)
            }
        }
        var generalState: Double = 0.0
        if (!isLowerSectionHidden()) {
            // General-state points need a visible, positive general-state question: 3 below BMI
            // 18.5, 2 below 20.5.
            if ((!generalStateLow.isHidden && generalStateLow.isPositive) || ((!generalStateMedium.isHidden && generalStateMedium.isPositive) )) {
                if (bmi != null) {
                    if(bmi!! < 18.5) {
                        generalState = 3.0
                    } else if(bmi!! < 20.5) {
                        generalState = 2.0
                    } else if(bmi!! > 20.5) {
                        // no general-state points at this BMI
                    }
                }
            }
            // This local shadows the reducedIntake question. Example: BMI 18.0 with the low
            // question positive gives 3; with weight-loss severity 1 and intake severity 2 the max
            // stays 3. Illness severity 1 makes 4, and an age value of 1 scores 5.
            val reducedIntake = listOf(weightLossSeverity.value, generalState, reducedIntakeSeverity.value!!).max()
            val illnessScore = reducedIntake + illnessSeverity.value
            setScore(illnessScore + age.value.toDouble())
        } else {
            setScore(0.0)
        }
    }
}
