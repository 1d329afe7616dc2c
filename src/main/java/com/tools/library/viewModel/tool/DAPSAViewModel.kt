/*
 * Recalculates the DAPSA model on every answer change and once at construction. It then maps the
 * score onto a result id and a formatted score in the result bar.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAPSAModel
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class DAPSAViewModel(activity: AppCompatActivity,
                     model: DAPSAModel,
                     resultBarModel: ResultBarModel?,
                     fragmentManager: FragmentManager?) : AbstractToolViewModel2<DAPSAModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        // Bands are tested in order, so a score of exactly 14 gives "low" while 14.5 passes on to
        // "medium". Only scores above 28 reach "high", and anything at or below -1 gives
        // "answerAll".
        when {
            model.score <= -1 -> resultBarModel?.setResultFromID("answerAll")
            model.score <= 4 -> resultBarModel?.setResultFromID("remission")
            model.score <= 14 -> resultBarModel?.setResultFromID("low")
            model.score <= 28 -> resultBarModel?.setResultFromID("medium")
            else -> resultBarModel?.setResultFromID("high")
        }
        resultBarModel?.setScore(Formatters.formatDecimal(model.score))
    }
}
