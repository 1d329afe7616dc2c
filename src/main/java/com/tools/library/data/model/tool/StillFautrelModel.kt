package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * Fautrel criteria for adult-onset Still's disease: 4 or more major criteria, or 3 major and 2
 * minor. Major: spiking fever ≥ 39 °C, arthralgia, transient erythema, pharyngitis, neutrophils
 * ≥ 80 %, glycosylated ferritin ≤ 20 %. Minor: maculopapular rash, leukocytes ≥ 10 000/µl.
 */
class StillFautrelModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val majorCriteria: List<YesNoQuestion> =
        listOf(FEVER, ARTHRALGIA, ERYTHEMA, PHARYNGITIS, NEUTROPHILS, GLYCOSYLATED_FERRITIN).map { getBoolean(it) }
    val minorCriteria: List<YesNoQuestion> = listOf(MACULOPAPULAR_RASH, LEUKOCYTES).map { getBoolean(it) }

    fun majorCount(): Int = majorCriteria.count { it.isPositive }

    fun minorCount(): Int = minorCriteria.count { it.isPositive }

    override fun calculate() {
        updateQuestionVisibility()
        setScore((majorCount() + minorCount()).toDouble())
    }

    fun hasStills(): Boolean = majorCount() >= 4 || (majorCount() == 3 && minorCount() == 2)

    companion object {
        const val FEVER = "fever"
        const val ARTHRALGIA = "arthralgia"
        const val ERYTHEMA = "erythema"
        const val PHARYNGITIS = "pharyngitis"
        const val NEUTROPHILS = "neutrophils"
        const val GLYCOSYLATED_FERRITIN = "glycosylatedFerritin"
        const val MACULOPAPULAR_RASH = "maculopapularRash"
        const val LEUKOCYTES = "leukocytes"
    }
}
