/*
 * Refreshes the number test tool's result bar after recalculating its model.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.ToolFrameworkNumberModel

/**
 * The number test tools: without a first number the bar shows "noResult", else the score.
 */
class ToolFrameworkNumberViewModel(
    activity: AppCompatActivity,
    model: ToolFrameworkNumberModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<ToolFrameworkNumberModel>(activity, model, resultBarModel, fragmentManager) {

    override fun updateResultBar() {
        // The model is recalculated first, so the score read below is current.
        model.calculate()
        if (model.number1.isAnswered) {
            resultBarModel?.setScore(model.score)
        } else {
            // While the first number is unanswered, the bar gets the noResult id and its score is
            // left as it was.
            resultBarModel?.setResultFromID(ToolFrameworkNumberModel.R.noResult)
        }
    }
}
