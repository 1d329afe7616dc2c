/*
 * Computes the score as a plain sum of question values, with no threshold applied here. The
 * ultrasound answer picks which array gets added, and the shoulder questions count only when
 * ultrasound.isPositive() is true. calculate calls updateQuestionVisibility before summing, and
 * sumQuestions skips hidden questions.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.YesNoQuestion

class PolymyalgiaRheumaticaModel constructor(toolID: String, sections: Sections): AbstractToolModel(toolID, sections) {

    val criterion = getBoolean(CRITERION)
    val ultrasound = getBoolean(ULTRASOUND)
    val morningStiffness = getBoolean(MORNING_STIFFNESS)
    val hipPain = getBoolean(HIP_PAIN)
    val absenceRF = getBoolean(ABSENCE_RF)
    val absenceJoint = getBoolean(ABSENCE_JOINT)
    val oneShoulder = getBoolean(ONE_SHOULDER)
    val bothShoulders = getBoolean(BOTH_SHOULDERS)

    val ultrasoundNegative = arrayOf<AbstractQuestionModel>(morningStiffness, hipPain, absenceRF, absenceJoint)
    val ultrasoundPositive = arrayOf<AbstractQuestionModel>(morningStiffness, hipPain, absenceRF, absenceJoint, oneShoulder, bothShoulders)

    override fun calculate() {

        // Must come before the sums, because sumQuestions reads each question's isHidden flag.
        updateQuestionVisibility()

        // For example, with ultrasound negative, morningStiffness at 2.0, hipPain at 1.0 and the
        // rest null, the score is 3.0. Any answered shoulder questions are ignored in that case.
        var score = if (ultrasound.isPositive())
            sumQuestions(ultrasoundPositive)
        else
            sumQuestions(ultrasoundNegative)


        setScore(score)
    }

    fun sumQuestions(questions: Array<AbstractQuestionModel>): Double {

        val visibleQuestions = ArrayList<AbstractQuestionModel>()

        for(question in questions) {
            // A question counts only when it is both visible and answered; if none qualify, the
            // result is 0.0.
            if (question.isHidden == false && question.getValue() != null) {
                visibleQuestions.add(question)
            }
        }

        var sum = 0.0

        for(question in visibleQuestions) {
            sum += question.getValue()!!
        }

        return sum
    }

    companion object {

        val CRITERION = "criterion"
        val ULTRASOUND = "ultrasound"
        val MORNING_STIFFNESS = "morningStiffness"
        val HIP_PAIN = "hipPain"
        val ABSENCE_RF = "absenceRF"
        val ABSENCE_JOINT = "absenceJoint"
        val ONE_SHOULDER = "oneShoulder"
        val BOTH_SHOULDERS = "bothShoulders"

        val CRITERION_NOT_SATISFIED = "criterionNotSatisfied"
        val NOT_PSPA = "notPSpA"
        val NOT_PSPA_ULTRASOUND = "notPSpAUltrasound"

        val PSPA = "pspa"
        val PSPA_ULTRASOUND = "pspaUltrasound"

    }

}
