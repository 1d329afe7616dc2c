/*
 * Shows whether the classification criteria are met, recomputing the model and refreshing question
 * visibility at construction and on every answer change.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.IgG4RDModel
import androidx.appcompat.app.AppCompatActivity

class IgG4RDViewModel(
    activity: AppCompatActivity,
    model: IgG4RDModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<IgG4RDModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        checkArrayVisiblilityDifference(questionID)

        // The result bar only switches between the IDs criteriaMet and criteriaNotMet; a null bar
        // is skipped.
        if (model.isCriteriaMet()) {
            resultBarModel?.setResultFromID("criteriaMet")
        } else {
            resultBarModel?.setResultFromID("criteriaNotMet")
        }
    }
}
