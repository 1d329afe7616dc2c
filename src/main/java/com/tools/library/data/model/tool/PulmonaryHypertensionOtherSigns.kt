/*
 * Turns seven yes/no signs into a single 0-or-1 score. The signs fall into three groups, and each
 * group earns one point if any of its signs has the "yes" answer id. Two group points are needed
 * for a score of 1.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class PulmonaryHypertensionOtherSigns(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    val sizeRatio = getBoolean(SIZE_RATIO)
    val ivs = getBoolean(IVS)
    val rvot = getBoolean(RVOT)
    val diastolicSpeed = getBoolean(DIASTOLIC_SPEED)
    val pulmoArtery = getBoolean(PULMO_ARTERY)
    val venaCava = getBoolean(VENA_CAVA)
    val rightAtrium = getBoolean(RIGHT_ATRIUM)

    override fun calculate() {
        // Counts groups, not signs, so two yes answers in the same group still add only 1.
        var newScore = 0.0
        if (sizeRatio.answerId == YesAnswerValues.yes || ivs.answerId == YesAnswerValues.yes) {
            newScore++
        }
        if (rvot.answerId == YesAnswerValues.yes
            || diastolicSpeed.answerId == YesAnswerValues.yes || pulmoArtery.answerId == YesAnswerValues.yes
        ) {
            newScore++
        }
        if (venaCava.answerId == YesAnswerValues.yes || rightAtrium.answerId == YesAnswerValues.yes) {
            newScore++
        }
        // E.g. sizeRatio and venaCava both yes gives 2 groups and a score of 1.0, while sizeRatio
        // and ivs both yes gives 1 group and 0.0.
        score = if (newScore >= 2) {
            1.0
        } else {
            0.0
        }
    }

    companion object {
        const val SIZE_RATIO = "sizeRatio"
        const val IVS = "IVS"
        const val RVOT = "RVOT"
        const val DIASTOLIC_SPEED = "diastolicSpeed"
        const val PULMO_ARTERY = "pulmoArtery"
        const val VENA_CAVA = "venaCava"
        const val RIGHT_ATRIUM = "rightAtrium"
    }

    object YesAnswerValues {
        const val yes = "yes"
    }
}
