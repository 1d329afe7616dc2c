/*
 * Recalculates the BVAS model on each answer change, then labels the result bar from the model's
 * persistent flag and shows its score as a formatted decimal.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.BVASModel
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class BVASViewModel(activity: AppCompatActivity,
                    model: BVASModel,
                    resultBarModel: ResultBarModel?,
                    fragmentManager: FragmentManager?): AbstractToolViewModel2<BVASModel>(activity, model, resultBarModel, fragmentManager){

    companion object {
        const val PERSISITENT = "persistent"
        const val WORSE = "worse"
    }

    /**
     * Runs one pass at construction, passing the tool id as the question id, so the bar has a
     * label and score from the start.
     */
    init {
        onAnswerChanged(model.toolId)
    }

    /**
     * The model must be recalculated first, since isPersistent and score are read from it
     * afterwards.
     */
    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        if (model.isPersistent) {
            resultBarModel?.setResultFromID(PERSISITENT)
        } else {
            resultBarModel?.setResultFromID(WORSE)
        }
        resultBarModel?.setScore(Formatters.formatDecimal(model.score.toDouble()))
    }
}
