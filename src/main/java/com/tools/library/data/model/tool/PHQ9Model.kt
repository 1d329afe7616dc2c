/*
 * Sums the values of the shown questions and uses that total to show or hide sections and result
 * items, and to fill a result text with the total and its severity band. calculate sets
 * sumOfQuestions first because every later step reads it. Results show only once every shown
 * dropdown other than problemsDifficulty is answered; until then the answer-all section shows
 * instead.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.utils.Formatters

import java.util.Locale

class PHQ9Model(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    var sumOfQuestions: Double = 0.0

    val result11Question: ResultItemModel = getResult(QuestionIds.result11)
    val result12Question: ResultItemModel = getResult(QuestionIds.result12)
    val result2Question: ResultItemModel = getResult(QuestionIds.result2)

    /**
     * True while any shown dropdown other than problemsDifficulty is unanswered; this chooses
     * between the answer-all section and the results section.
     */
    private fun answerAllVisible(): Boolean {
        return questionItems.values.filterIsInstance<DropdownQuestion>().any { !it.isHidden && !it.isAnswered && it.id != QuestionIds.problemsDifficulty }
    }

    /**
     * The bands are closed ranges: 12 gives moderate and 15 gives moderateSevere. 20 and above, or
     * any total outside the listed ranges, gives severe.
     */
    private fun depressionID(): String {
        return when (sumOfQuestions) {
            in 0.0..4.0 -> R.minimal
            in 5.0..9.0 -> R.mild
            in 10.0..14.0 -> R.moderate
            in 15.0..19.0 -> R.moderateSevere
            else -> R.severe
        }
    }

    /**
     * Sections with no rule here stay visible. The problems section shows only when the total is
     * above zero.
     */
    private fun sectionShouldBeVisible(section: Section): Boolean = when (section.id) {
        S.problemsSection -> sumOfQuestions > 0
        S.answerAllSection -> answerAllVisible()
        S.resultsSection -> !answerAllVisible()
        else -> true
    }

    override fun calculate() {
        sumOfQuestions = sumShownQuestions()
        updateSectionVisibility()
        updateResultVisibility()

        // The regular template receives the integer-formatted total and then the severity text;
        // the !! requires that template to exist.
        val result = result2Question.getResultFromHashMap(R.regular)!!
        val severity = result2Question.getResultFromHashMap(depressionID())
        result2Question.setResult(String.format(Locale.getDefault(), result, Formatters.integerFormatter(sumOfQuestions), severity))
    }

    /**
     * Hidden questions are left out and unanswered ones count as 0.0, so shown answers 2, 3 and
     * null give 5.0.
     */
    fun sumShownQuestions(): Double {
        return questionItems.values.filterIsInstance<AbstractQuestionModel>()
                .filter { !it.isHidden }
                .sumOf { it.value ?: 0.0 }
    }

    fun updateSectionVisibility() {
        sections.values.forEach {
            it!!.setIsHidden(!sectionShouldBeVisible(it))
        }
    }

    fun updateResultVisibility() {
        if (!answerAllVisible()) {
            // Exactly one of these two items shows: a total of 10 shows result11, and 9 shows
            // result12. While answers are missing, both keep their earlier state.
            result11Question.setIsHidden(!(sumOfQuestions >= 10))
            result12Question.setIsHidden(!(sumOfQuestions < 10))
        }
    }

    object QuestionIds {
        const val problemsDifficulty = "problemsDifficulty"

        //Results
        const val result2 = "result2"
        const val result11 = "result11"
        const val result12 = "result12"

        //Questions
        const val deathThoughts = "deathThoughts"
        const val depressed = "depressed"
        const val concentration = "concentration"
        const val lastTwoWeeks = "lastTwoWeeks"
        const val noInterest = "noInterest"
        const val movementIssues = "movementIssues"
        const val sleep = "sleep"
        const val failure = "failure"
        const val tiredness = "tiredness"
        const val appetite = "appetite"
        const val answerAll = "answerAll"
    }

    //Sections
    object S {
        const val problemsSection = "problemsSection"
        const val answerAllSection = "answerAllSection"
        const val resultsSection = "resultsSection"
    }

    // Result keys
    object R {
        const val regular = "regular"
        const val minimal = "minimal"
        const val mild = "mild"
        const val moderate = "moderate"
        const val moderateSevere = "moderateSevere"
        const val severe = "severe"
    }
}
