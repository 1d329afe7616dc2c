/*
 * Evaluates this tool's answers through a Rhino JavaScript context and lets the user share the
 * result by email. At construction it finds the "sendMail" action item, attaches a click listener,
 * prepares the script engine through initJavaScript and runs one evaluation pass. Each answer
 * change goes through the base class, then runJavaScript, then checkArrayVisiblilityDifference,
 * and the email listener is assigned again. On click, the listener fills the action item's body
 * template with the date, the model score and twenty linked answers, sends an analytics event and
 * opens a chooser.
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

class NAPSIViewModel(activity: AppCompatActivity, model: JavaScriptCoreModel, resultBarModel: ResultBarModel?,
                     fragmentManager: FragmentManager?, toolManager : IToolsManager<*>) :
    AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager), IJavaScriptable {
    /**
     * The cast throws if the item map has no entry under sendMail or that entry is another view
     * model type, so the tool definition must contain this action item.
     */
    private var actionItemViewModelQuestion: ActionItemViewModel =
            itemViewModelsHashMap[sendMail] as ActionItemViewModel
    /**
     * Context.enter() binds a Rhino context to the current thread, and globalScope is built from
     * it; Kotlin runs property initializers in declaration order, so these two lines must stay in
     * this order and before the init block.
     */
    override var rhinoJSContext: Context = Context.enter()
    override var globalScope: Scriptable = rhinoJSContext.initStandardObjects()

    init {
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
        // initJavaScript must run before onAnswerChanged, because that call evaluates the script
        // through runJavaScript.
        initJavaScript(activity, toolManager)
        // The empty question id triggers a first evaluation so results are filled in before the
        // user answers anything.
        onAnswerChanged("")
    }

    override fun onAnswerChanged(questionID: String) {
        super.onAnswerChanged(questionID)
        runJavaScript(questionID)
        checkArrayVisiblilityDifference(questionID)
        // The listener reads the subject, body and answers when it is clicked, not when it is
        // created, so the email always reflects the state at click time.
        actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
    }

    private fun emailOnClickListener() : View.OnClickListener {
        return View.OnClickListener { view ->
            val context = view.context

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.type = "text/html"
            // The !! throws NullPointerException on click if the action item has no subject; the
            // body on the next line behaves the same way.
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)

            val emailBody = actionItemViewModelQuestion.model.emailBody!!

            val email = createEmail(emailBody)
            // The text extra carries the HTML converted by StringUtil.fromHtml, and the HTML extra
            // carries the raw markup for mail apps that render it.
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(email))
            emailIntent.putExtra(Intent.EXTRA_HTML_TEXT, email)

            val attributes = HashMap<String, String>()
            // The analytics key comes from a string resource and the value is the tool's id.
            attributes[context.getString(R.string.f_tool_id)] = model.toolId
            val event = SendToolAnalyticsEvent(context.getString(R.string.f_tool_result_share), attributes)
            ToolAnalyticsSubject.getInstance().send(event)

            context.startActivity(Intent.createChooser(emailIntent, actionItemViewModelQuestion.model.emailSubject))
        }
    }

    private fun getCurrentTime() : String {
        val currentDate = LocalDate.now()
        // Only the date is formatted, in the device's default locale using the MEDIUM style.
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()).format(currentDate)
    }

    private fun getScore() : String {
        val score = model.score

        // A score of -1.0 means no score and shows as "-"; otherwise %.0f rounds half up, so 12.4
        // gives "12" and 12.6 gives "13".
        return if (score != -1.0) {
            String.format(Locale.getDefault(), "%.0f", score)
        } else {
            "-"
        }
    }

    /**
     * The template receives 22 positional arguments: the date, the score, ten finger answers (left
     * thumb to little, then right), then ten toe answers (left first to fifth, then right). A
     * placeholder beyond these throws MissingFormatArgumentException, and unused arguments are
     * ignored.
     */
    private fun createEmail(emailBody: String) : String {
        return String.format(emailBody,
                getCurrentTime(),
                getScore(),
                getLinkedAnswer(leftThumb),
                getLinkedAnswer(leftIndex),
                getLinkedAnswer(leftMiddle),
                getLinkedAnswer(leftRing),
                getLinkedAnswer(leftLittle),
                getLinkedAnswer(rightThumb),
                getLinkedAnswer(rightIndex),
                getLinkedAnswer(rightMiddle),
                getLinkedAnswer(rightRing),
                getLinkedAnswer(rightLittle),
                getLinkedAnswer(leftFirstToe),
                getLinkedAnswer(leftSecondToe),
                getLinkedAnswer(leftThirdToe),
                getLinkedAnswer(leftFourthToe),
                getLinkedAnswer(leftFifthToe),
                getLinkedAnswer(rightFirstToe),
                getLinkedAnswer(rightSecondToe),
                getLinkedAnswer(rightThirdToe),
                getLinkedAnswer(rightFourthToe),
                getLinkedAnswer(rightFifthToe)
        )
    }

    private fun getDropdownAnswer(questionID: String) : String {
        // The cast throws if the id is not mapped to a DropdownQuestionViewModel.
        val dropdownQuestionViewModel = itemViewModelsHashMap[questionID] as DropdownQuestionViewModel

        // Answer index 0 is treated as no selection and shows as "-".
        return if(( dropdownQuestionViewModel.model as DropdownQuestion).answerIndex.toInt() == 0) {
            "-"
        } else {
            (dropdownQuestionViewModel.model as DropdownQuestion).answerTitle
        }
    }

    private fun getLinkedAnswer(questionID: String) : String {
        // Both a null and an empty linked score give "-"; the cast throws if the question is not a
        // tool link question.
        val linkedScore =(itemViewModelsHashMap[questionID] as ToolLinkQuestionViewModel).linkedScore

        return if (TextUtils.isEmpty(linkedScore)) {
            "-"
        } else {
            linkedScore!!
        }
    }

    private fun getSegmentedAnswer(questionID: String) : String {
        // A null or empty segment title gives "-", so the email shows a dash for every unanswered
        // question.
        val answerTitle = (itemViewModelsHashMap[questionID] as SegmentedQuestionViewModel).model.answerTitle

        return if (TextUtils.isEmpty(answerTitle)) {
            "-"
        } else {
            answerTitle!!
        }
    }

    /**
     * These ids are the keys of itemViewModelsHashMap; sendMail names the share action and the
     * rest name question items.
     */
    companion object {
        const val sendMail =                "sendMail"

        const val leftThumb =               "leftThumb"
        const val leftHand =                "leftHand"
        const val leftFoot =                "leftFoot"
        const val leftIndex =              "leftIndex"
        const val leftMiddle =             "leftMiddle"
        const val leftRing =                "leftRing"
        const val leftLittle =             "leftLittle"
        const val leftFirstToe = "leftFirstToe"
        const val leftSecondToe = "leftSecondToe"
        const val leftThirdToe = "leftThirdToe"
        const val leftFourthToe = "leftFourthToe"
        const val leftFifthToe = "leftFifthToe"

        const val rightThumb =              "rightThumb"
        const val rightHand =              "rightHand"
        const val rightFoot =                "rightFoot"
        const val rightIndex =              "rightIndex"
        const val rightMiddle =             "rightMiddle"
        const val rightRing =                "rightRing"
        const val rightLittle =             "rightLittle"
        const val rightFirstToe = "rightFirstToe"
        const val rightSecondToe = "rightSecondToe"
        const val rightThirdToe = "rightThirdToe"
        const val rightFourthToe = "rightFourthToe"
        const val rightFifthToe = "rightFifthToe"

        const val nailPsoriasisRightHand =    "nailPsoriasisRightHand"
        const val nailPsoriasisLeftHand =     "nailPsoriasisLeftHand"
        const val nailPsoriasisRightFoot =    "nailPsoriasisRightFoot"
        const val nailPsoriasisLeftFoot =     "nailPsoriasisLeftFoot"
    }
}
