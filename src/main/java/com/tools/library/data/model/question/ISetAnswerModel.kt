/*
 * Lets a model accept an answer of type E through setAnswer.
 */
package com.tools.library.data.model.question

interface ISetAnswerModel<E> {

    fun setAnswer(answer: E)
}
