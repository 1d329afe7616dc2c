/*
 * Computes a body mass index (BMI) from weight and height, shows it through the BMI result item,
 * and builds a point score from the other answers. Each call to calculate runs in a fixed order.
 * It refreshes question visibility, copies the visible age and blood pressure answers onto their
 * hidden variants, formats the BMI text, and then sets the score. The score is BMI points plus the
 * values of the visible, answered questions. It is -1 when a required answer, weight or height is
 * missing.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.StringUtil
import java.util.Locale
import kotlin.math.pow

class MaggicModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    val weight = getNumber(WEIGHT)
    val height = getNumber(HEIGHT)

    val bmiResult = getResult(BMI_RESULT)
    val ejectionFraction = getDropdown(EJECTION_FRACTION)
    val ageLow = getDropdown(AGE_LOW)
    val ageMid = getDropdown(AGE_MID)
    val ageHigh = getDropdown(AGE_HIGH)
    val bloodPressureLow = getDropdown(BLOOD_PRESSURE_LOW)
    val bloodPressureMid = getDropdown(BLOOD_PRESSURE_MID)
    val bloodPressureHigh = getDropdown(BLOOD_PRESSURE_HIGH)
    val creatinine = getDropdown(CREATININE)
    val nyha = getDropdown(NYHA)
    val gender = getSegmented(GENDER)
    val smoker = getBoolean(SMOKER)
    val diabetic = getBoolean(DIABETIC)
    val copd = getBoolean(COPD)
    val heartFailure = getBoolean(HEART_FAILURE)
    val betaBlocker = getBoolean(BETA_BLOCKER)
    val ace = getBoolean(ACE)

    /**
     * Also holds the six yes/no questions, which add to the score but are not required, so they
     * are absent from the required list below.
     */
    private val arrayOfSummableQuestions: Array<AbstractQuestionModel> = arrayOf(
        ejectionFraction
        , ageLow
        , ageMid
        , ageHigh
        , bloodPressureLow
        , bloodPressureMid
        , bloodPressureHigh
        , creatinine
        , nyha
        , gender
        , smoker
        , diabetic
        , copd
        , heartFailure
        , betaBlocker
        , ace

    )
    private val necessaryQuestionsToCalculateScore: Array<AbstractQuestionModel> = arrayOf(
        ejectionFraction
        , ageLow
        , ageMid
        , ageHigh
        , bloodPressureLow
        , bloodPressureMid
        , bloodPressureHigh
        , creatinine
        , nyha
        , gender

    )

    private fun calculateBMI(): Double {
        // Height is divided by 100 before squaring. For example, height 180 and weight 81 give 81
        // / 1.8² = 81 / 3.24 = 25.0.
        val heightDouble = height.value!! / 100
        return weight.value!! / (heightDouble.pow(2.0))

    }


    private fun calculateBMIPoints(): Double {
        val bmi = calculateBMI()

        // The bands are half-open. A BMI of exactly 25.0 falls in the 25–30 band for 2 points,
        // 14.9 gives 6 points, and 30 or more gives 0.
        return when {
            bmi < 15 -> 6.0
            (bmi >= 15) && (bmi < 20) -> 5.0
            (bmi >= 20) && (bmi < 25) -> 3.0
            (bmi >= 25) && (bmi < 30) -> 2.0
            else -> 0.0
        }

    }

    override fun calculate() {
        // Visibility must be updated before the copy step, because that step decides which variant
        // is the source from isHidden.
        updateQuestionVisibility()
        setAgeAndBloodPressureVisibility()

        if (weight.value != null && height.value != null) {
            // Fills the "regular" template from the result's map with the BMI rounded to two
            // decimals, such as "25.0".
            bmiResult.result = String.format(
                Locale.getDefault(),
                bmiResult.getResultFromHashMap(BMI_RESULT_REGULAR),
                StringUtil.formatDecimal(StringUtil.roundDecimal(calculateBMI(), 2))
            )
        } else {
            bmiResult.setDefaultResultText()
        }

        // Starts from the BMI points and then adds the question values. With BMI 25.0 (2 points)
        // and question values summing to 18, the score is 20.0.
        if (areAllQuestionsAnswered) {
            score = calculateBMIPoints()
            score += sumArray(arrayOfSummableQuestions)
        } else score = -1.0
    }

    // Copies the answer of the visible age / blood pressure variant to its hidden counterparts
    private fun setAgeAndBloodPressureVisibility() {
        // Within each group the blocks run in order, so if several variants are visible the last
        // one's answer wins. The visible variant must already have a non-null answer index, or the
        // non-null assertion throws.
        if(!ageLow.isHidden) {
            ageMid.answerIndex = ageLow.answerIndex!!
            ageHigh.answerIndex = ageLow.answerIndex!!

        }
        if(!ageMid.isHidden) {
            ageLow.answerIndex = ageMid.answerIndex!!
            ageHigh.answerIndex = ageMid.answerIndex!!

        }
        if(!ageHigh.isHidden) {
            ageLow.answerIndex = ageHigh.answerIndex!!
            ageMid.answerIndex = ageHigh.answerIndex!!

        }
        if(!bloodPressureLow.isHidden) {
            bloodPressureMid.answerIndex = bloodPressureLow.answerIndex!!
            bloodPressureHigh.answerIndex = bloodPressureLow.answerIndex!!

        }
        if(!bloodPressureMid.isHidden) {
            bloodPressureLow.answerIndex = bloodPressureMid.answerIndex!!
            bloodPressureHigh.answerIndex = bloodPressureMid.answerIndex!!

        }
        if(!bloodPressureHigh.isHidden) {
            bloodPressureLow.answerIndex = bloodPressureHigh.answerIndex!!
            bloodPressureMid.answerIndex = bloodPressureHigh.answerIndex!!

        }
    }

    /**
     * Hidden questions are skipped, so the copied answers on hidden age and blood pressure
     * variants are not counted twice. Questions with no value add 0.
     */
    private fun sumArray(questions: Array<AbstractQuestionModel>): Double =
        questions.asSequence().filter { !it.isHidden && it.value != null }.sumOf { it.value!! }

    // Visible dropdowns must not be on the placeholder answer and visible segmented questions must be answered
    val areAllQuestionsAnswered: Boolean
        get() {
            // Only visible required questions are checked, so hidden age or blood pressure
            // variants never block the score.
            for (question in necessaryQuestionsToCalculateScore.asSequence().filter { !it.isHidden }) {
                if (question is DropdownQuestion && question.answerId == PLACEHOLDER
                    || question is SegmentedQuestion && question.answerIndex == null
                ) return false
            }
            // Weight and height are required as well, because calculateBMIPoints dereferences
            // both.
            return weight.value != null && height.value != null
        }

    companion object {
        const val BMI_RESULT_REGULAR = "regular"

        const val WEIGHT = "weight"
        const val HEIGHT = "height"
        const val BMI_RESULT = "bmiResult"
        const val EJECTION_FRACTION = "ejectionFraction"
        const val AGE_LOW = "ageLow"
        const val AGE_MID = "ageMid"
        const val AGE_HIGH = "ageHigh"
        const val BLOOD_PRESSURE_LOW = "bloodPressureLow"
        const val BLOOD_PRESSURE_MID = "bloodPressureMid"
        const val BLOOD_PRESSURE_HIGH = "bloodPressureHigh"
        const val CREATININE = "creatinine"
        const val NYHA = "nyha"
        const val GENDER = "gender"
        const val SMOKER = "smoker"
        const val DIABETIC = "diabetic"
        const val COPD = "copd"
        const val HEART_FAILURE = "heartFailure"
        const val BETA_BLOCKER = "betaBlocker"
        const val ACE = "ace"

        const val EMPTY_RESULT = "empty"
        /**
         * Answer id that marks a dropdown still on its unselected entry.
         */
        const val PLACEHOLDER = "placeholder"
    }
}
