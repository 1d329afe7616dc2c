/*
 * Scores a mood disorder questionnaire whose questions, results and sections are fetched by key
 * once, at construction. Each calculate() pass reveals the questions one at a time in allQuestions
 * order. It then picks which of the two results to show from negativeScreening(), and refreshes
 * the four sections last.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.interfaces.IAnswerable

class MoodDisorderQuestionnaireModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    companion object {
        const val FEEL_HYPER = "feelHyper"
        const val IRRATABLE = "irratable"
        const val SELF_CONFIDENT = "selfConfident"
        const val SLEEP = "sleep"
        const val TALKATIVE = "talkative"
        const val THOUGHTS = "thoughts"
        const val DISTRACTED = "distracted"
        const val ENERGY = "energy"
        const val ACTIVE = "active"
        const val SOCIAL = "social"
        const val SEX = "sex"
        const val FOOLISH = "foolish"
        const val SPENDING = "spending"
        const val SAME_PERIOD = "samePeriod"
        const val BIPOLAR_PROBLEMS = "bipolarProblems"
        const val RELATIVES = "relatives"
        const val BIPOLAR = "bipolar"
        const val NEGATIVE = "negative"
        const val POSITIVE = "positive"
        const val SAME_PERIOD_SECTION = "samePeriodSection"
        const val PROBLEMS_SECTION = "problemsSection"
        const val RELATIVES_SECTION = "relativesSection"
        const val BIPOLAR_SECTION = "bipolarSection"
    }

    val feelHyper = getSegmented(FEEL_HYPER)
    val irratable = getSegmented(IRRATABLE)
    val selfConfident = getSegmented(SELF_CONFIDENT)
    val sleep = getSegmented(SLEEP)
    val talkative = getSegmented(TALKATIVE)
    val thoughts = getSegmented(THOUGHTS)
    val distracted = getSegmented(DISTRACTED)
    val energy = getSegmented(ENERGY)
    val active = getSegmented(ACTIVE)
    val social = getSegmented(SOCIAL)
    val sex = getSegmented(SEX)
    val foolish = getSegmented(FOOLISH)
    val spending = getSegmented(SPENDING)
    val samePeriod = getSegmented(SAME_PERIOD)
    val bipolarProblems = getDropdown(BIPOLAR_PROBLEMS)
    val relatives = getSegmented(RELATIVES)
    val bipolar = getSegmented(BIPOLAR)
    val negative = getResult(NEGATIVE)
    val positive = getResult(POSITIVE)
    val samePeriodSection = getSection(SAME_PERIOD_SECTION)
    val problemsSection = getSection(PROBLEMS_SECTION)
    val relativesSection = getSection(RELATIVES_SECTION)
    val bipolarSection = getSection(BIPOLAR_SECTION)
    /**
     * The thirteen symptom questions whose visible, answered values negativeScreening() sums; this
     * order is also their reveal order.
     */
    val mainSection: Array<AbstractQuestionModel> = arrayOf(
        feelHyper, irratable, selfConfident, sleep, talkative,
        thoughts, distracted, energy, active, social, sex, foolish, spending
    )
    val allQuestions =
        mainSection + samePeriod + bipolarProblems + relatives + bipolar

    /**
     * Index 0 is always shown. Once screening is met, unanswered questions are hidden, so nothing
     * further opens up. Otherwise a question shows only if its predecessor is visible and
     * answered, so an unanswered question at index 3 hides index 4, and that hides index 5 onward.
     */
    private fun questionShouldBeVisible(question: IItemModel, index: Int): Boolean {
        if (index == 0) {
            return true
        }
        if (negativeScreening() && !questionAnswered(question)) {
            return false
        }
        return !allQuestions[index - 1].isHidden && (allQuestions[index - 1] as IAnswerable).isAnswered
    }

    fun allAnswered(): Boolean {
        for (question in allQuestions) {
            if (!questionAnswered(question)) {
                return false
            }
        }
        return true
    }

    /**
     * Runs in index order, so each question reads its predecessor's isHidden as already updated in
     * this pass. The sum() inside negativeScreening() sees flags updated up to the current index.
     */
    override fun calculate() {
        allQuestions.forEachIndexed { index, question ->
            question.setIsHidden(!questionShouldBeVisible(question, index))
        }
        // The negative result shows whenever screening is met; positive needs screening unmet and
        // every question answered. Sections are refreshed after this so they see the final
        // question states.
        negative.setIsHidden(!negativeScreening())
        positive.setIsHidden(negativeScreening() || !allAnswered())
        samePeriodSection.calculateSectionVisibility()
        problemsSection.calculateSectionVisibility()
        relativesSection.calculateSectionVisibility()
        bipolarSection.calculateSectionVisibility()
    }

    /**
     * True when the visible main answers total more than 6 (7.0 qualifies, 6.0 does not), or
     * samePeriod is answered above 0, or bipolarProblems is above 0.
     */
    fun negativeScreening(): Boolean {
        if (sum(mainSection) > 6) {
            return true
        }
        if (samePeriod.isAnswered && samePeriod.value!! > 0) {
            return true
        }
        if (bipolarProblems.value > 0) {
            return true
        }
        return false
    }

    /**
     * Only segmented and dropdown questions can be unanswered; any other item counts as answered
     * here.
     */
    fun questionAnswered(question: IItemModel): Boolean {
        return when (question) {
            is SegmentedQuestion -> question.isAnswered
            is DropdownQuestion -> question.isAnswered
            else -> true
        }
    }

    /**
     * Hidden questions add nothing and unanswered visible ones add 0.0, so value is unwrapped only
     * once an answer exists.
     */
    fun sum(questions: Array<AbstractQuestionModel>): Double {
        return questions.filter { question ->
            !question.isHidden
        }.sumOf { question ->
            if (questionAnswered(question)) {
                question.value!!
            } else 0.0
        }
    }
}
