package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * Yamaguchi criteria for adult-onset Still's disease: at least 5 criteria, at least 2 of them major,
 * and no exclusion (infection, malignancy, other rheumatic disease).
 * Major: fever ≥ 39 °C for a week or more, arthralgia for two weeks or more, typical rash,
 * leukocytosis ≥ 10 000/µl with ≥ 80 % granulocytes. Minor: sore throat, lymphadenopathy or
 * splenomegaly, liver dysfunction, negative RF and ANA.
 */
class StillYamaguchiModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val majorCriteria: List<YesNoQuestion> = listOf(FEVER, ARTHRALGIA, RASH, LEUKOCYTOSIS).map { getBoolean(it) }
    val minorCriteria: List<YesNoQuestion> = listOf(SORE_THROAT, LYMPHADENOPATHY, LIVER_DYSFUNCTION, NEGATIVE_RF_ANA).map { getBoolean(it) }
    val exclusions: List<YesNoQuestion> = listOf(INFECTION, MALIGNANCY, OTHER_RHEUMATIC).map { getBoolean(it) }

    fun majorCount(): Int = majorCriteria.count { it.isPositive }

    fun criteriaCount(): Int = majorCount() + minorCriteria.count { it.isPositive }

    override fun calculate() {
        updateQuestionVisibility()
        setScore(criteriaCount().toDouble())
    }

    fun hasStills(): Boolean = exclusions.none { it.isPositive } && criteriaCount() >= 5 && majorCount() >= 2

    companion object {
        const val FEVER = "fever"
        const val ARTHRALGIA = "arthralgia"
        const val RASH = "rash"
        const val LEUKOCYTOSIS = "leukocytosis"
        const val SORE_THROAT = "soreThroat"
        const val LYMPHADENOPATHY = "lymphadenopathy"
        const val LIVER_DYSFUNCTION = "liverDysfunction"
        const val NEGATIVE_RF_ANA = "negativeRfAna"
        const val INFECTION = "infection"
        const val MALIGNANCY = "malignancy"
        const val OTHER_RHEUMATIC = "otherRheumatic"
    }
}
