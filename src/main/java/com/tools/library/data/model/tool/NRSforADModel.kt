/*
 * Tracks two dropdown questions, itch and sleeplessness. After the inherited visibility update,
 * the score is 0 once both are answered and -1 otherwise.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class NRSforADModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    val itch = getDropdown(QuestionKeys.itch)
    val sleeplessness = getDropdown(QuestionKeys.sleeplessness)

    fun allQuestionsAnswered(): Boolean {
        return itch.isAnswered && sleeplessness.isAnswered
    }

    override fun calculate() {
        // The score here is only a readiness flag, never a weighted sum of answers.
        updateQuestionVisibility()
        setScore(if (allQuestionsAnswered()) 0.0 else -1.0)
    }

    object QuestionKeys {
        const val itch = "itch"
        const val sleeplessness = "sleeplessness"
        const val share = "share"
    }

    object R {
        const val result = "result"
    }
}
