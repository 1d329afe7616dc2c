package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DAPSAModel
import com.tools.library.utils.Formatters
import k.k_2

class DAPSAViewModel(activity: k_2,
                     model: DAPSAModel,
                     resultBarModel: ResultBarModel?,
                     fragmentManager: FragmentManager?) : AbstractToolViewModel2<DAPSAModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        // Bounds are inclusive upper limits checked top-down. For example, 4 is remission and 14.5
        // is medium. A score of -1 or less gives "answerAll".
        when {
            model.score <= -1 -> resultBarModel?.resultFromID = "answerAll"
            model.score <= 4 -> resultBarModel?.resultFromID = "remission"
            model.score <= 14 -> resultBarModel?.resultFromID = "low"
            model.score <= 28 -> resultBarModel?.resultFromID = "medium"
            else -> resultBarModel?.resultFromID = "high"
        }
        // The score is formatted and shown even for the "answerAll" result.
        resultBarModel?.score = Formatters.formatDecimal(model.score)
    }
}
