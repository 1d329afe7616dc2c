/*
 * Maps the calculated DAS28 score onto a result band and a formatted score in the result bar,
 * recomputing once at construction and again on every answer change.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAS28Model
import com.tools.library.utils.Formatters

class DAS28ViewModel(
    activity: AppCompatActivity,
    model: DAS28Model,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DAS28Model>(activity, model, resultBarModel, fragmentManager) {
    init {
        // Runs the full update once using the tool id, so the bar shows a band before any answer
        // is given.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        // Bands are tested in ascending order, so each upper bound is inclusive: a score of 3.0
        // passes 2.6 and lands on low, while -1 or below asks for all answers.
        if (model.score <= -1) {
            resultBarModel?.setResultFromID("answerAll")
        } else if (model.score <= 2.6) {
            resultBarModel?.setResultFromID("remission")
        } else if (model.score <= 3.2) {
            resultBarModel?.setResultFromID("low")
        } else if (model.score <= 5.1) {
            resultBarModel?.setResultFromID("moderate")
        } else {
            resultBarModel?.setResultFromID("high")
        }
        resultBarModel?.setScore(Formatters.formatDecimal(model.score))
    }
}
