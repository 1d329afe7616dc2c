/*
 * Drives a PSSI tool whose scoring runs in a Rhino JavaScript context held by this view model.
 * Construction enters a Rhino context, builds a standard global scope, initializes the scripts
 * through the tool manager and runs one answer-change pass keyed by the tool id. Every later
 * answer change runs the base handling, the script for that question and a visibility check, then
 * reattaches the e-mail listener. On click, that listener fills the action item's template with
 * the date, the score and four dropdown answers, logs an analytics event and opens a share
 * chooser.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.tool.JavaScriptCoreModel
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class PSSIViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?,
    toolManager: IToolsManager<*>
) :
    AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager),
    IJavaScriptable {
    /**
     * Non-null cast: the screen must contain an ActionItemViewModel under "sendMail", or
     * construction throws.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel
    override var globalScope: Scriptable
    override var rhinoJSContext: Context

    /**
     * Order matters: the action item must be assigned before onAnswerChanged runs, because that
     * call writes its listener. The Rhino context and scope must also exist before initJavaScript
     * and the first script run.
     */
    init {
        actionItemViewModelQuestion =
            itemViewModelsHashMap[QuestionIds.sendMail] as ActionItemViewModel
        // Rhino's Context.enter binds a context to the current thread.
        rhinoJSContext = Context.enter()
        // Creates a global scope holding the JavaScript standard built-ins.
        globalScope = rhinoJSContext.initStandardObjects()
        initJavaScript(activity, toolManager)
        onAnswerChanged(model.toolId)
        actionItemViewModelQuestion.actionItemClickListener =
            emailOnClickListener()
    }

    /**
     * Placeholders receive date, score, area, erythema, induration and desquamation in that order.
     * The score is "-" for -1, otherwise rounded to a whole number, so 7.5 becomes "8".
     */
    private fun createEmail(emailBody: String): String {
        return String.format(
            emailBody,
            currentTime,
            score,
            getDropdownAnswer(QuestionIds.area),
            getDropdownAnswer(QuestionIds.erythema),
            getDropdownAnswer(QuestionIds.induration),
            getDropdownAnswer(QuestionIds.desquamation)
        )
    }

    /**
     * The subject is read and the body built at click time from the action item's model.
     */
    private fun emailOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View ->
            val context = view.context
            val data = Intent(Intent.ACTION_SEND)
                .setData(Uri.parse("mailto:"))
                .setType("text/html")
            data.putExtra(
                Intent.EXTRA_SUBJECT,
                actionItemViewModelQuestion.model.emailSubject!!
            )
            val emailBody =
                createEmail(
                    actionItemViewModelQuestion.model.emailBody!!
                )
            // Single-argument fromHtml overload, paired with the raw HTML in EXTRA_HTML_TEXT.
            data.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(emailBody))
            data.putExtra(Intent.EXTRA_HTML_TEXT, emailBody)
            val parameters = HashMap<String, String>()
            parameters[context.getString(R.string.f_tool_id)] = model.toolId
            val event =
                SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), parameters)
            ToolAnalyticsSubject.getInstance().send(event)
            context.startActivity(Intent.createChooser(data, actionItemViewModelQuestion.model.emailSubject))
        }
    }

    /**
     * A fresh medium-style localized date in the default locale is produced on each read.
     */
    private val currentTime: String
        get() {
            return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
                .withLocale(Locale.getDefault())
                .format(LocalDate.now())
        }

    /**
     * The answer title is returned as-is when answered, and "-" otherwise.
     */
    private fun getDropdownAnswer(questionID: String): String {
        val dropdownQuestion =
            itemViewModelsHashMap[questionID] as DropdownQuestionViewModel
        return if ((dropdownQuestion.model as DropdownQuestion).isAnswered) (dropdownQuestion.model as DropdownQuestion).answerTitle else "-"
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either case yields "-".
     */
    private fun getLinkedAnswer(questionID: String): String {
        val toolLinkQuestionViewModel =
            itemViewModelsHashMap[questionID] as ToolLinkQuestionViewModel
        val linkedScore = toolLinkQuestionViewModel.linkedScore
        return if (TextUtils.isEmpty(linkedScore)) "-" else linkedScore!!
    }

    // A score of -1 means no result yet.
    private val score: String
        get() = if (-1.0 == model.score) "-" else String.format(
            Locale.getDefault(),
            "%.0f",
            model.score
        )

    /**
     * Falls back to "-" when the segmented answer title is null or empty, without checking
     * isAnswered.
     */
    private fun getSegmentedAnswer(questionID: String): String {
        val segmentedQuestionViewModel =
            itemViewModelsHashMap[questionID] as SegmentedQuestionViewModel
        val answerTitle = segmentedQuestionViewModel.model.answerTitle
        return if (TextUtils.isEmpty(answerTitle)) "-" else answerTitle!!
    }

    /**
     * The script for the changed question runs after the base update, so it sees the new answer
     * before visibility is rechecked.
     */
    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
        actionItemViewModelQuestion.actionItemClickListener =
            emailOnClickListener()
    }

    /**
     * These ids must match the keys in itemViewModelsHashMap used by the lookups above.
     */
    internal object QuestionIds {
        const val sendMail = "sendMail"
        const val desquamation = "desquamation"
        const val induration = "induration"
        const val erythema = "erythema"
        const val area = "area"
    }
}
