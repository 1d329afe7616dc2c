/*
 * Updates the result bar of an SLE classification tool after each answer change: it recalculates
 * the model, updates which questions are visible, shows the score and picks a classified or
 * not-classified result. The init block runs this once so the bar is filled before any answer.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.SLE2019Model
import androidx.appcompat.app.AppCompatActivity

class SLE2019ViewModel(activity: AppCompatActivity,
            model: SLE2019Model,
            resultBarModel: ResultBarModel?,
            fragmentManager: FragmentManager?)
    : AbstractToolViewModel2<SLE2019Model>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        // Recalculation must come before the score and classification are read, or the bar would
        // show stale values.
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        resultBarModel?.setScore(model.score.toDouble())

        if (model.classifiesAsSLE()) {
            resultBarModel?.setResultFromID("classifiedSLE")
        } else resultBarModel?.setResultFromID("notClassifiedSLE")

    }
}
