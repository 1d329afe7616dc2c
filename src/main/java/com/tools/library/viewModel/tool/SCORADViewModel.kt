/*
 * Runs the SCORAD tool through an embedded Rhino JavaScript runtime and lets the user share the
 * result by email. Construction opens a Rhino context and standard scope, fetches the "sendMail"
 * action item, sets up the JavaScript side, computes a first result and attaches the share
 * listener. Each answer change pushes the changed item to JavaScript, recomputes visibility, the
 * radio group and the result bar, and rebuilds the listener. The email body is a format string
 * filled from the current result and answer titles.
 */
package com.tools.library.viewModel.tool

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.ResultBarModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.tool.SCORADModel
import com.tools.library.retrofit.ExportResultCalculation
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.item.ActionItemViewModel
import com.tools.library.viewModel.javascript.IJavaScriptable
import com.tools.library.viewModel.javascript.JSQuestion
import java.time.LocalDate
import java.util.HashMap
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity
import org.mozilla.javascript.Context
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.Scriptable

class SCORADViewModel(
    activity: AppCompatActivity,
    model: SCORADModel, resultBarModel: ResultBarModel?,
    fragmentManager: FragmentManager?,
    toolManager: IToolsManager<*>
) : AbstractToolViewModel2<SCORADModel>(activity, model, resultBarModel, fragmentManager), DefaultLifecycleObserver, IJavaScriptable {

    /**
     * The Rhino context is entered on the constructing thread, and onDestroy exits it, so the two
     * calls must stay paired.
     */
    override var rhinoJSContext: Context
    /**
     * This scope holds the standard JavaScript objects and is created from the context above.
     */
    override var globalScope: Scriptable

    /**
     * This is the action item whose click opens the share chooser; its model supplies the email
     * subject and the body format string.
     */
    private val actionItemViewModelQuestion: ActionItemViewModel

    init {
        rhinoJSContext = Context.enter()
        globalScope = rhinoJSContext.initStandardObjects()
        // The cast throws if there is no "sendMail" item or it is not an ActionItemViewModel, so
        // the item list must hold one.
        actionItemViewModelQuestion = itemViewModelsHashMap["sendMail"] as ActionItemViewModel

        initJavaScript(activity, toolManager)
        updateJSQuestions()
        // The tool ID passed as question ID yields a first result before any answer is given.
        onAnswerChanged(model.toolId)
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // This leaves the Rhino context entered in init. Rhino ties a context to its thread, so
        // this must run on the thread that built the view model.
        Context.exit()
    }

    private fun emailOnClickListener(): View.OnClickListener {
        // The subject, body and answers are read when the item is clicked, not when the listener
        // is built. A null subject or body throws at click time.
        return View.OnClickListener { view ->
            val context = view.context

            val intent = Intent(Intent.ACTION_SEND).apply {
                data = Uri.parse("mailto:")
                type = "text/html"

                putExtra(
                    Intent.EXTRA_SUBJECT,
                    actionItemViewModelQuestion.model.emailSubject!!
                )

                val body = actionItemViewModelQuestion.model.emailBody!!

                val email = createEmail(body)

                // Plain-text mail apps get the HTML converted by StringUtil.fromHtml, while apps
                // reading EXTRA_HTML_TEXT get the markup unchanged.
                putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(email))
                putExtra(Intent.EXTRA_HTML_TEXT, email)
            }

            // Analytics => send event
            val params = HashMap<String, String>()
            params[context.getString(R.string.f_tool_id)] = model.toolId
            // A share event carrying the tool ID is sent on every click, before the chooser opens,
            // whether or not an app is then picked.
            val event = SendToolAnalyticsEvent(
                context.getString(R.string.f_tool_result_share), params
            )
            ToolAnalyticsSubject.getInstance().send(event)
            val title = actionItemViewModelQuestion.model.emailSubject!!
            context.startActivity(Intent.createChooser(intent, title))
        }
    }

    private val currentDate: String
        get() {
            // The date is evaluated on each access, so a mail composed after midnight carries the
            // new day. LocalDate.now uses the system default time zone.
            val date = LocalDate.now()
            return DateQuestion.formatLocalDate(date)
        }

    fun createEmail(body: String): String {
        // The order here is the format argument order: date, result, eight region answers from
        // headNeck to genitals, six from erythema to dryness, then itch and sleeplessness, 18
        // values in all.
        val placeholder = arrayOf(
            currentDate,
            model.currentResult.result,
            model.headNeck.answerTitle,
            model.upperLeft.answerTitle,
            model.upperRight.answerTitle,
            model.lowerLeft.answerTitle,
            model.lowerRight.answerTitle,
            model.trunk.answerTitle,
            model.back.answerTitle,
            model.genitals.answerTitle,
            model.erythema.answerTitle,
            model.edema.answerTitle,
            model.oozing.answerTitle,
            model.excoriation.answerTitle,
            model.lichenification.answerTitle,
            model.dryness.answerTitle,
            model.itch.answerTitle,
            model.sleeplessness.answerTitle
        )

        // String.format uses the default locale and fills plain %s markers in the order above. For
        // example, "%s: %s" gives the date, then the result. A marker past the 18th throws
        // MissingFormatArgumentException.
        return String.format(
            body,
            *placeholder
        )
    }

    override fun onAnswerChanged(questionID: String) {
        // The changed item is pushed to the JavaScript side before visibility, the radio group and
        // the result bar are recomputed.
        updateJSQuestion(model.getItem(questionID))

        updateSectionVisibility()
        updateQuestionVisibility()

        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
        controlRadioGroup(questionID)
        checkArrayVisiblilityDifference(questionID)

        updateResultBar()
    }

    /**
     * This override and every one below forward to the inherited implementation with their
     * arguments unchanged, adding no behaviour of their own.
     */
    override fun actionResolver(name: String?, vararg args: Any?) {
        super.actionResolver(name, *args)
    }

    override fun addLocaleQuestion(locale: Locale) {
        super.addLocaleQuestion(locale)
    }

    override fun createJSQuestion(model: IItemModel): JSQuestion {
        return super.createJSQuestion(model)
    }

    override fun createListOfArgumentsFromFormattingParams(params: ArrayList<IJavaScriptable.FormattingParams>): ArrayList<String>? {
        return super.createListOfArgumentsFromFormattingParams(params)
    }

    override fun formatTexts() {
        super.formatTexts()
    }

    override fun function(fnName: String, args: Array<Any?>?): Any? {
        return super.function(fnName, args)
    }

    override fun getToolExportAnswers(): NativeObject {
        return super.getToolExportAnswers()
    }

    override fun getToolExportCalculation(): ExportResultCalculation {
        return super.getToolExportCalculation()
    }

    override val viewModel: AbstractToolViewModel2<*>?
        get() = super.viewModel

    override fun initJavaScript(context: android.content.Context, toolManager: IToolsManager<*>) {
        super.initJavaScript(context, toolManager)
    }

    override fun isExportResultsEnabled(): Boolean {
        return super.isExportResultsEnabled()
    }

    override fun isJSObjectAvailable(fnName: String): Boolean {
        return super.isJSObjectAvailable(fnName)
    }

    override fun resultFormatter(resultMap: HashMap<String, IJavaScriptable.QuestionParams>) {
        super.resultFormatter(resultMap)
    }

    override fun runJavaScript(script: String) {
        super.runJavaScript(script)
    }

    override fun setExportResultButtonState() {
        super.setExportResultButtonState()
    }

    override fun toolScore() {
        super.toolScore()
    }

    override fun updateJSQuestion(q: IItemModel?) {
        super.updateJSQuestion(q)
    }

    override fun updateJSQuestions() {
        super.updateJSQuestions()
    }

    override fun updateQuestionVisibility(): java.util.ArrayList<com.tools.library.data.model.question.AbstractQuestionModel>? {
        return super.updateQuestionVisibility()
    }

    override fun updateSectionVisibility(): java.util.ArrayList<com.tools.library.data.model.question.AbstractQuestionModel>? {
        return super.updateSectionVisibility()
    }

    override fun updateVisibility(
        visibility: List<AbstractQuestionModel>?,
        nullIndex: Int
    ): List<AbstractQuestionModel>? {
        return super.updateVisibility(visibility, nullIndex)
    }
}
