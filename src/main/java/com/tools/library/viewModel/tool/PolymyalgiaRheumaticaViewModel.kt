/*
 * Turns the polymyalgia rheumatica model's score into a result on the result bar whenever an
 * answer changes. The model recalculates first. Then the criterion flag, the ultrasound flag and
 * the score pick one of five result IDs, and a score is shown only when the criterion is positive.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.PolymyalgiaRheumaticaModel
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class PolymyalgiaRheumaticaViewModel(
    activity: AppCompatActivity,
    model: PolymyalgiaRheumaticaModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<PolymyalgiaRheumaticaModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        // Passing the tool ID as the question ID fills the bar before any answer is given.
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        if (model.criterion.isPositive) {
            if (model.ultrasound.isPositive) {
                // Both thresholds are inclusive. With ultrasound, a score of 5 gives
                // PSPA_ULTRASOUND and 4 gives NOT_PSPA_ULTRASOUND. Without it, 4 already gives
                // PSPA and 3 gives NOT_PSPA.
                if (model.score >= 5) {
                    resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.PSPA_ULTRASOUND)
                } else {
                    resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.NOT_PSPA_ULTRASOUND)
                }
            } else {
                if (model.score >= 4) {
                    resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.PSPA)
                } else {
                    resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.NOT_PSPA)
                }
            }
            resultBarModel?.setScore(Formatters.formatDecimal(model.score.toDouble()))
        } else {
            resultBarModel?.setResultFromID(PolymyalgiaRheumaticaModel.CRITERION_NOT_SATISFIED)
            resultBarModel?.setScore(null)
        }
        checkArrayVisiblilityDifference(questionID)
    }

}
