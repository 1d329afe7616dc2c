/*
 * Shows the itch and sleeplessness values in the result bar and shares them by email. The base
 * class handles each answer change first; once the model reports every question answered, the
 * "result" entry's title serves as a format template for the bar title. The share action's
 * listener is assigned again after each change and builds the email from the same two values plus
 * the current date.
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
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.NRSforADModel
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import java.time.LocalDate
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

class NRSforADViewModel(activity: AppCompatActivity, model: NRSforADModel, resultBarModel: ResultBarModel?,
                        fragmentManager: FragmentManager?) :
        AbstractToolViewModel2<NRSforADModel>(activity, model, resultBarModel, fragmentManager) {
    /**
     * Assigned in the init block; the cast there throws if no item is stored under "share".
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        actionItemViewModelQuestion = itemViewModelsHashMap["share"] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)

        // Until every question is answered, the bar title is left as it is.
        if (model.allQuestionsAnswered()) {
            val format = Locale.getDefault()
            val result = resultBarModel
                    ?.getResultFromID("result")
            // The !! throws if there is no result bar or no result with id "result". The stored
            // entry's title is used as the template, and the formatted text goes to the bar's own
            // title.
            val title = result!!.title
            resultBarModel
                    .title = String.format(format, title,
                    Formatters.formatDecimal(model.itch.value.toDouble()),
                    Formatters.formatDecimal(model.sleeplessness.value.toDouble())
            )
        }
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view.context

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"
            // The !! throws on click if the share item has no subject; the body and the chooser
            // title below behave the same way.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)

            val emailBody = actionItemViewModelQuestion.model.emailBody!!

            val email = createEmail(emailBody)
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(email))
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, email)


            val attributes = HashMap<String, String>()
            attributes[context.getString(R.string.f_tool_id)] = model.toolId
            val event = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), attributes)
            ToolAnalyticsSubject.getInstance().send(event)

            val emailTitle = actionItemViewModelQuestion.model.emailSubject!!
            context.startActivity(Intent.createChooser(emailIntent, emailTitle))
        }
    }

    /**
     * Computed on each read, so an email composed later carries that day's date.
     */
    private val currentDate: String
        get() {
            val currentDate = LocalDate.now()
            return DateQuestion.formatLocalDate(currentDate)
        }

    /**
     * The template receives three positional arguments: the date, the itch value and the
     * sleeplessness value, both formatted the same way as in the result bar title.
     */
    fun createEmail(emailBody: String): String {
        return String.format(emailBody,
                currentDate,
                Formatters.formatDecimal(model.itch.value.toDouble()),
                Formatters.formatDecimal(model.sleeplessness.value.toDouble())
        )
    }
}
