/*
 * Keeps the result bar in step with a StillFautrelModel. At construction and on every answer
 * change, the model recalculates, and the bar gets result ID "positive" or "negative" depending on
 * hasStills().
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.StillFautrelModel
import androidx.appcompat.app.AppCompatActivity

class StillFautrelViewModel(
    activity: AppCompatActivity,
    model: StillFautrelModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<StillFautrelModel>(
    activity,
    model,
    resultBarModel,
    fragmentManager
) {
    override fun onAnswerChanged(questionID: String) {
        // The base handler is not called and questionID is ignored; every change re-runs the whole
        // calculation.
        model!!.calculate()

        if(model!!.hasStills()){
            resultBarModel?.setResultFromID("positive")
        } else {
            resultBarModel?.setResultFromID("negative")
        }
    }

    init {
        onAnswerChanged(model.toolId)
    }
}
