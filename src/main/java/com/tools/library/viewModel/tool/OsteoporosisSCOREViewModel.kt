/*
 * Recalculates the model on every answer change and chooses the result band for the score once
 * every question is answered; before that, the "answerAll" result is shown.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.OsteoporosisSCOREModel
import com.tools.library.utils.StringUtil
import androidx.appcompat.app.AppCompatActivity

class OsteoporosisSCOREViewModel(activity: AppCompatActivity, model: OsteoporosisSCOREModel, resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?) :
        AbstractToolViewModel2<OsteoporosisSCOREModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        // A first pass at construction shows the "answerAll" result before any input.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()

        if (model.areAllQuestionsAnswered()) {
            // Every band with pointsFrom at or below the score is applied in list order, so the
            // last match wins. With bands starting at 0, 5 and 10 and a score of 7, the band
            // starting at 5 remains.
            for (result in resultBarModel!!.results) {
                if (result.pointsFrom.toDouble() <= model.getScore()) {
                    resultBarModel.setResult(result)
                    resultBarModel.setScore(StringUtil.formatDecimal(
                            model.getScore(), 0))
                }
            }
        } else {
            resultBarModel!!.setResultFromID("answerAll")
        }
    }

}
