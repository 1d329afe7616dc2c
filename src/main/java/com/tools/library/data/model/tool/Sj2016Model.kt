package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.YesNoQuestion

/**
 * 2016 ACR/EULAR classification criteria for primary Sjögren's syndrome. Weighted items: labial
 * salivary gland focus score ≥ 1 (3), anti-SSA/Ro positive (3), ocular staining score ≥ 5 (1),
 * Schirmer's test ≤ 5 mm/5 min (1), unstimulated whole saliva flow ≤ 0.1 ml/min (1). A score of 4 or
 * more classifies as Sjögren's, provided the inclusion criteria are met and no exclusion applies.
 */
class Sj2016Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val inclusion: YesNoQuestion = getBoolean(INCLUSION)
    val exclusion: YesNoQuestion = getBoolean(EXCLUSION)

    private val weightedItems = linkedMapOf(
        getBoolean(FOCUS_SCORE) to 3.0,
        getBoolean(ANTI_SSA) to 3.0,
        getBoolean(OCULAR_STAINING) to 1.0,
        getBoolean(SCHIRMER) to 1.0,
        getBoolean(SALIVA_FLOW) to 1.0
    )

    fun isInclusionSatisfied(): Boolean = inclusion.isPositive

    fun isExclusionPresent(): Boolean = exclusion.isPositive

    override fun calculate() {
        updateQuestionVisibility()
        setScore(weightedItems.entries.sumOf { (question, weight) -> if (question.isPositive) weight else 0.0 })
    }

    /**
     * 0 when classified as Sjögren's syndrome, 1 otherwise.
     */
    override fun getResult(): Int =
        if (isInclusionSatisfied() && !isExclusionPresent() && score >= THRESHOLD) 0 else 1

    companion object {
        const val THRESHOLD = 4.0
        const val INCLUSION = "inclusion"
        const val EXCLUSION = "exclusion"
        const val FOCUS_SCORE = "focusScore"
        const val ANTI_SSA = "antiSSA"
        const val OCULAR_STAINING = "ocularStaining"
        const val SCHIRMER = "schirmer"
        const val SALIVA_FLOW = "salivaFlow"
    }
}
