package com.tools.library.data.model.tool

import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.SegmentedQuestion

/**
 * Adds question points to a running total.
 */
object PointsAccumulator {

    /**
     * total plus the question's value; throws when the question has none.
     */
    @JvmStatic
    fun add(question: AbstractQuestionModel, total: Double): Double = total + question.value!!

    /**
     * As add, but an unanswered question adds nothing.
     */
    @JvmStatic
    fun accumulate(question: AbstractQuestionModel, total: Double): Double = total + (question.value ?: 0.0)

    /**
     * An unanswered segmented question adds nothing.
     */
    @JvmStatic
    fun addSegmentedPoints(question: SegmentedQuestion, total: Double): Double =
        if (question.isAnswered) total + question.value!! else total
}
