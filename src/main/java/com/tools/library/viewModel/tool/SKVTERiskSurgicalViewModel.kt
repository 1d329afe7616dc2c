/*
 * Builds the screen logic for a surgical VTE risk tool, adding e-mail sharing of the result and
 * the year-of-birth limits to the base tool view model. On construction it attaches a share
 * listener to the "email" action item and writes the year-of-birth hint and error text. When
 * clicked, the listener reads the current model, fills the e-mail subject and body, sends an
 * analytics event and opens a share chooser. The operation type leads the risk-factor list when
 * its value is above zero. Each answer change runs the base handling, then attaches a new
 * listener.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.data.model.tool.SKVTERiskSurgicalModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

class SKVTERiskSurgicalViewModel(
    activity: AppCompatActivity,
    model: SKVTERiskSurgicalModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<SKVTERiskSurgicalModel>(activity, model, resultBarModel, fragmentManager) {

    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        // The base constructor has already built the item map; a missing "email" key or another
        // item type makes this cast throw.
        actionItemViewModelQuestion = itemViewModelsHashMap["email"] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
        formatHintAndErrorText()
    }

    // Shares the result by e-mail and reports the share to analytics
    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->

            val context = view.context
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.type = "text/html"
            // `!!` throws if the subject template or the point total is null.
            val subject = String.format(Locale.getDefault(), actionItemViewModelQuestion.model.emailSubject!!, Formatters.integerFormatter(model.sumOfPoints()!!))
            intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            val emailBody = createEmail(actionItemViewModelQuestion.model.emailBody!!)
            // A plain-text version converted from the HTML goes in the text extra, and the raw
            // HTML goes in the HTML extra.
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBody))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, emailBody)

            val params: HashMap<String?, String?> = HashMap()
            params[context.getString(R.string.f_tool_id)] = model.toolId
            val sendToolAnalyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), params)
            // The event carries the tool id and is sent before the chooser opens, even if the user
            // cancels.
            ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent)

            context.startActivity(Intent.createChooser(intent, subject))
        }
    }

    /**
     * Fills the body template in order with the year-of-birth points, BMI, risk factors, total
     * score and visible risk-category title.
     */
    fun createEmail(email: String): String {
        val bmi =   Formatters.variableDoubleFormatter(model.bmi!!)

        val totalScore = Formatters.integerFormatter(model.sumOfPoints()!!)

        var riskFactors = ""
        // An operation type whose value is above zero starts the list, e.g. value 2.0 titled "X"
        // gives "X<br>"; 0.0 or less adds nothing.
        if (model.operationType.value > 0.0) riskFactors = "" + model.operationType.answerTitle + "<br>"

        model.vteSection.getSectionQuestionsMap().values
            .forEach {
                // Each yes/no question answered "yes" adds its title and "<br>" after any
                // operation entry.
                if (it is YesNoQuestion)
                    if (it.answerId == "yes")
                        riskFactors = riskFactors + it.title + "<br>"
            }

        // The "noKnownRisks" text is used only when neither the operation type nor any "yes"
        // answer added an entry.
        if (riskFactors.isEmpty()) riskFactors = model.answerAll.getResultFromHashMap("noKnownRisks")

        // `first()` throws when every result item is hidden, and the cast throws if the first
        // visible item is not a result item.
        val riskCategory =  model.resultSection.getSectionQuestionsMap().values.filter { !it.isHidden }.first() as ResultItemModel

        // Body placeholders: year-of-birth points, BMI, risk factors, total score, risk category
        val formatArgs: Array<Any?> = arrayOf( model.yearOfBirth.points!!.toInt().toString(),StringUtil.formatDecimal(bmi), riskFactors,StringUtil.formatInt(totalScore), riskCategory.title)

        return String.format(Locale.getDefault(), email, *formatArgs)


    }


    fun formatHintAndErrorText() {
        // Limits lose their fraction, so 1900.0 is shown as "1900"; a null limit appears as
        // "null".
        model.yearOfBirth.errorText = activity.getString(R.string.number_question_outside_limit, model.yearOfBirth.minValue?.toInt().toString(), model.yearOfBirth.maxValue?.toInt().toString())
        val numberQuestionViewModel = itemViewModelsHashMap["yearOfBirth"] as NumberQuestionViewModel

        numberQuestionViewModel.setHint(String.format(Locale.getDefault(), "%s–%s", model.yearOfBirth.minValue?.toInt(), model.yearOfBirth.maxValue?.toInt()))

    }


    override fun onAnswerChanged(questionID: String) {

        super.onAnswerChanged(questionID)
        // The base handling runs first, then a new share listener replaces the old one.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }
}
