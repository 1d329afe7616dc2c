package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.Formatters

/**
 * Clinical / Simplified Disease Activity Index of rheumatoid arthritis:
 * CDAI = tender joints (28) + swollen joints (28) + patient's global (0–10) + evaluator's global (0–10);
 * SDAI = CDAI + CRP (mg/dl). The "activity" question picks the index ("cdai" or "sdai"). The score
 * is -1 until every value the index needs is entered.
 */
class CDAISDAIModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val activity: SegmentedQuestion = getSegmented(ACTIVITY)
    val tenderJoints: NumberQuestion = getNumber(TENDER_JOINTS)
    val swollenJoints: NumberQuestion = getNumber(SWOLLEN_JOINTS)
    val patientGlobal: NumberQuestion = getNumber(PATIENT_GLOBAL)
    val evaluatorGlobal: NumberQuestion = getNumber(EVALUATOR_GLOBAL)
    val crp: NumberQuestion = getNumber(CRP)

    override fun calculate() {
        updateQuestionVisibility()
        val cdaiQuestions = listOf(tenderJoints, swollenJoints, patientGlobal, evaluatorGlobal)
        val questions = if (activity.answerId == CDAI) cdaiQuestions else cdaiQuestions + crp
        setScore(if (questions.all { it.value != null }) Formatters.roundDecimal(questions.sumOf { it.value!! }, 2) else NOT_ANSWERED)
    }

    companion object {
        const val NOT_ANSWERED = -1.0
        const val ACTIVITY = "activity"
        const val CDAI = "cdai"
        const val SDAI = "sdai"
        const val TENDER_JOINTS = "tenderJoints"
        const val SWOLLEN_JOINTS = "swollenJoints"
        const val PATIENT_GLOBAL = "patientGlobal"
        const val EVALUATOR_GLOBAL = "evaluatorGlobal"
        const val CRP = "crp"
    }
}
