package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.AbstractToolModel
import com.tools.library.utils.Formatters

/**
 * Simple Endoscopic Score for Crohn's Disease: the sum of the shown answers (ulcer size, ulcerated
 * surface, affected surface and narrowing in each of five segments). Bands: 0–2 remission, 3–6
 * mild, 7–15 moderate, 16 or more severe activity.
 */
class SESCDViewModel(
    activity: AppCompatActivity,
    model: AbstractToolModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<AbstractToolModel>(activity, model, resultBarModel, fragmentManager) {

    override fun updateResultBar() {
        model.calculate()
        val score = model.score ?: 0.0
        resultBarModel?.setResultFromID(resultId(score))
        resultBarModel?.setScore(Formatters.formatDecimal(score))
    }

    companion object {
        const val REMISSION = "remission"
        const val MILD = "mild"
        const val MODERATE = "moderate"
        const val SEVERE = "severe"

        fun resultId(score: Double): String = when {
            score >= 16 -> SEVERE
            score >= 7 -> MODERATE
            score >= 3 -> MILD
            else -> REMISSION
        }
    }
}
