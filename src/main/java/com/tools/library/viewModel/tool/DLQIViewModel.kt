/*
 * Drives a questionnaire screen whose result bar starts at the answer-all prompt and refreshes on
 * each answer, and whose email action item shares the answers. A click fills the item's body
 * template with today's date, eleven dropdown answers and the result, logs a share analytics
 * event, and opens the system chooser. The click listener is built again after every answer
 * change.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel

import java.time.LocalDate
import java.util.HashMap
import java.util.Locale

class DLQIViewModel(
    activity: AppCompatActivity,
    model: DefaultToolModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fragmentManager) {
    /**
     * Looked up under the EMAIL key at construction; the cast throws if that entry is missing or
     * is not an action item, so the tool definition must contain one.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel =
        itemViewModelsHashMap[EMAIL] as ActionItemViewModel

    init {
        resultBarModel!!.setResultFromID(ANSWER_ALL)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }


    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { v ->
            val context = v.context
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")

            intent.type = "text/html"
            // Subject and body are force-unwrapped, so a click throws if the action item lacks
            // either.
            intent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
            val emailBody = actionItemViewModelQuestion.model.emailBody!!
            val htmlMessage = createEmail(emailBody)
            // Both a text rendering and the raw HTML are attached, letting the receiving app use
            // either one.
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(htmlMessage))
            intent.putExtra(Intent.EXTRA_HTML_TEXT, htmlMessage)
            val extras: MutableMap<String, String?> = HashMap()
            extras[context.getString(R.string.f_tool_id)] = model.toolId
            val sendToolAnalyticsEvent = SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share),
                extras
            )
            ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent)

            context.startActivity(Intent.createChooser(intent, actionItemViewModelQuestion.model.emailSubject))
        }
    }

    private fun getCurrentTime(): String {
        val date = LocalDate.now()
        return DateQuestion.formatLocalDate(date)
    }

    private fun getDropdownAnswer(questionID: String): String? {
        val model =
            itemViewModelsHashMap[questionID] as DropdownQuestionViewModel
        // Index 0 is reported as the tool's no-answer text rather than as an option title, so an
        // unanswered itch question prints that placeholder.
        return if ((model.model as DropdownQuestion).answerIndex == 0) {
            this.model.getText(NO_ANSWER).title
        } else {
            (model.model as DropdownQuestion).answerTitle
        }
    }

    private fun getResultAnswerString(): String {
        // Gives the band title followed by the score in parentheses; a title X with score 7
        // becomes X (7).
        return String.format(Locale.getDefault(), "%s (%s)", resultBarModel!!.title, resultBarModel.getScore())
    }

    /**
     * The body is the format string and takes thirteen positional arguments: the date, then the
     * eleven dropdown answers in the order listed, then the result string. Its placeholders must
     * follow that order.
     */
    fun createEmail(emailBody: String): String {
        return String.format(
            emailBody,
            getCurrentTime(),
            getDropdownAnswer(ITCH),
            getDropdownAnswer(EMBARRASSED),
            getDropdownAnswer(SHOPPING),
            getDropdownAnswer(DRESSING),
            getDropdownAnswer(ACTIVITY),
            getDropdownAnswer(SPORT),
            getDropdownAnswer(WORK_STUDY),
            getDropdownAnswer(WORK_STUDY_NO),
            getDropdownAnswer(RELATIONSHIP),
            getDropdownAnswer(SEX),
            getDropdownAnswer(TIME),
            getResultAnswerString()
        )
    }

    override fun onAnswerChanged(questionID: String) {
        // The result bar is refreshed first, so getResultAnswerString reads the newest title and
        // score the next time the email is built.
        updateResultBar()
        checkArrayVisiblilityDifference(questionID)

        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    companion object {
        const val EMAIL = "sendMail"
        const val ANSWER_ALL = "answerAll"
        const val NO_ANSWER = "noAnswerPlaceholder"
        const val ITCH = "itch"
        const val EMBARRASSED = "embarrassed"
        const val SHOPPING = "shopping"
        const val DRESSING = "dressing"
        const val ACTIVITY = "activity"
        const val SPORT = "sport"
        const val WORK_STUDY = "workStudy"
        const val WORK_STUDY_NO = "workStudyNo"
        const val SEX = "sex"
        const val TIME = "time"
        const val RELATIONSHIP = "relationship"
    }
}
