/*
 * Classifies from eleven boolean questions fetched by key, storing 1.0 or 0.0 through setScore.
 * The questions are grouped into three arrays at construction. calculate sums each group with
 * sumQuestions and tests the sums against fixed thresholds.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.YesNoQuestion

class PeripheralSpAModel constructor(toolID: String, sections: Sections): AbstractToolModel(toolID, sections) {

    val arthritis = getBoolean(ARTHRITIS)
    val enthesitis = getBoolean(ENTHESITIS)
    val dactylitis = getBoolean(DACTYLITIS)
    val uveitis = getBoolean(UVEITIS)
    val psoriasis = getBoolean(PSORIASIS)
    val ibd = getBoolean(IBD)
    val precedingInfection = getBoolean(PRECEDING_INFECTION)
    val hlaPositive = getBoolean(HLA_POSITIVE)
    val sacroiliitis = getBoolean(SACROILIITIS)
    val ibp = getBoolean(IBP)
    val historySpA = getBoolean(HISTORY_SPA)

    val primaryCriteria = arrayOf<AbstractQuestionModel>(arthritis, enthesitis, dactylitis)
    val secondaryCriteria = arrayOf<AbstractQuestionModel>(uveitis, psoriasis, ibd, precedingInfection, hlaPositive, sacroiliitis)
    /**
     * Overlaps primaryCriteria, so arthritis, enthesitis and dactylitis count toward both branches
     * of calculate.
     */
    val remaining = arrayOf<AbstractQuestionModel>(arthritis, enthesitis, dactylitis, ibp, historySpA)

    override fun calculate() {

        // Either branch is enough. For example, if only arthritis, enthesitis and ibp return 1.0,
        // the secondary sum is 0, but remaining sums to 3, so the score is 1.0.
        val score = if ((sumQuestions(primaryCriteria) >= 1 && sumQuestions(secondaryCriteria) >= 1) || sumQuestions(remaining) >= 3) 1.0 else 0.0
        setScore(score)
    }

    fun sumQuestions(questions: Array<AbstractQuestionModel>): Double {
        var sum = 0.0

        for(question in questions) {
            // Unanswered questions return null and add nothing, so an unanswered group sums to
            // 0.0.
            if (question.getValue() != null) sum += question.getValue()!!
        }

        return sum
    }

    companion object {

        val ARTHRITIS = "arthritis"
        val ENTHESITIS = "enthesitis"
        val DACTYLITIS = "dactylitis"
        val UVEITIS = "uveitis"
        val PSORIASIS = "psoriasis"
        val IBD = "ibd"
        val PRECEDING_INFECTION = "precedingInfection"
        val HLA_POSITIVE = "hlaPositive"
        val SACROILIITIS = "sacroiliitis"
        val IBP = "ibp"
        val HISTORY_SPA = "historySpA"
    }
}
