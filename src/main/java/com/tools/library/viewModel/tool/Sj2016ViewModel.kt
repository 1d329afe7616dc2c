/*
 * Maps the model's calculated result and score onto the result bar of a Sjögren's classification
 * tool, running once at construction and again after each answer change.
 */
package com.tools.library.viewModel.tool

import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.Sj2016Model
import com.tools.library.utils.Formatters
import androidx.appcompat.app.AppCompatActivity

class Sj2016ViewModel(activity: AppCompatActivity,
            model: Sj2016Model,
            resultBarModel: ResultBarModel?,
            fragmentManager: FragmentManager?)
    : AbstractToolViewModel2<Sj2016Model>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    companion object {
        /**
         * Result ids passed to the result bar.
         */
        const val NOT_SS = "notSS"

        const val NO_INCLUSION = "noInclusion"

        const val EXCLUSION = "exclusion"

        const val SS = "ss"

    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        // A result of 1 picks the first failing check: unmet inclusion gives "noInclusion", then a
        // present exclusion gives "exclusion", otherwise "notSS". A result of 0 gives "ss", and
        // any other value leaves the shown result unchanged.
        when (model.getResult()) {

            1 -> {
                if (!model.isInclusionSatisfied()) resultBarModel?.setResultFromID(NO_INCLUSION)
                else {
                    if (model.isExclusionPresent()) resultBarModel?.setResultFromID(EXCLUSION)
                    else resultBarModel?.setResultFromID(NOT_SS)
                }
            }
            0 -> resultBarModel?.setResultFromID(SS)
        }

        // The score is updated for every result value, including ones matched by no branch.
        resultBarModel?.setScore(Formatters.formatDecimal(model.getScore().toDouble()))


    }
}
