/*
 * Mirrors the MKD model's result ID onto the result bar at construction and after each answer
 * change. The model alone decides the result; the question ID passed in plays no part.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.RecurrentFeversMKDModel
import androidx.appcompat.app.AppCompatActivity

class RecurrentFeversMKDViewModel(
        activity: AppCompatActivity,
        model: RecurrentFeversMKDModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<RecurrentFeversMKDModel>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        val result = model.getResultId()
        resultBarModel?.setResultFromID(result)
    }
}
