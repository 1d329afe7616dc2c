/*
 * Runs a questionnaire tool whose scoring happens in a Rhino JavaScript scope, and lets the user
 * e-mail the current answers. Each answer change goes through the base handler, then runJavaScript
 * for that question, and then re-attaches the e-mail listener to the item stored under EMAIL. On
 * click, the listener fills the e-mail body template with the time, the score and the answer
 * titles found by the companion keys. It then logs a share event and opens a chooser. The e-mail
 * item must be looked up before the second init block, because that block calls onAnswerChanged.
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity
import org.mozilla.javascript.Context
import org.mozilla.javascript.Scriptable

class IPSSViewModel(
    activity: AppCompatActivity,
    model: JavaScriptCoreModel,
    resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?,
    toolManager: IToolsManager<*>
) : AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable {

    /**
     * Item IDs looked up in itemViewModelsHashMap; the seven segmented keys and QUALITY_OF_LIFE
     * feed the e-mail in the order of createEmail's arguments.
     */
    companion object {
        const val EMAIL = "sendMail"

        const val INCOMPLETE_BLADDER = "incompleteBladder"
        const val FREQUENCY = "frequency"
        const val INTERUPTIONS = "interuptions"
        const val CONSTANT_URGE = "constantUrge"
        const val WEAK_STREAM = "weakStream"
        const val STRAINING = "straining"
        const val NOCTURIA = "nocturia"
        const val QUALITY_OF_LIFE = "qualityOfLife"
    }

    private val actionItemViewModelQuestion: ActionItemViewModel

    init {
        // The cast throws if nothing is stored under EMAIL or if the item is not an
        // ActionItemViewModel, so the tool cannot be built without the e-mail action.
        actionItemViewModelQuestion = itemViewModelsHashMap[EMAIL] as ActionItemViewModel
    }

    // Shares the filled-in result e-mail and reports the share to analytics
    private val emailOnClickListener: View.OnClickListener
        get() = View.OnClickListener { view ->
            val context = view.context
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"

            // A null subject here, or a null body on the next call, throws before anything is
            // logged or sent.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)

            val result = createEmail(actionItemViewModelQuestion.model.emailBody!!)

            // The plain-text extra gets the HTML as rendered by StringUtil, while the HTML extra
            // keeps the markup for apps that read it.
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(result))
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, result)

            val map: HashMap<String, String> = HashMap()
            map[context.getString(R.string.f_tool_id)] = model.toolId
            ToolAnalyticsSubject.getInstance().send(
                SendToolAnalyticsEvent(
                    context
                        .getString(R.string.f_tool_result_share),
                    map
                )
            )

            context.startActivity(Intent.createChooser(emailIntent, actionItemViewModelQuestion.model.emailSubject))
        }

    private fun createEmail(body: String): String {
        // The body is itself the format string: its placeholders take, in order, the time, the
        // score, the seven segmented answers and the quality-of-life answer, formatted in the
        // default locale.
        val result: String = String.format(
            body,
            currentTime, getScore(),
            getSegmentedAnswer(INCOMPLETE_BLADDER),
            getSegmentedAnswer(FREQUENCY),
            getSegmentedAnswer(INTERUPTIONS),
            getSegmentedAnswer(CONSTANT_URGE),
            getSegmentedAnswer(WEAK_STREAM),
            getSegmentedAnswer(STRAINING),
            getSegmentedAnswer(NOCTURIA),
            getDropdownAnswer(QUALITY_OF_LIFE)
        )
        return result
    }

    private val currentTime: String
        private get() {
            // Gives the default-locale date followed by a 24-hour time, such as the date then ",
            // 09:05"; the clock is read twice, once for each part.
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            return DateFormat.getDateInstance().format(Calendar.getInstance().time).toString() + ", " + sdf.format(Calendar.getInstance().time)
        }

    private fun getScore(): String {
        // -1.0 means no score; otherwise the score is rounded to a whole number and followed by
        // the result bar title, so 7.5 with title T gives "8 (T)".
        return if (-1.0 != model.score) {
            String.format(
                Locale.getDefault(),
                "%.0f (%s)", model.score,
                resultBarModel!!.title
            )
        } else {
            "-"
        }
    }

    private fun getSegmentedAnswer(questionID: String): String {
        val segmentedQuestionViewModel = itemViewModelsHashMap[questionID] as SegmentedQuestionViewModel
        val title: String? = segmentedQuestionViewModel.model.answerTitle
        // A null or empty answer title shows as "-".
        return if (TextUtils.isEmpty(title)) "-" else title!!
    }

    private fun getDropdownAnswer(questionID: String): String? {
        val dropdownQuestionViewModel = itemViewModelsHashMap[questionID] as DropdownQuestionViewModel
        // Index 0 counts as no answer and shows "-".
        return if ((dropdownQuestionViewModel.model as DropdownQuestion).answerIndex.toInt() == 0) {
            "-"
        } else {
            (dropdownQuestionViewModel.model as DropdownQuestion).answerTitle
        }
    }

    ///JavaScript
    override var rhinoJSContext: Context // Rhino JS context

    override var globalScope: Scriptable // Javascript scope

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        // Re-attached after every answer; the listener reads the answers only when clicked, so the
        // e-mail reflects the state at click time.
        actionItemViewModelQuestion.actionItemClickListener =
            emailOnClickListener
    }

    init {
        // Context.enter binds a Rhino context to the current thread, and initStandardObjects gives
        // the scope the standard JavaScript globals; both must exist before initJavaScript and the
        // first onAnswerChanged.
        rhinoJSContext = Context.enter()
        globalScope = rhinoJSContext.initStandardObjects()
        initJavaScript(activity, toolManager)
        // Runs the script once with the tool ID so a result exists before any answer is given.
        onAnswerChanged(model.toolId)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener
    }
}
