/*
 * Recomputes the model on each answer and picks the result by the model's result ID. It then fills
 * that result's title template with the model's formatting values before updating visibility.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.Result
import com.tools.library.data.model.tool.LCTNMClassificationModel
import com.tools.library.network.entity.ToolID
import androidx.appcompat.app.AppCompatActivity

class LCTNMClassificationViewModel(
    activity: AppCompatActivity,
    model: LCTNMClassificationModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<LCTNMClassificationModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(ToolID.LCTNMClassification.id)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()

        val resultID = model.getResultId()
        val resultArray = model.getFormattingArray()

        // Throws if the result bar is null or has no result for this ID.
        val result: Result = resultBarModel?.getResultFromID(resultID)!!
        resultBarModel.setResult(result)
        // The template takes the first three formatting values as arguments, so the array needs at
        // least three entries; for example, "T%s N%s M%s" with 2, 1, 0 gives "T2 N1 M0". Setting
        // it after setResult leaves this text as the bar title.
        resultBarModel.title = String.format(result.title, resultArray[0], resultArray[1], resultArray[2])

        checkArrayVisiblilityDifference(questionID)
    }
}
