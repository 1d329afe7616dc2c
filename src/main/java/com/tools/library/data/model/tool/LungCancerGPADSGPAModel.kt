/*
 * Scores four segmented answers into a point total and shows the one result section whose band
 * contains it. calculate first checks that all four are answered and, if not, shows only the
 * prompt section. Otherwise it sums points through PointsAccumulator, hides every section, then
 * reveals one GPA section and formats its result text with the total.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.utils.Formatters

class LungCancerGPADSGPAModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    /**
     * Section ids; these five sections are the ones calculate shows or hides.
     */
    object S {
        const val resultSection = "resultSection"
        const val resultGPA1 = "resultGPA1"
        const val resultGPA2 = "resultGPA2"
        const val resultGPA3 = "resultGPA3"
        const val resultGPA4 = "resultGPA4"
    }

    object LungCancerQuestionKeys {
        const val answerAll = "answerAll"
        const val age = "age"
        const val performanceStatus = "performanceStatus"
        const val metastases = "metastases"
        const val brainMetastases = "brainMetastases"
        const val gpa1 = "gpa1"
        const val gpa2 = "gpa2"
        const val gpa3 = "gpa3"
        const val gpa4 = "gpa4"
    }

    val age = getSegmented(LungCancerQuestionKeys.age)
    val performanceStatus = getSegmented(LungCancerQuestionKeys.performanceStatus)
    val metastases = getSegmented(LungCancerQuestionKeys.metastases)
    val brainMetastases = getSegmented(LungCancerQuestionKeys.brainMetastases)
    val gpa1 = getResult(LungCancerQuestionKeys.gpa1)
    val gpa2 = getResult(LungCancerQuestionKeys.gpa2)
    val gpa3 = getResult(LungCancerQuestionKeys.gpa3)
    val gpa4 = getResult(LungCancerQuestionKeys.gpa4)
    val resultSection = getSection(S.resultSection)
    val resultGPA1 = getSection(S.resultGPA1)
    val resultGPA2 = getSection(S.resultGPA2)
    val resultGPA3 = getSection(S.resultGPA3)
    val resultGPA4 = getSection(S.resultGPA4)

    /**
     * Order in which calculate feeds the answers to PointsAccumulator, starting from a total of
     * 0.0.
     */
    val questions = arrayListOf(
        age,
        performanceStatus,
        metastases,
        brainMetastases
    )

    fun areAllQuestionsAnswered(): Boolean =
        (age.isAnswered
                && performanceStatus.isAnswered
                && metastases.isAnswered
                && brainMetastases.isAnswered)

    override fun calculate() {

        // Any unanswered question shows resultSection alone, with all four GPA sections hidden.
        if (!areAllQuestionsAnswered()) {
            resultSection.isHidden = false
            resultGPA1.isHidden = true
            resultGPA2.isHidden = true
            resultGPA3.isHidden = true
            resultGPA4.isHidden = true
        } else {

            var totalPoints = 0.0
            // Each question passes the running total to PointsAccumulator.accumulate and receives
            // the new total back.
            questions.forEach { totalPoints = PointsAccumulator.accumulate(it, totalPoints) }

            // Hiding all five first means a section shown by an earlier call does not stay visible
            // when the total moves to another band.
            resultSection.isHidden = true
            resultGPA1.isHidden = true
            resultGPA2.isHidden = true
            resultGPA3.isHidden = true
            resultGPA4.isHidden = true

            // The matching GPA result shows its default text formatted with the total score
            if (totalPoints <= 1) {
                // Bands include their upper bound: a total of 1.0 shows resultGPA1, 2.5 shows
                // resultGPA3 and 4.0 shows resultGPA4, while a total above 4 leaves every section
                // hidden.
                resultGPA1.isHidden = false
                // The total goes through Formatters.formatDecimal as the single argument filled
                // into gpa1's defaultResultText.
                gpa1.apply { ResultTextFormatter.setFormattedText(arrayOf<Any?>(Formatters.formatDecimal(totalPoints)), 1, defaultResultText, "format(...)", this) }
            } else if (totalPoints <= 2) {
                resultGPA2.isHidden = false
                gpa2.apply { ResultTextFormatter.setFormattedText(arrayOf<Any?>(Formatters.formatDecimal(totalPoints)), 1, defaultResultText, "format(...)", this) }
            } else if (totalPoints <= 3) {
                resultGPA3.isHidden = false
                gpa3.apply { ResultTextFormatter.setFormattedText(arrayOf<Any?>(Formatters.formatDecimal(totalPoints)), 1, defaultResultText, "format(...)", this) }
            } else if (totalPoints <= 4) {
                resultGPA4.isHidden = false
                gpa4.apply { ResultTextFormatter.setFormattedText(arrayOf<Any?>(Formatters.formatDecimal(totalPoints)), 1, defaultResultText, "format(...)", this) }
            }

        }
    }
}
