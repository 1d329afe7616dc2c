/*
 * Runs a questionnaire tool whose logic lives in an embedded Rhino JavaScript engine, and turns
 * its send-mail action item into an email share. Construction looks up the action item, opens a
 * Rhino context and scope, installs the click listener, loads the script and runs one answer pass.
 * Each later answer change reruns the script and re-checks visibility. A click fills the item's
 * HTML email template from today's date, the result bar score and four linked-tool scores, logs a
 * share event and opens the system chooser.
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

class ESIFViewModel(
	activity: AppCompatActivity,
	model: JavaScriptCoreModel,
	resultBarModel: ResultBarModel?,
	fragmentManager: FragmentManager?,
	toolManager: IToolsManager<*>) :
	AbstractToolViewModel2<JavaScriptCoreModel>(activity, model, resultBarModel, fragmentManager),
	IJavaScriptable {

	/**
	 * Keys into itemViewModelsHashMap: the four linked-tool question items whose scores fill the
	 * email, and the action item that sends it.
	 */
	companion object {
		const val leftPalm = "leftPalm"
		const val rightPalm = "rightPalm"
		const val leftSole = "leftSole"
		const val rightSole = "rightSole"
		const val sendMail = "sendMail"
	}

	private lateinit var actionItemViewModelQuestion: ActionItemViewModel

	override lateinit var rhinoJSContext: Context
	override lateinit var globalScope: Scriptable

	init {
		actionItemViewModelQuestion = itemViewModelsHashMap[sendMail] as ActionItemViewModel
		// The context and scope are assigned before initJavaScript so both lateinit properties are
		// set before any script work; the empty id then runs the script once for the starting
		// answers.
		rhinoJSContext = Context.enter()
		globalScope = rhinoJSContext.initStandardObjects()
		actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
		initJavaScript(activity, toolManager)

		onAnswerChanged("")
	}

	private fun emailOnClickListener(): View.OnClickListener {
		return View.OnClickListener { view ->
			with(view.context) {
				val intent = Intent(Intent.ACTION_SEND)
				intent.data = Uri.parse("mailto:")
				intent.type = "text/html"
				intent.putExtra(Intent.EXTRA_SUBJECT, actionItemViewModelQuestion.model.emailSubject!!)
				val result = createEmail(actionItemViewModelQuestion.model.emailBody!!)
				// The body goes out both as plain text converted from the HTML and as raw HTML, so
				// the receiving app can use either.
				intent.putExtra(Intent.EXTRA_TEXT, StringUtil.fromHtml(result))
				intent.putExtra(Intent.EXTRA_HTML_TEXT, result)

				// The analytics event is sent before the chooser opens, so it counts the share
				// attempt even if the user then cancels.
				val args = HashMap<String, String>()
				args[getString(R.string.f_tool_id)] = model.toolId
				val sendToolAnalyticsEvent = SendToolAnalyticsEvent(getString(R.string.f_tool_result_share), args)
				ToolAnalyticsSubject.getInstance().send(sendToolAnalyticsEvent)

				startActivity(Intent.createChooser(intent, actionItemViewModelQuestion.model.emailSubject))
			}
		}
	}

	/**
	 * Arguments fill the template's format specifiers in this order: date, score, left palm, right
	 * palm, left sole, right sole; each missing value is '-', e.g. with no result bar the second
	 * value is '-'.
	 */
	private fun createEmail(input: String): String {
		return String.format(input,
			getCurrentTime(),
			getScore(),
			getLinkedAnswer(leftPalm),
			getLinkedAnswer(rightPalm),
			getLinkedAnswer(leftSole),
			getLinkedAnswer(rightSole))
	}

	/**
	 * Despite the name, returns only today's date, with no time of day, in the device locale's
	 * medium style.
	 */
	private fun getCurrentTime(): String {
		val currentDate = LocalDate.now()
		val formattedCurrentDate = DateTimeFormatter
			.ofLocalizedDate(FormatStyle.MEDIUM)
			.withLocale(Locale.getDefault())
			.format(currentDate)
		return formattedCurrentDate!!
	}

	private fun getDropdownAnswer(questionID: String): String {
		with(itemViewModelsHashMap[questionID] as DropdownQuestionViewModel) {
			return if ((model as DropdownQuestion).answerIndex == 0) {
				"-"
			} else {
				(model as DropdownQuestion).answerTitle
			}
		}
	}

	/**
	 * A null or empty linked score becomes '-', so the email shows neither a blank slot nor
	 * 'null'.
	 */
	private fun getLinkedAnswer(questionID: String): String {
		with(itemViewModelsHashMap[questionID] as ToolLinkQuestionViewModel) {
			return if (linkedScore.isNullOrEmpty()) {
				"-"
			} else {
				linkedScore!!
			}
		}
	}

	private fun getScore(): String {
		return if (resultBarModel != null && resultBarModel!!.getScore() != null) {
			resultBarModel!!.getScore()!!
		} else {
			"-"
		}
	}

	private fun getSegmentedAnswer(questionID: String): String {
		with(itemViewModelsHashMap[questionID] as SegmentedQuestionViewModel) {
			return if (model.answerTitle.isNullOrEmpty()) {
				"-"
			} else {
				model.answerTitle!!
			}
		}
	}

	/**
	 * The base handling runs first, then the script recomputes from the new answer, then
	 * visibility is compared; the email listener is reinstalled last.
	 */
	override fun onAnswerChanged(questionID: String) {
		super.onAnswerChanged(questionID)
		runJavaScript(questionID)
		checkArrayVisiblilityDifference(questionID)
		actionItemViewModelQuestion.actionItemClickListener = emailOnClickListener()
	}
}
