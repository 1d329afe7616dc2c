/*
 * Turns the model's score into a fixed percentage for the result bar, recalculating on every
 * answer change and once at construction so the bar is filled before any input.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.DefaultToolModel
import androidx.appcompat.app.AppCompatActivity

class ArthralgiaEularViewModel(activity: AppCompatActivity,
                               model: DefaultToolModel,
                               resultBarModel: ResultBarModel?,
                               fragmentManager: FragmentManager?): AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    /**
     * Exact matches 1 to 4 pick the table value; above 4 gives 100 and everything else gives 0, so
     * 2.5 returns 0.0.
     */
    fun getScore(): Double {
        return when (model.score) {
            1.0 -> 14.1
            2.0 -> 53.8
            3.0 -> 74.4
            4.0 -> 93.6
            else -> if (model.score > 4.0) 100.0 else 0.0
        }
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        resultBarModel?.setScore(getScore())
    }
}
