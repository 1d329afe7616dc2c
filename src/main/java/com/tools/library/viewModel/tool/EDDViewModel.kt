/*
 * Recomputes the due-date result each time an answer changes. It recalculates the model, updates
 * item visibility, then writes the formatted due date as the result title. The gestation age, as
 * localized week and day counts, becomes the result text.
 */
package com.tools.library.viewModel.tool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.EDDModel
import java.util.Locale

class EDDViewModel(
    activity: AppCompatActivity, model: EDDModel,
    resultBarModel: ResultBarModel?, fragmentManager: FragmentManager?
) : AbstractToolViewModel2<EDDModel>(activity, model, resultBarModel, fragmentManager) {
    override fun onAnswerChanged(questionID: String) {
        // Calculation comes first so that the visibility check and the result text both use
        // updated values.
        model.calculate()
        checkArrayVisiblilityDifference(questionID)
        val resultModel = itemViewModelsHashMap[RESULT_ID] as ResultItemModel
        val title = DateQuestion.formatLocalDate(model.eddDate)
        // Each count picks its plural form and is then formatted into it, and both go into the
        // item's default template. For example, 12 weeks and 1 day yield the plural weeks phrase
        // with 12 and the singular days phrase with 1.
        val result = String.format(Locale.getDefault(), resultModel.defaultResultText,
            String.format(Locale.getDefault(), activity.resources.getQuantityString(R.plurals.weeks_plurals,
                model.gestationWeeks), model.gestationWeeks),
            String.format(Locale.getDefault(), activity.resources.getQuantityString(R.plurals.days_plurals,
                model.gestationDays), model.gestationDays))
        resultModel.title = title
        resultModel.result = result
    }

    companion object {
        private const val RESULT_ID = "result"
    }
}
