/*
 * Recomputes the model at construction and on each answer change, then shows its score on the
 * result bar.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.MaggicModel
import androidx.appcompat.app.AppCompatActivity

class MaggicViewModel(
    activity: AppCompatActivity,
    model: MaggicModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<MaggicModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        // Generate result
        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        // Result
        resultBarModel?.setScore(model.score.toDouble())

        // Check answers
        if (!model.areAllQuestionsAnswered) {
            // Runs after the numeric score is set so that, until every question is answered, the
            // bar shows "-" instead of a partial score.
            resultBarModel?.setScore("-")
        }
    }
}
