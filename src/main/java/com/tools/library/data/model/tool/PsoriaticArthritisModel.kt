/*
 * Sums six yes/no criteria from the tool's sections into score, and calculate() does all the work
 * each time it runs. Current psoriasis and family history share one capped slot, while the other
 * four always add their value.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class PsoriaticArthritisModel(
    toolID: String,
    sections: Sections,
) :
    AbstractToolModel(toolID, sections) {

    val currentPsoriasis = getBoolean(CURRENT_PSORIASIS)
    val familyHistory = getBoolean(FAMILY_HISTORY)
    val psioriaticNailDystrophy = getBoolean(PSIORIATIC_NAIL_DYSTROPHY)
    val negativeRF = getBoolean(NEGATIVE_RF)
    val dactylitis = getBoolean(DACTYLITIS)
    val juxtaArticular = getBoolean(JUXTA_ARTICULAR)

    override fun calculate() {
        // These four add their value directly with no isPositive check, so whatever value a
        // non-positive answer carries is counted too.
        score =
            psioriaticNailDystrophy.value.toDouble() + negativeRF.value.toDouble() +
                dactylitis.value.toDouble() + juxtaArticular.value.toDouble()

        // Psoriasis and family history only count once, with the higher of the two values.
        score += if (currentPsoriasis.isPositive && familyHistory.isPositive) {
            // E.g. if currentPsoriasis were worth 2 and familyHistory 1, both being positive adds
            // 2 rather than 3.
            maxOf(currentPsoriasis.value.toDouble(), familyHistory.value.toDouble())
        } else if (currentPsoriasis.isPositive) {
            currentPsoriasis.value.toDouble()
        } else if (familyHistory.isPositive) {
            familyHistory.value.toDouble()
        } else {
            0.0
        }
    }

    companion object {
        val CURRENT_PSORIASIS = "currentPsoriasis"
        val FAMILY_HISTORY = "familyHistory"
        val PSIORIATIC_NAIL_DYSTROPHY = "psioriaticNailDystrophy"
        val NEGATIVE_RF = "negativeRF"
        val DACTYLITIS = "dactylitis"
        val JUXTA_ARTICULAR = "juxtaArticular"
    }
}
