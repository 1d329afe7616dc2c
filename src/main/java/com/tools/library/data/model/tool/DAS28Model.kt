package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.Formatters
import kotlin.math.ln
import kotlin.math.sqrt

/**
 * Disease Activity Score in 28 joints, with ESR or with CRP:
 * DAS28-ESR = 0.56·√TJC28 + 0.28·√SJC28 + 0.70·ln(ESR) + 0.014·GH
 * DAS28-CRP = 0.56·√TJC28 + 0.28·√SJC28 + 0.36·ln(CRP + 1) + 0.014·GH + 0.96
 * (ESR in mm/h, CRP in mg/l, GH the patient's global health 0–100), rounded to two decimals.
 * The score is -1 until every needed value is entered.
 */
class DAS28Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val marker: SegmentedQuestion = getSegmented(MARKER)
    val tenderJoints: NumberQuestion = getNumber(TENDER_JOINTS)
    val swollenJoints: NumberQuestion = getNumber(SWOLLEN_JOINTS)
    val esr: NumberQuestion = getNumber(ESR)
    val crp: NumberQuestion = getNumber(CRP)
    val globalHealth: NumberQuestion = getNumber(GLOBAL_HEALTH)

    override fun calculate() {
        updateQuestionVisibility()
        val tjc = tenderJoints.value
        val sjc = swollenJoints.value
        val gh = globalHealth.value
        val useCrp = marker.answerId == MARKER_CRP
        val lab = if (useCrp) crp.value else esr.value
        if (tjc == null || sjc == null || gh == null || lab == null || (!useCrp && lab <= 0.0)) {
            setScore(NOT_ANSWERED)
            return
        }
        val joints = 0.56 * sqrt(tjc) + 0.28 * sqrt(sjc) + 0.014 * gh
        val score = if (useCrp) joints + 0.36 * ln(lab + 1) + 0.96 else joints + 0.70 * ln(lab)
        setScore(Formatters.roundDecimal(score, 2))
    }

    companion object {
        const val NOT_ANSWERED = -1.0
        const val MARKER = "marker"
        const val MARKER_ESR = "esr"
        const val MARKER_CRP = "crp"
        const val TENDER_JOINTS = "tenderJoints"
        const val SWOLLEN_JOINTS = "swollenJoints"
        const val ESR = "esr"
        const val CRP = "crp"
        const val GLOBAL_HEALTH = "globalHealth"
    }
}
