/*
 * Computes a lung cancer GPA score from five segmented answers and shows the matching result
 * block. Once all five are answered, calculate folds them into a score, hides every result
 * section, then unhides the one GPA section whose range holds the score and writes the formatted
 * score into that section's result item. While any answer is missing, calculate shows
 * resultSection and hides the four GPA sections.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.Formatters

class LungCancerGPALungmolGPAModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    /**
     * Ids used to look up the tool's items through the base class lookups below.
     */
    object QuestionIds {
        const val age = "age"
        const val performanceStatus = "performanceStatus"
        const val metastases = "metastases"
        const val brainMetastases = "brainMetastases"
        const val EGFR_ALK = "EGFR-ALK"
        const val gpa1 = "gpa1"
        const val middleSurvival1 = "middleSurvival1"
        const val middleSurvivalNot1 = "middleSurvivalNot1"
        const val gpa2 = "gpa2"
        const val middleSurvival2 = "middleSurvival2"
        const val middleSurvivalNot2 = "middleSurvivalNot2"
        const val gpa3 = "gpa3"
        const val middleSurvival3 = "middleSurvival3"
        const val middleSurvivalNot3 = "middleSurvivalNot3"
        const val gpa4 = "gpa4"
        const val middleSurvival4 = "middleSurvival4"
        const val middleSurvivalNot4 = "middleSurvivalNot4"
        const val answerAll = "answerAll"
    }

    /**
     * Section ids that calculate toggles; resultSection is shown only while an answer is missing,
     * and each GPA section covers one score range.
     */
    object S {
        const val resultSection = "resultSection"
        const val resultGPA1 = "resultGPA1"
        const val resultGPA2 = "resultGPA2"
        const val resultGPA3 = "resultGPA3"
        const val resultGPA4 = "resultGPA4"
    }

    val age = getSegmented(QuestionIds.age)
    val performanceStatus = getSegmented(QuestionIds.performanceStatus)
    val metastases = getSegmented(QuestionIds.metastases)
    val brainMetastases = getSegmented(QuestionIds.brainMetastases)
    val EGFR_ALK = getSegmented(QuestionIds.EGFR_ALK)
    val gpa1 = getResult(QuestionIds.gpa1)
    val middleSurvival1 = getText(QuestionIds.middleSurvival1)
    val middleSurvivalNot1 = getText(QuestionIds.middleSurvivalNot1)
    val gpa2 = getResult(QuestionIds.gpa2)
    val middleSurvival2 = getText(QuestionIds.middleSurvival2)
    val middleSurvivalNot2 = getText(QuestionIds.middleSurvivalNot2)
    val gpa3 = getResult(QuestionIds.gpa3)
    val middleSurvival3 = getText(QuestionIds.middleSurvival3)
    val middleSurvivalNot3 = getText(QuestionIds.middleSurvivalNot3)
    val gpa4 = getResult(QuestionIds.gpa4)
    val middleSurvival4 = getText(QuestionIds.middleSurvival4)
    val middleSurvivalNot4 = getText(QuestionIds.middleSurvivalNot4)
    val resultSection = getSection(S.resultSection)
    val resultGPA1 = getSection(S.resultGPA1)
    val resultGPA2 = getSection(S.resultGPA2)
    val resultGPA3 = getSection(S.resultGPA3)
    val resultGPA4 = getSection(S.resultGPA4)

    /**
     * Fixes the order of the fold in calculate and holds the same five questions that
     * areAllQuestionsAnswered checks.
     */
    val questions: ArrayList<SegmentedQuestion> =
        arrayListOf(age, performanceStatus, metastases, brainMetastases, EGFR_ALK)

    /**
     * Gates calculate: with any of the five unanswered, no score is computed and the GPA sections
     * stay hidden.
     */
    fun areAllQuestionsAnswered(): Boolean =
        age.isAnswered && performanceStatus.isAnswered && metastases.isAnswered &&
                brainMetastases.isAnswered && EGFR_ALK.isAnswered

    override fun calculate() {
        if (areAllQuestionsAnswered()) {
            // The running total starts at 0.0, and each question in list order updates it through
            // PointsAccumulator.accumulate.
            val score = questions.fold(0.0) { acc, question -> PointsAccumulator.accumulate(question, acc) }
            // Hiding all five first clears whatever a previous call showed, so a score that moves
            // between ranges never leaves two GPA sections visible.
            resultSection.isHidden = true
            resultGPA1.isHidden = true
            resultGPA2.isHidden = true
            resultGPA3.isHidden = true
            resultGPA4.isHidden = true
            // only the section for the range the score falls into is shown
            when {
                // Upper bounds are inclusive and tested in ascending order: a score of 2.0 fails
                // score <= 1 and lands in GPA2, while 2.5 falls through to GPA3.
                score <= 1 -> {
                    resultGPA1.isHidden = false
                    // Passes the score rendered by Formatters.formatDecimal as the only array
                    // element, along with gpa1's default result text and gpa1 itself.
                    ResultTextFormatter.formatResultText(
                        arrayOf<Any?>(Formatters.formatDecimal(score)), 1, gpa1.defaultResultText, "format(...)", gpa1
                    )
                }
                score <= 2 -> {
                    resultGPA2.isHidden = false
                    ResultTextFormatter.formatResultText(
                        arrayOf<Any?>(Formatters.formatDecimal(score)), 1, gpa2.defaultResultText, "format(...)", gpa2
                    )
                }
                score <= 3 -> {
                    resultGPA3.isHidden = false
                    ResultTextFormatter.formatResultText(
                        arrayOf<Any?>(Formatters.formatDecimal(score)), 1, gpa3.defaultResultText, "format(...)", gpa3
                    )
                }
                // There is no else branch, so a score above 4 matches nothing and every result
                // section, resultSection included, stays hidden.
                score <= 4 -> {
                    resultGPA4.isHidden = false
                    ResultTextFormatter.formatResultText(
                        arrayOf<Any?>(Formatters.formatDecimal(score)), 1, gpa4.defaultResultText, "format(...)", gpa4
                    )
                }
            }
        } else {
            // The GPA sections are hidden again in case an earlier complete set of answers
            // revealed one.
            resultSection.isHidden = false
            resultGPA1.isHidden = true
            resultGPA2.isHidden = true
            resultGPA3.isHidden = true
            resultGPA4.isHidden = true
        }
    }
}
