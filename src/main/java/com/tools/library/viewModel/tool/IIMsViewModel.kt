/*
 * Recalculates the score on each answer change, shows it, and picks a result-bar entry from the
 * thresholds belonging to the chosen muscle-biopsy answer. The chosen entry's subtitle template is
 * filled with the IIM probability and subgroup, and question visibility is then rechecked.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.IIMsModel
import com.tools.library.network.entity.ToolID
import com.tools.library.utils.StringUtil
import java.util.Locale

class IIMsViewModel(
        activity: AppCompatActivity,
        model: IIMsModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<IIMsModel>(activity, model, resultBarModel, fragmentManager) {
    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        resultBarModel!!.setScore(StringUtil.formatDecimal(model.score.toDouble()))
        // Must be answered; the index selects which threshold list of resultRange applies.
        val muscleBiopsyID = model.muscleBiopsy.answerIndex!!
        val iimProbability: Int = model.iimProbability()
        val iimSubgroup: String? = model.iimSubgroup()
        val resultRanges = IIMsModel.resultRange[muscleBiopsyID]
        // every range reached by the score is applied, so the last matching one wins
        for (i in resultRanges.indices) {
            // Compares against the score rounded to one decimal; with thresholds 0, 5.5 and 7.5, a
            // score of 6.34 becomes 6.3 and matches entries 0 and 1, leaving entry 1.
            if (resultRanges[i] <= StringUtil.roundDecimal(model.score.toDouble(), 1)) {
                resultBarModel!!.setResult(i)
                // The subtitle is rebuilt from the stored entry's template rather than the current
                // text, so repeated passes never format already-filled text.
                resultBarModel!!.subtitle = resultBarModel!!.getResultFromID(resultBarModel!!.id)!!.subtitle!!.format(Locale.getDefault(), iimProbability, iimSubgroup)
            }
        }
        checkArrayVisiblilityDifference(questionID)
    }

    init {
        // Runs at construction, after the method is defined, with the tool id standing in as the
        // question id.
        onAnswerChanged(ToolID.IIMs.id)
    }
}
