package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion

/**
 * Disease Activity in PSoriatic Arthritis: tender joints (68) + swollen joints (66) + patient's pain
 * (0–10) + patient's global assessment (0–10) + CRP (mg/dl). The score is -1 until every value is
 * entered.
 */
class DAPSAModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val tenderJoints: NumberQuestion = getNumber(TENDER_JOINTS)
    val swollenJoints: NumberQuestion = getNumber(SWOLLEN_JOINTS)
    val pain: NumberQuestion = getNumber(PAIN)
    val patientGlobal: NumberQuestion = getNumber(PATIENT_GLOBAL)
    val crp: NumberQuestion = getNumber(CRP)

    private val questions = listOf(tenderJoints, swollenJoints, pain, patientGlobal, crp)

    override fun calculate() {
        updateQuestionVisibility()
        setScore(if (questions.all { it.value != null }) questions.sumOf { it.value!! } else NOT_ANSWERED)
    }

    companion object {
        const val NOT_ANSWERED = -1.0
        const val TENDER_JOINTS = "tenderJoints"
        const val SWOLLEN_JOINTS = "swollenJoints"
        const val PAIN = "pain"
        const val PATIENT_GLOBAL = "patientGlobal"
        const val CRP = "crp"
    }
}
