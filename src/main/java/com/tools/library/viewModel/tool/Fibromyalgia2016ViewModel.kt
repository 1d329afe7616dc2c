/*
 * Maps the model's classification to a result-bar entry and fills that entry's subtitle with the
 * score, recalculating once at construction and again on every answer change.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.tool.Fibromyalgia2016Model
import com.tools.library.utils.Formatters
import java.util.Locale

class Fibromyalgia2016ViewModel(
        activity: AppCompatActivity,
        model: Fibromyalgia2016Model,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<Fibromyalgia2016Model>(activity, model, resultBarModel, fragmentManager) {

    init {
        onAnswerChanged(model.toolId)
    }

    override fun onAnswerChanged(questionID: String) {
        model.calculate()
        // A result of 0 selects "fibro" and 1 selects "notFibro"; any other value keeps the bar's
        // current entry.
        when (model.result) {
            0 -> resultBarModel?.setResultFromID(CLASSIFIED_AS_FIBROMYALGIA)
            1 -> resultBarModel?.setResultFromID(NOT_CLASSIFIED_AS_FIBROMYALGIA)
        }
        // Requires a non-null resultBarModel despite the nullable type; the subtitle's placeholder
        // receives the score formatted by Formatters with the default locale.
        resultBarModel!!.subtitle = resultBarModel?.subtitle!!.format(
                Locale.getDefault(),
                Formatters.formatDecimal(model.score.toDouble())
        )
    }

    companion object {
        const val CLASSIFIED_AS_FIBROMYALGIA = "fibro"
        const val NOT_CLASSIFIED_AS_FIBROMYALGIA = "notFibro"
    }
}
