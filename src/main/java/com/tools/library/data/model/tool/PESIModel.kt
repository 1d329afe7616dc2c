/*
 * Scores by adding up the value of every question in the tool, but only once age and sex are
 * answered; until then the score is -1.0.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion

class PESIModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val age: NumberQuestion = getNumber(AGE)
    val sex: SegmentedQuestion = getSegmented(SEX)


    override fun calculate() {
        setScore(if (age.isAnswered && sex.isAnswered) sumQuestions() else -1.0)
    }

    fun sumQuestions(): Double {
        var sum = 0.0
        // Every question item is taken, answered or not, and null values are skipped. Age
        // therefore adds its raw number: age 70 with answers 30 and 20 gives 120.
        val questions: List<AbstractQuestionModel> = questionItems.values.filterIsInstance<AbstractQuestionModel>()
        for (spinnerQuestion in questions) {
            if (spinnerQuestion.value != null) {
                sum += spinnerQuestion.value!!
            }
        }
        return sum
    }

    companion object {
        const val AGE = "age"
        const val SEX = "sex"
    }
}
