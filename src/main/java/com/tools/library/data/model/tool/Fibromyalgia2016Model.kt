package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.YesNoQuestion

/**
 * 2016 revision of the fibromyalgia diagnostic criteria: widespread pain index (WPI, 0–19) ≥ 7 with
 * symptom severity scale (SSS, 0–12) ≥ 5, or WPI 4–6 with SSS ≥ 9; generalized pain in at least 4 of
 * the 5 regions; symptoms for at least 3 months. The score is the fibromyalgia severity scale,
 * WPI + SSS.
 */
class Fibromyalgia2016Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val wpi: NumberQuestion = getNumber(WPI)
    val sss: NumberQuestion = getNumber(SSS)
    val regions: NumberQuestion = getNumber(REGIONS)
    val threeMonths: YesNoQuestion = getBoolean(THREE_MONTHS)

    override fun calculate() {
        updateQuestionVisibility()
        setScore((wpi.value ?: 0.0) + (sss.value ?: 0.0))
    }

    /**
     * 0 when the criteria are met, 1 otherwise.
     */
    override fun getResult(): Int {
        val wpiValue = wpi.value ?: return 1
        val sssValue = sss.value ?: return 1
        val painCriterion = (wpiValue >= 7 && sssValue >= 5) || (wpiValue in 4.0..6.0 && sssValue >= 9)
        val generalized = (regions.value ?: 0.0) >= 4
        return if (painCriterion && generalized && threeMonths.isPositive) 0 else 1
    }

    companion object {
        const val WPI = "wpi"
        const val SSS = "sss"
        const val REGIONS = "regions"
        const val THREE_MONTHS = "threeMonths"
    }
}
