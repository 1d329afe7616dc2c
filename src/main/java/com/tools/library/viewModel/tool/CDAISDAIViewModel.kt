/*
 * Recalculates the model on each answer change and maps its score onto a result id for the result
 * bar. Which scale is used depends on the answer id of the model's activity: "cdai" selects the
 * first set of cut-offs and any other answer selects the SDAI cut-offs.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.CDAISDAIModel
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class CDAISDAIViewModel(activity: AppCompatActivity,
                        model: CDAISDAIModel,
                        resultBarModel: ResultBarModel?,
                        fragmentManager: FragmentManager?) : AbstractToolViewModel2<CDAISDAIModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        if (model.activity.answerId == "cdai") {
            when {
                // Branches are tested top to bottom, so each threshold is the exclusive lower
                // bound of the next band. A score of 2.9 misses 2.8 and lands in "low".
                model.score <= -1 -> resultBarModel?.setResultFromID("answerAll")
                model.score <= 2.8 -> resultBarModel?.setResultFromID("remission")
                model.score <= 10 -> resultBarModel?.setResultFromID("low")
                model.score <= 22 -> resultBarModel?.setResultFromID("medium")
                else -> resultBarModel?.setResultFromID("high")
            }
        } else {
            when {
                model.score <= -1 -> resultBarModel?.setResultFromID("answerAll")
                // The same 2.9 falls under 3.3 here and gives "remissionSDAI", so one score can
                // land in different bands on the two scales.
                model.score <= 3.3 -> resultBarModel?.setResultFromID("remissionSDAI")
                model.score <= 11 -> resultBarModel?.setResultFromID("lowSDAI")
                model.score <= 26 -> resultBarModel?.setResultFromID("mediumSDAI")
                else -> resultBarModel?.setResultFromID("highSDAI")
            }
        }
        resultBarModel?.setScore(Formatters.formatDecimal(model.score))
    }
}
