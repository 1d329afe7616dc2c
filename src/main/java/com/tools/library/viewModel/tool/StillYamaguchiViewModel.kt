/*
 * Keeps the result bar in step with a StillYamaguchiModel. At construction and on every answer
 * change, the model recalculates, and the bar is set to result 1 if hasStills() holds, otherwise
 * to 0.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.StillYamaguchiModel
import androidx.appcompat.app.AppCompatActivity

class StillYamaguchiViewModel(
    activity: AppCompatActivity,
    model: StillYamaguchiModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<StillYamaguchiModel>(
    activity,
    model,
    resultBarModel,
    fragmentManager
) {
    override fun onAnswerChanged(questionID: String) {
        model!!.calculate()

        if(model!!.hasStills()){
            resultBarModel?.setResult(1)
        } else {
            resultBarModel?.setResult(0)
        }
    }

    init {
        // Runs once so the bar shows a result before any answer changes; the tool id is passed
        // only to fill the parameter.
        onAnswerChanged(model.toolId)
    }
}
