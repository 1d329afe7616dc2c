/*
 * Keeps the result bar and question visibility in sync with the answers, and wires the "sendMail"
 * action item to send a single HTML email of the questionnaire. The body template is filled with
 * today's date, then the title and chosen answer of each of seven dropdown questions, then the
 * result title and score. The dropdown view models are found in the inherited item map under the
 * key constants in the companion. Unlike the other tools, init does not run onAnswerChanged; it
 * only attaches the listener.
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
import com.tools.library.data.model.tool.DefaultToolModel
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import java.time.LocalDate
import java.util.HashMap

class GAD7ViewModel(
        activity: AppCompatActivity,
        model: DefaultToolModel,
        resultBarModel: ResultBarModel?,
        fragmentManager: FragmentManager?
) : AbstractToolViewModel2<DefaultToolModel>(activity, model, resultBarModel, fragmentManager) {

    /**
     * Set once in init; a missing or differently typed "sendMail" entry makes the cast throw
     * during construction.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel

    init {
        actionItemViewModelQuestion = itemViewModelsHashMap[EMAIL] as ActionItemViewModel
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    override fun onAnswerChanged(questionID: String) {
        // The result bar is updated before visibility is rechecked, and the listener is then
        // reattached.
        updateResultBar()
        checkArrayVisiblilityDifference(questionID)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    /**
     * Uses DateQuestion's formatter, so the date in the email matches how date questions are
     * shown.
     */
    private fun getCurrentTime(): String {
        return DateQuestion.formatLocalDate(LocalDate.now())
    }

    /**
     * Throws if the id is not a dropdown in the map; an unanswered dropdown gives null, which a %s
     * placeholder prints as "null".
     */
    private fun getDropdownAnswer(questionID: String): String? {
        return (itemViewModelsHashMap[questionID] as DropdownQuestionViewModel).model.answerTitle
    }

    private fun getDropdownTitle(questionID: String): String {
        return (itemViewModelsHashMap[questionID] as DropdownQuestionViewModel).model.title.toString()
    }

    /**
     * Passes 17 arguments in a fixed order: date, seven title and answer pairs from nervousness to
     * anxiety, then result title and score, so the template's placeholders must follow that order.
     */
    fun createEmail(emailBody: String): String {
        return emailBody.format(getCurrentTime(), getDropdownTitle(NERVOUSNESS), getDropdownAnswer(NERVOUSNESS),
                getDropdownTitle(INABILITY), getDropdownAnswer(INABILITY),
                getDropdownTitle(WORRY), getDropdownAnswer(WORRY),
                getDropdownTitle(RELAXATION), getDropdownAnswer(RELAXATION),
                getDropdownTitle(DISTRESS), getDropdownAnswer(DISTRESS),
                getDropdownTitle(IRRITABILITY), getDropdownAnswer(IRRITABILITY),
                getDropdownTitle(ANXIETY), getDropdownAnswer(ANXIETY),
                resultBarModel?.title, resultBarModel?.getScore())
    }

    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view -> sendEmail(this, view) }
    }

    companion object {
        /**
         * Keys into the item map for the seven dropdown questions used in the email.
         */
        const val NERVOUSNESS = "nervousness"
        const val INABILITY = "inability"
        const val WORRY = "worry"
        const val RELAXATION = "relaxation"
        const val DISTRESS = "distress"
        const val IRRITABILITY = "irritability"
        const val ANXIETY = "anxiety"
        const val EMAIL = "sendMail"

        private fun sendEmail(model: GAD7ViewModel, view: View) {
            val context = view.context
            // Plain ACTION_SEND because this email carries no attachment.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, model.actionItemViewModelQuestion.model.emailSubject!!)
            val mailBody = model.createEmail(model.actionItemViewModelQuestion.model.emailBody!!)
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(mailBody))
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, mailBody)
            val logEventAttributes: MutableMap<String?, String?> = HashMap()
            logEventAttributes[context.getString(R.string.f_tool_id)] = model.model.toolId
            val sendToolAnalyticsEvent = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), logEventAttributes)
            ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent)
            context.startActivity(Intent.createChooser(emailIntent, model.actionItemViewModelQuestion.model.emailSubject))
        }
    }
}
