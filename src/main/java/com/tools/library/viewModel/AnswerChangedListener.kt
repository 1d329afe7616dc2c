/*
 * Declares a callback that reports a changed answer by its question ID.
 */
package com.tools.library.viewModel

interface AnswerChangedListener {
    fun onAnswerChanged(questionID: String)
}
