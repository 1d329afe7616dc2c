/*
 * Runs a tool's calculation logic in an embedded Rhino JavaScript engine and copies the results
 * back into the tool's models. initJavaScript loads shared helper scripts and then the tool's own
 * script into globalScope, and builds an "inputs" object of JSQuestion wrappers. After each answer
 * change, runJavaScript refreshes that question's entry, runs any action resolver, and then
 * recomputes visibility, score, formatted texts and export state by calling the ut_ global
 * functions. When the implementer is not an AbstractToolViewModel2, most methods return early. A
 * missing or failing JS function is reported through ToolErrorSubject, and the call yields null.
 */
package com.tools.library.viewModel.javascript

import android.text.TextUtils
import android.util.Log

import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.ToolErrorSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.app.rx_subjects.rx_objects.ToolErrorEvent
import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.AbstractQuestionModel
import com.tools.library.data.model.question.BooleanGalleryQuestionModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.retrofit.ExportResultCalculation
import com.tools.library.utils.Formatters
import com.tools.library.utils.IToolsManager
import com.tools.library.utils.ToolJsonParser
import com.tools.library.viewModel.item.InfoItemViewModel
import com.tools.library.viewModel.question.AbstractQuestionViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel
import com.tools.library.viewModel.question.DropdownQuestionViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.SegmentedQuestionViewModel
import com.tools.library.viewModel.question.ToolLinkQuestionViewModel
import com.tools.library.viewModel.question.YesNoQuestionViewModel
import com.tools.library.viewModel.tool.AbstractToolViewModel2

import java.util.Locale

import org.mozilla.javascript.ConsString
import org.mozilla.javascript.Context
import org.mozilla.javascript.EvaluatorException
import org.mozilla.javascript.Function
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeFunction
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject

interface IJavaScriptable {

	/**
	 * Rhino context used for every evaluateString and function call; initJavaScript changes its
	 * wrapping and optimization settings.
	 */
	var rhinoJSContext: Context
	/**
	 * Scope that holds all loaded scripts plus the "console", "exports", "require", "inputs" and
	 * "dictionary" globals.
	 */
	var globalScope: Scriptable

	/**
	 * Null when the implementer is not an AbstractToolViewModel2; methods that need the model or
	 * item view models then return early.
	 */
	val viewModel get() = this as? AbstractToolViewModel2<*>

	/**
	 * Names of optional global functions the tool script may define; most callers check them with
	 * isJSObjectAvailable before calling them.
	 */
	companion object {
		const val actionResolver = "ut_actionResolver"
		const val exportResultsEnabled = "ut_exportResultsEnabled"
		const val formatTexts = "ut_formatTexts"
		const val toolScore = "ut_toolScore"
		const val visibleQuestions = "ut_visibleQuestions"
		const val visibleSections = "ut_visibleSections"
	}

	/**
	 * Exposed to scripts as the global console object; log writes at warning level, and both
	 * assert overloads pass a failed test to error.
	 */
	class Console {
		fun error(error: String?) {}
		fun log(log: String?) {

			Log.w("RhinoJs log", log.toString())
		}

		fun assert(test: Boolean, msg: String?) {
			if (!test) {
				error(msg)
			}
		}

		fun assert(test: Boolean) {
			if (!test) {
				error("Error in Polyfill.js file.")
			}
		}
	}

	/**
	 * One argument for a format string, built by convertJSFormatters; type is one of the number,
	 * string or date constants, and the fraction limits arrive from JS as doubles truncated to
	 * Int.
	 */
	data class FormattingParams(
			val type: String,
			val value: Any?,
			val minFractions: Int?,
			val maxFractions: Int?
	) {
		override fun toString(): String {
			return "(type: '$type', value: '$value', minFractions: '$minFractions', maxFractions: '$maxFractions')"
		}
	}

	/**
	 * Formatting instructions for one item from ut_formatTexts: the selectors pick a text template
	 * from the item's maps, and the params fill that template's placeholders.
	 */
	data class QuestionParams(
			val questionId: String,
			val image: String?,
			val titleTextSelector: String?,
			val resultTextSelector: String?,
			val titleFormatingParams: ArrayList<FormattingParams>,
			val resultFormatingParams: ArrayList<FormattingParams>
	) {
		override fun toString(): String {
			return "[\n$titleTextSelector - $titleFormatingParams\n$resultTextSelector - $resultFormatingParams\n]\n"
		}
	}

	/**
	 * Must run before any other method here, because they all read globals it creates; the shared
	 * scripts come first so the tool script can use their definitions.
	 */
	fun initJavaScript(context: android.content.Context, toolsManager: IToolsManager<*>) {

		val model = viewModel?.model ?: return

		// With primitive wrapping off, Java strings and numbers passed to scripts appear as JS
		// primitives rather than wrapped Java objects.
		rhinoJSContext.wrapFactory.isJavaPrimitiveWrap = false
		rhinoJSContext.optimizationLevel = -1 // JS has to be interpreted, not compiled to classes.
		// Defines module-style globals so scripts that reference console, exports or require
		// evaluate without lookup errors.
		ScriptableObject.putProperty(globalScope, "console", Console())
		ScriptableObject.putProperty(globalScope, "exports", NativeObject())
		ScriptableObject.putProperty(globalScope, "require", object : NativeFunction() { // dummy object
			override fun getLanguageVersion(): Int = 0
			override fun getParamOrVarName(index: Int): String = ""
			override fun getParamAndVarCount(): Int = 0
			override fun getParamCount(): Int = 0
		})
		// Shared scripts are evaluated in this fixed order, each in the same global scope; a
		// script that cannot be loaded fails at the non-null assertion.
		val polyfillJS = ToolJsonParser.getJavaScript(context, "Polyfill", toolsManager)
		rhinoJSContext.evaluateString(globalScope, polyfillJS!!, "JavaScript", polyfillJS.lines().size, null)
		val helperJS = ToolJsonParser.getJavaScript(context, "JavaScriptHelper", toolsManager)
		rhinoJSContext.evaluateString(globalScope, helperJS!!, "JavaScript", helperJS.lines().size, null)
		val mathJS = ToolJsonParser.getJavaScript(context, "JavaScriptMath", toolsManager)
		rhinoJSContext.evaluateString(globalScope, mathJS!!, "JavaScript", mathJS.lines().size, null)
		val roundJS = ToolJsonParser.getJavaScript(context, "JavaScriptRound", toolsManager)
		rhinoJSContext.evaluateString(globalScope, roundJS!!, "JavaScript", roundJS.lines().size, null)
		val roundingModesJS = ToolJsonParser.getJavaScript(context, "JavaScriptRoundingModes", toolsManager)
		rhinoJSContext.evaluateString(globalScope, roundingModesJS!!, "JavaScript", roundingModesJS.lines().size, null)
		val unitsJS = ToolJsonParser.getJavaScript(context, "JavaScriptUnits", toolsManager)
		rhinoJSContext.evaluateString(globalScope, unitsJS!!, "JavaScript", unitsJS.lines().size, null)

		// The tool-specific script is looked up by model.toolId and is where the ut_ functions are
		// expected to be defined.
		val toolJS = ToolJsonParser.getJavaScript(context, model.toolId, toolsManager)
		rhinoJSContext.evaluateString(globalScope, toolJS!!, "JavaScript", toolJS.lines().size, null)

		// Builds "inputs" first, because addLocaleQuestion reads that object and would fail its
		// cast if it did not exist yet.
		updateJSQuestions()
		val currentLocale = Locale.getDefault()
		addLocaleQuestion(currentLocale)

		// The dictionaries text is evaluated as an expression, and its value is stored as the
		// global "dictionary"; this step is skipped when the text is null or empty.
		val dictionariesJS = ToolJsonParser.getLookupDictionaries(context, model.toolId, toolsManager)
		if (!TextUtils.isEmpty(dictionariesJS)) {
			val o = rhinoJSContext.evaluateString(globalScope, dictionariesJS, "JSON", toolJS.lines().size, null)
			ScriptableObject.putProperty(globalScope, "dictionary", o)
		}
	}

	/**
	 * Entry point after an answer changes; the order matters, because the resolver may change
	 * other answers, and visibility then resets newly hidden questions before score and texts are
	 * computed.
	 */
	fun runJavaScript(questionId: String) {
		val model = viewModel?.model ?: return

		// updateJSQuestion returns immediately for a null item, so an unknown id only skips that
		// refresh.
		val item = model.getItem(questionId)
		updateJSQuestion(item)

		// Action items pass only the resolver name; date questions also pass their value in
		// seconds as the second argument.
		if (item is ActionItemModel) {
			val actionResolverFunction = item.actionResolver
			actionResolver(actionResolverFunction)
		}

		if (item is DateQuestion) {
			val actionResolverFunction = item.actionResolver
			actionResolver(actionResolverFunction, item.localDateTimeInSeconds)
		}

		updateVisibility() // -> isHidden

		toolScore() // -> score
		formatTexts() // -> titles and result texts
		setExportResultButtonState()
	}

	/**
	 * Collects the tool's results for export.
	 * @return a model with results.
	 */
	fun getToolExportCalculation(): ExportResultCalculation {
		// result stays definitely assigned on every branch below; resultById is only set from a
		// ut_toolScore object.
		val result: Any?
		var resultById: Any? = null
		var score: Any?
		if (isJSObjectAvailable(formatTexts)) {
			val o = function(formatTexts) as NativeObject?
			score = if (o != null) {
				o.toMap()
			} else {
				null
			}
		} else {
			score = null
		}

		// For example, {result: {...}, resultById: "high"} gives result = the inner object and
		// resultById = "high", while a plain 12.0 gives result 12.0 and resultById null.
		if (score == null && isJSObjectAvailable(toolScore)) {
			score = function(toolScore)
			if (score == null || score is NativeObject) {
				val scoreObject = score as? NativeObject
				result = if (scoreObject?.containsKey(FormattingParamsConst.result) == true) {
					scoreObject[FormattingParamsConst.result]
				} else {
					score
				}
				resultById = if (scoreObject?.containsKey(FormattingParamsConst.resultById) == true) {
					scoreObject[FormattingParamsConst.resultById]
				} else {
					null
				}
			} else {
				result = score
			}
		} else {
			// Reached when ut_formatTexts produced a map, or when neither function yields
			// anything, in which case result is null.
			result = score
		}

		// Both functions are called without an availability check, and their results are cast to
		// non-null objects.
		val answers = function(visibleQuestions) as NativeObject
		val answersMap = answers.toMap()

		val spreads = function(visibleSections) as NativeObject
		val spreadsMap = spreads.toMap()

		return ExportResultCalculation(result, resultById, answersMap, spreadsMap)
	}

	/**
	 * A null or non-boolean return makes the cast throw; setExportResultButtonState catches that.
	 */
	fun isExportResultsEnabled(): Boolean {
		return function(exportResultsEnabled) as Boolean
	}

	fun getToolExportAnswers(): NativeObject {
		// Returns the live inputs object, so later updateJSQuestion calls change what the caller
		// holds.
		return ScriptableObject.getProperty(globalScope, "inputs") as NativeObject
	}

	/**
	 * Create JS object with information about question (Additional parameters and value).
	 * @param question IItemModel.
	 * @return JSQuestion with information about the question.
	 */
	fun createJSQuestion(question: IItemModel): JSQuestion {
		// Each branch smart-casts question, so compile-time overload resolution picks the
		// JSQuestion constructor most specific to that model type.
		return when (question) {
			is DateQuestion -> JSQuestion(question)
			is NumberQuestion -> JSQuestion(question)
			is SegmentedQuestion -> JSQuestion(question)
			is YesNoQuestion -> JSQuestion(question)
			is DropdownQuestion -> JSQuestion(question)
			is ToolLinkQuestion -> JSQuestion(question)
			is BooleanGalleryQuestionModel -> JSQuestion(question)
			else -> JSQuestion(question)
		}
	}

	/**
	 * Update question in JS.
	 * @param question IItemModel.
	 */
	fun updateJSQuestion(question: IItemModel?) {
		question ?: return

		val jsQuestion = createJSQuestion(question)
		// Requires "inputs" to exist already; defineProperty with attributes 0 leaves the entry
		// writable, enumerable and deletable, so a later call for the same id overwrites it.
		val inputs = ScriptableObject.getProperty(globalScope, "inputs") as NativeObject

		// Add property to answers.
		inputs.defineProperty(jsQuestion.questionId, jsQuestion, 0)
	}

	/**
	 * Recreates the inputs object with a JSQuestion for every question item.
	 */
	fun updateJSQuestions() {
		val model = viewModel?.model ?: return

		// Replacing "inputs" drops every previous entry, including "_countryCode", which
		// addLocaleQuestion must add again afterwards.
		ScriptableObject.putProperty(globalScope, "inputs", NativeObject())
		model.questionItems.values.forEach {
			updateJSQuestion(it)
		}
	}

	/**
	 * Call function in globalScope.
	 * @param functionName String.
	 * @param parameters Array of optional parameters.
	 * @return Result returned from called function. Null when the function does not exist.
	 */
	fun function(functionName: String, parameters: Array<Any?>? = null): Any? {
		// A missing name returns Scriptable.NOT_FOUND, and a non-function value fails the cast;
		// either case is reported and gives null.
		val function = try {
			globalScope.get(functionName, globalScope) as Function
		} catch (e: Exception) { // NotFunction
			val error = Exception("JS Method '$functionName' does not exist. Parameters: '${parameters?.contentToString()}'")
			ToolErrorSubject.getInstance().send(ToolErrorEvent(error))
			return null
		}

		// Only EvaluatorException is caught here; other exceptions thrown by the call reach the
		// caller.
		return try {
			if (parameters == null) {
				// The function runs with globalScope as both scope and this, and gets an empty
				// argument array when no parameters are given.
				function.call(rhinoJSContext, globalScope, globalScope, arrayOf())
			} else {
				function.call(rhinoJSContext, globalScope, globalScope, parameters)
			}
		} catch (e: EvaluatorException) {
			val error = Exception("Method call '$functionName' error. Parameters: ${parameters?.contentToString()}\n${e.message}")
			ToolErrorSubject.getInstance().send(ToolErrorEvent(error))
			null
		}
	}

	fun addLocaleQuestion(locale: Locale) {
		// Adds the current locale to inputs under the fixed key "_countryCode", next to the
		// question entries.
		val localeQuestion = JSQuestion(locale)
		val inputs = ScriptableObject.getProperty(globalScope, "inputs") as NativeObject

		// Add property to answers.
		inputs.defineProperty("_countryCode", localeQuestion, 0)
	}

	fun setExportResultButtonState() {

		if (isJSObjectAvailable(exportResultsEnabled)) {
			try {

				val isExportResultsEnabled = isExportResultsEnabled()
				// Only an InfoItemViewModel stored under "tool_pdf_report_question" is toggled; if
				// there is none, the computed flag is dropped.
				val item = viewModel?.itemViewModelsHashMap?.get("tool_pdf_report_question") as? InfoItemViewModel
				item?.setIsEnabled(isExportResultsEnabled)
			} catch (e: Exception) {
				ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception("Function 'ut_exportResultsEnabled'. \n Exception: '${e.message}' \n")))
			}
		}
	}

	/**
	 * Sends the object returned by ut_formatTexts through convertJSFormatters and then
	 * resultFormatter; a cast or conversion failure is reported instead of thrown.
	 */
	fun formatTexts() {

		if (isJSObjectAvailable(formatTexts)) {
			val o = function(formatTexts)
			o ?: return

			try {
				val jsFormatters = convertJSFormatters(o as NativeObject)
				resultFormatter(jsFormatters)

				jsFormatters.toString()
			} catch (e: Exception) {
				ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception("Function 'ut_formatTexts'. \n Exception: '${e.message}' \n")))
			}
		}
	}

	/**
	 * Handles three return shapes from ut_toolScore: a number or null, an object with result
	 * and/or resultById, or anything else, which is ignored.
	 */
	fun toolScore() {
		val viewModel = viewModel ?: return
		if (isJSObjectAvailable(toolScore)) {
			val o = function(toolScore)
			// Null still reaches setScoreJS, but model.score is updated only for a number.
			if (o == null || o is Double) {
				o?.let {
					viewModel.model.score = o as Double
				}
				viewModel.resultBarModel?.setScoreJS(o as Double?)
			} else if (o is NativeObject) {
				// resultById takes priority over result.range when choosing the result bar state;
				// for example, {resultById: "low"} calls setResultFromID("low") even if a range is
				// present.
				var resultNativeArray: NativeObject? = o[FormattingParamsConst.result] as NativeObject?
				val resultById = o[FormattingParamsConst.resultById] as String?
				if (!TextUtils.isEmpty(resultById)) {
					viewModel.resultBarModel?.setResultFromID(resultById!!)
				} else if (resultNativeArray != null) {
					val range = resultNativeArray[FormattingParamsConst.range] as Double?
					viewModel.resultBarModel?.setScoreJS(range)
				}

				// A result.number becomes model.score; setScore is called only when the bar's
				// current score differs from the display-formatted value.
				resultNativeArray?.let { result ->
					val number: Double? = result[FormattingParamsConst.number] as Double?
					if (number != null) {
						val doubleNumber = number
						viewModel.model.score = doubleNumber
						val formattedJsScore = viewModel.resultBarModel?.formatScore(doubleNumber)
						val secondScore = viewModel.resultBarModel?.formatWithDisplayFormat(formattedJsScore!!)
						if (viewModel.resultBarModel?.getScore() != secondScore) {
							viewModel.resultBarModel?.setScore(formattedJsScore)
						}
					}
				}

				// title and subtitle arrays supply the arguments for the current result's
				// templates; for example, [7.0, "kg"] passes formatDecimal(7.0) and "kg" as two
				// arguments.
				val scoreResultNativeArray = o[FormattingParamsConst.result]
				if (scoreResultNativeArray is NativeObject) {
					val currentResult = viewModel.resultBarModel?.getCurrentResult()
					val scoreResultNativeObject = scoreResultNativeArray as NativeObject

					(scoreResultNativeObject[FormattingParamsConst.title] as NativeArray?)?.let { title ->
						viewModel.resultBarModel?.title = String.format(currentResult?.title!!, *title.map {
							if (it is Double) {
								val double = it.toDouble()
								Formatters.formatDecimal(double)
							} else {
								"$it"
							}
						}.toTypedArray())
					}
					// The subtitle is formatted only when the current result has a non-empty
					// subtitle template.
					if (!TextUtils.isEmpty(currentResult?.subtitle)) {
						(scoreResultNativeObject[FormattingParamsConst.subtitle] as NativeArray?)?.let { subtitle ->
							viewModel.resultBarModel?.subtitle = String.format(currentResult?.subtitle!!, *subtitle.map {
								if (it is Double) {
									val double = it.toDouble()
									Formatters.formatDecimal(double)
								} else {
									"$it"
								}
							}.toTypedArray())
						}
					}
				}
			}
			o.toString()
		}
	}

	/**
	 * Any property defined under the name counts as available, even one that is not a function;
	 * only an absent name gives NOT_FOUND.
	 */
	fun isJSObjectAvailable(name: String): Boolean {
		return globalScope.get(name, globalScope) as? Any != Scriptable.NOT_FOUND
	}

	/**
	 * Calls ut_actionResolver(action, ...parameters), which is expected to return an object
	 * mapping question ids to new state objects, and applies each state to its question view
	 * model.
	 */
	fun actionResolver(action: String?, vararg parameters: Any?) {
		if (TextUtils.isEmpty(action)) {
			return
		}

		val viewModel = viewModel ?: return
		if (!isJSObjectAvailable(actionResolver)) {
			return
		}

		// Entries that are still JSQuestion instances are inputs left unchanged by the script, so
		// they are skipped.
		val returnMap = function(actionResolver, arrayOf(action, *parameters)) as NativeObject?
		val map = returnMap?.filter {
			(it.value !is JSQuestion) // Skips entries that are still JSQuestions.
		}

		map?.forEach { (questionId, jsQuestion) ->
			val questionViewModel = viewModel.itemViewModelsHashMap[questionId] as? AbstractQuestionViewModel<*>
			// Ids without a matching question view model are ignored.
			questionViewModel ?: return@forEach
			val nativeArray = jsQuestion as NativeObject

			val currentOptionIdentifier = nativeArray["currentIdentifier"] as String?
			val currentPoints = nativeArray["currentPoints"] as Double?
			val currentDate = nativeArray["currentDate"] as Double?

			val optionId = if (TextUtils.isEmpty(currentOptionIdentifier) || currentOptionIdentifier != "emptyAnswerIdentifier") {
				currentOptionIdentifier
			} else {
				null
			}

			when (questionViewModel) {
				is DateQuestionViewModel -> {
					if (currentDate != null) {
						// currentDate is in seconds; toLong truncates fractions before it is
						// scaled to milliseconds, so 1.7e9 becomes 1,700,000,000,000 ms.
						questionViewModel.setLocalDateTime(DateQuestion.createLocalDateTimeFromMilis(currentDate.toLong() * 1000))
					} else {
						questionViewModel.setLocalDateTime(null)
					}
				}
				is SegmentedQuestionViewModel -> questionViewModel.setAnswer(optionId)
				is DropdownQuestionViewModel -> questionViewModel.setAnswer(optionId)
				is NumberQuestionViewModel -> {
					questionViewModel.setAnswer(currentPoints)
					if (!TextUtils.isEmpty(optionId)) {
						questionViewModel.setCurrentUnitType(optionId!!)
					}
				}
				is YesNoQuestionViewModel -> questionViewModel.setAnswer(optionId)
				is ToolLinkQuestionViewModel -> {
					questionViewModel.model.setResultBarAnswerID(optionId)
					questionViewModel.model.setValue(currentPoints)
					questionViewModel.updateAllVisibility()
				}
			}
			// Pushes the updated model back into inputs so later JS calls in runJavaScript see the
			// new answer.
			updateJSQuestion(questionViewModel.model)
		}
	}

	/**
	 * Compares ids in order; a null list counts as different, so the first updateVisibility pass
	 * never stops here.
	 */
	private fun areQuestionArraysTheSame(old: List<AbstractQuestionModel>?, list: List<AbstractQuestionModel>?): Boolean {
		if (old == null || list == null) {
			return false
		} else {
			if (old.size != list.size) {
				return false
			}
			old.forEachIndexed { index, abstractQuestionModel ->
				val newItem = list[index]
				if (abstractQuestionModel.id != newItem.id) {
					return false
				}
			}
		}

		return true
	}

	/**
	 * Repeats until stable: it collects questions that became hidden, resets them, pushes them to
	 * inputs and recurses, because the cleared answers may change visibility again.
	 */
	fun updateVisibility(previousQuestions: List<AbstractQuestionModel>? = null, recursionDepth: Int = 0): List<AbstractQuestionModel>? {
		val list = arrayListOf<AbstractQuestionModel>()

		// From depth 10 each pass sends an analytics event; the loop stops at max(10, 3 × question
		// models), so 5 questions stop at depth 15 and 2 questions stop at depth 10.
		if (recursionDepth >= 10) {
			ToolAnalyticsSubject.getInstance().send(SendToolAnalyticsEvent("Question visibility recursion depth", hashMapOf("Recursion depth" to recursionDepth.toString())))

			val numberOfQuestions = this.viewModel?.model?.questionItems?.values?.filterIsInstance<AbstractQuestionModel>()?.size ?: 100

			if (recursionDepth >= numberOfQuestions * 3) {
				ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception("Question visibility recursion depth: $recursionDepth"), true))
				return null
			}
		}

		updateSectionVisibility()?.let {
			list.addAll(it)
		}
		updateQuestionVisibility()?.let {
			list.addAll(it)
		}

		// HashSet.add returns false for an id it already holds, so the filter keeps only the first
		// occurrence when a question is listed by both the section and question passes.
		val tempSet = hashSetOf<Any?>()
		val uniqueList = list.filter {
			tempSet.add(it.id)
		}

		// Getting the same ids as the previous pass means resetting changed nothing new, so
		// recursion stops.
		if (areQuestionArraysTheSame(previousQuestions, uniqueList)) {
			return null
		}

		if (!uniqueList.isNullOrEmpty()) {
			uniqueList.forEach {
				// The reset comes before updateJSQuestion so the inputs entry reflects the cleared
				// answer.
				it.reset()
				updateJSQuestion(it)
			}

			return updateVisibility(previousQuestions = uniqueList, recursionDepth = recursionDepth + 1)
		}

		return null
	}

	/**
	 * Property keys read from objects returned by JS, plus the three formatting type values
	 * number, string and date.
	 */
	object FormattingParamsConst {
		const val type = "type"
		const val value = "value"
		const val maxFractions = "maxFractions"
		const val minFractions = "minFractions"
		const val titleFormatingParams = "tParams"
		const val titleTextSelector = "titleTexts"
		const val questionId = "qID"
		const val resultFormatingParams = "rParams"
		const val resultTextSelector = "resultTexts"
		const val image = "image"
		const val title = "title"
		const val number = "number"
		const val range = "range"
		const val resultById = "resultById"
		const val result = "result"
		const val subtitle = "subtitle"

		const val name = "name"

		const val string = "string"
		const val date = "date"
	}

	/**
	 * Turns formatting params into String.format arguments in order; any null value returns null
	 * so the caller leaves the text unchanged, and a type other than the three known ones adds no
	 * argument.
	 */
	fun createListOfArgumentsFromFormattingParams(formatingParameters: ArrayList<FormattingParams>): ArrayList<String>? {

		val argumentsList = arrayListOf<String>()

		for (parameter in formatingParameters) {
			val type = parameter.type
			val value = parameter.value ?: return null // If any parameter is null: return null.
			val minFractions = parameter.minFractions
			val maxFractions = parameter.maxFractions

			when (type) {
				FormattingParamsConst.number -> {
					// Rhino numbers normally arrive as Double; Int and Long are widened as well.
					var returnValue = when (value) {
						is Double -> {
							value
						}
						is Int -> {
							value.toDouble()
						}
						is Long -> {
							value.toDouble()
						}
						else -> value as Double
					}
					// Both limits use the min/max overload, only maxFractions uses the max
					// overload, and a lone minFractions is ignored, so (min 2, max null) formats
					// like no limits.
					val formattedValue = when {
						minFractions != null && maxFractions != null -> Formatters.formatDecimal(returnValue, minFractions, maxFractions)
						maxFractions != null -> Formatters.formatDecimal(returnValue, maxFractions)
						else -> Formatters.formatDecimal(returnValue)
					}

					argumentsList.add(formattedValue)
				}
				FormattingParamsConst.string -> {
					argumentsList.add(value as String)
				}
				FormattingParamsConst.date -> {
					val returnValue = when (value) {
						is Double -> {
							value.toLong()
						}
						is Int -> {
							value.toLong()
						}
						else -> {
							value as Long
						}
					}
					// JS supplies seconds, so the value is scaled to milliseconds before it
					// becomes a local date.
					val date = DateQuestion.formatLocalDate(DateQuestion.createLocalDateFromMilis(returnValue * 1000)) // JS has timestamp in seconds
					argumentsList.add(date)
				}
			}
		}

		return argumentsList
	}

	private fun flattenJSArray(nativeArray: NativeArray): ArrayList<String> {
		val array: ArrayList<String> = arrayListOf()

		nativeArray.forEach {
			if (it is ConsString) {
				array.add("$it")
			} else {
				array.add("$it")
			}
		}

		nativeArray.map {
			when (it) {
				is ConsString -> {
					array.add("$it")
				}
				else -> array.add("$it")
			}
		}

		return array
	}

	/**
	 * Applies the params only to ResultItemModel and TimelineItemModel items; other item types are
	 * skipped.
	 */
	fun resultFormatter(formattingParameters: HashMap<String, QuestionParams>) {

		val model = viewModel?.model ?: return

		formattingParameters.forEach {
			val questionId = it.key
			val itemModel = model.getItem(questionId)
			val params = it.value

			when (itemModel) {
				is ResultItemModel -> {

					if (!TextUtils.isEmpty(params.titleTextSelector)) {
						when {
							// When params exist, the selector picks a template that is formatted
							// with them; otherwise, if the item has a text map, the selector picks
							// a finished text directly.
							params.titleFormatingParams.isNotEmpty() -> {
								val format = itemModel.getTitleFromHashMap(params.titleTextSelector)
								createListOfArgumentsFromFormattingParams(params.titleFormatingParams)?.let {
									itemModel.setTitle(String.format(format!!, *it.toTypedArray()))
								}
							}
							itemModel.getTitleTextsMap().isNotEmpty() -> itemModel.setTitleTextFromHashMap(params.titleTextSelector)
						}
					}

					if (!TextUtils.isEmpty(params.resultTextSelector)) {
						when {
							params.resultFormatingParams.isNotEmpty() -> {
								val format = itemModel.getResultFromHashMap(params.resultTextSelector)
								createListOfArgumentsFromFormattingParams(params.resultFormatingParams)?.let {
									itemModel.setResult(String.format(format!!, *it.toTypedArray()))
								}
							}
							itemModel.getResultTextsMap().isNotEmpty() -> itemModel.setResultTextFromHashMap(params.resultTextSelector)
						}
					}

					// Only result items take an image.
					if (!TextUtils.isEmpty(params.image)) {
						itemModel.setResultImage(params.image)
					}
				}
				is TimelineItemModel -> {

					if (!TextUtils.isEmpty(params.titleTextSelector)) {
						when {
							params.titleFormatingParams.isNotEmpty() -> {
								val format = itemModel.getTitleTextFromHashMap(params.titleTextSelector)
								createListOfArgumentsFromFormattingParams(params.titleFormatingParams)?.let {
									itemModel.setTitleText(String.format(format!!, *it.toTypedArray()))
								}
							}
							itemModel.getTitleTextsMap().isNotEmpty() -> itemModel.setTitleTextFromHashMap(params.titleTextSelector)
						}
					}

					if (!TextUtils.isEmpty(params.resultTextSelector)) {
						when {
							params.resultFormatingParams.isNotEmpty() -> {
								val format = itemModel.getResultTextFromHashMap(params.resultTextSelector)
								createListOfArgumentsFromFormattingParams(params.resultFormatingParams)?.let {
									itemModel.setResultText(String.format(format!!, *it.toTypedArray()))
								}
							}
							itemModel.getResultTextsMap().isNotEmpty() -> itemModel.setResultTextFromHashMap(params.resultTextSelector)
						}
					}
				}
			}
		}
	}

	/**
	 * Keys the output by each object's qID field, not by the outer key, so a duplicate qID keeps
	 * the last one; entries that are not objects are skipped, and qID and each type must be
	 * strings.
	 */
	private fun convertJSFormatters(jsFormatters: NativeObject): HashMap<String, QuestionParams> {
		val qParams = hashMapOf<String, QuestionParams>()

		jsFormatters.forEach {
			val questionParamsNativeObject = it.value as? NativeObject ?: return@forEach

			val questionId = questionParamsNativeObject[FormattingParamsConst.questionId] as String

			val titleFormatingParams = arrayListOf<FormattingParams>()
			(questionParamsNativeObject[FormattingParamsConst.titleFormatingParams] as NativeArray?)?.map { param ->
				val nativeObject = param as NativeObject
				FormattingParams(
						type = nativeObject[FormattingParamsConst.type] as String,
						value = nativeObject[FormattingParamsConst.value],
						minFractions = (nativeObject[FormattingParamsConst.minFractions] as Double?)?.toInt(),
						maxFractions = (nativeObject[FormattingParamsConst.maxFractions] as Double?)?.toInt()
				)
			}?.let { titleFormatingParams.addAll(it) }

			val resultFormatingParams = arrayListOf<FormattingParams>()
			(questionParamsNativeObject[FormattingParamsConst.resultFormatingParams] as NativeArray?)?.map { param ->
				val nativeObject = param as NativeObject
				FormattingParams(
						type = nativeObject[FormattingParamsConst.type] as String,
						value = nativeObject[FormattingParamsConst.value],
						minFractions = (nativeObject[FormattingParamsConst.minFractions] as Double?)?.toInt(),
						maxFractions = (nativeObject[FormattingParamsConst.maxFractions] as Double?)?.toInt()
				)
			}?.let { resultFormatingParams.addAll(it) }

			val questionParams = QuestionParams(
					questionId = questionId,
					image = questionParamsNativeObject[FormattingParamsConst.image] as String?,
					titleTextSelector = questionParamsNativeObject[FormattingParamsConst.titleTextSelector] as String?,
					resultTextSelector = questionParamsNativeObject[FormattingParamsConst.resultTextSelector] as String?,
					titleFormatingParams = titleFormatingParams,
					resultFormatingParams = resultFormatingParams
			)

			qParams[questionParams.questionId] = questionParams
		}

		return qParams
	}

	/**
	 * ut_visibleSections returns {sectionId: Boolean}; for every section switching from visible to
	 * hidden, its currently visible question models are collected for resetting.
	 */
	fun updateSectionVisibility(): ArrayList<AbstractQuestionModel>? {

		val viewModel = this.viewModel
		viewModel ?: return null
		val model = viewModel.model ?: return null

		val questionsToChangeVisibility = arrayListOf<AbstractQuestionModel>()

		if (isJSObjectAvailable(visibleSections)) {
			val o = function(visibleSections)
			if (o != null) {
				val visibleSectionHash = o as NativeObject

				for (entry in visibleSectionHash.entries) {
					val key = entry.key
					val value = entry.value

					try {
						// A NullPointerException within an entry is reported as a missing section
						// id and skips only that entry.
						val section = model.getSection(key as String)
						val isSectionHidden = section.isHidden
						val isVisibleFromJS = value as Boolean

						// A null isHidden is not treated as a visible-to-hidden change, so no
						// questions are collected for it.
						if (isSectionHidden != null && !isSectionHidden && !isVisibleFromJS) { // while section becomes hidden.
							section.sectionObjectsMap.values.filterIsInstance<AbstractQuestionModel>().forEach {
								if (!it.isHidden && !isVisibleFromJS) {
									questionsToChangeVisibility.add(it)
								}
							}
						}

						// The section's hidden flag is set to the opposite of the JS value on
						// every entry, changed or not.
						section.setIsHidden(!isVisibleFromJS)

						visibleSectionHash.map { "${it.key}: ${it.value}" }.toString()
					} catch (e: NullPointerException) {
						ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception("No section with id '${key as String}'. Function '$visibleSections'. \n Results: '${visibleSectionHash.map { "${it.key}: ${it.value}" }}' \n")))
					}
				}
			}
		}

		return questionsToChangeVisibility
	}

	/**
	 * ut_visibleQuestions returns {questionId: Boolean}; it collects question models that switch
	 * from visible to hidden and applies the new flags, with section visibility applied first by
	 * the caller.
	 */
	fun updateQuestionVisibility(): ArrayList<AbstractQuestionModel>? {

		val viewModel = this.viewModel
		viewModel ?: return null
		val model = viewModel.model ?: return null

		val questionsToChangeVisibility = arrayListOf<AbstractQuestionModel>()

		if (isJSObjectAvailable(visibleQuestions)) {
			val o = function(visibleQuestions)
			if (o != null) {
				val visibleQuestionHash = o as NativeObject

				for (entry in visibleQuestionHash.entries) {
					val key = entry.key
					val value = entry.value

					try {
						val question = model.getItem(key as String)
						// Relies on updateSectionVisibility having run first in updateVisibility,
						// so the section's flag is already current.
						val isSectionHidden = model.getSection(question.sectionId).isHidden

						val isQuestionHidden = question.isHidden
						val isVisibleFromJS = value as Boolean
						val newHiddenValue = !isVisibleFromJS
						if (isSectionHidden == true) {
							if (question is AbstractQuestionModel && !isQuestionHidden && newHiddenValue) { // while question becomes hidden
								questionsToChangeVisibility.add(question)
							}

							// A hidden section overrides the JS value, but a question the script
							// hides is still collected for reset.
							question.setIsHidden(true) // while section is hidden, question has to be hidden.
						} else {

							if (question is AbstractQuestionModel && !isQuestionHidden && newHiddenValue) { // while question becomes hidden
								questionsToChangeVisibility.add(question)
							}

							question.setIsHidden(newHiddenValue)
						}

						visibleQuestionHash.map { "${it.key}: ${it.value}" }.toString()
					} catch (e: NullPointerException) {
						ToolErrorSubject.getInstance().send(ToolErrorEvent(Exception("No question with id '${key as String}'. Function '$visibleQuestions'. \n Results: '${visibleQuestionHash.map { "${it.key}: ${it.value}" }}' \n")))
					}
				}
			}
		}

		return questionsToChangeVisibility
	}
}
