/*
 * Models a numeric question: it holds the entered answer, its allowed range, hint, decimal and
 * sign flags and error text, and lets the selected unit override those settings. Construction
 * first copies the question-level settings into the active fields. If units exist, it then applies
 * the chosen unit, or the first one, through setCurrentUnitType. After that it builds a range hint
 * if none was given and seeds the answer and edit text from the default value. hasValidPoints
 * checks the answer against the active range, and getValue and isAnswered depend on it. A nested
 * Gson deserializer reads the JSON fields and builds the question.
 */
package com.tools.library.data.model.question

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IAnswered
import com.tools.library.data.model.item.Unit
import com.tools.library.utils.DeserializeUtils.Companion.getExplanation
import com.tools.library.utils.DeserializeUtils.Companion.getExplanationState
import com.tools.library.utils.DeserializeUtils.Companion.getJsonBoolean
import com.tools.library.utils.DeserializeUtils.Companion.getJsonDouble
import com.tools.library.utils.DeserializeUtils.Companion.getJsonString
import com.tools.library.utils.DeserializeUtils.Companion.getJsonUnitArray
import com.tools.library.utils.DeserializeUtils.Companion.getJsonVisibleOn
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.NumberQuestionViewModel
import com.tools.library.viewModel.question.interfaces.IEditorAction
import androidx.appcompat.app.AppCompatActivity
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale

class NumberQuestion(
	id: String,
	title: String,
	explanation: String?,
	isHidden: Boolean,
	explanationState: ExplanationState?,
	questionHint: String?,
	questionMinValue: Double?,
	questionMaxValue: Double?,
	questionIsDecimal: Boolean?,
	questionIsSigned: Boolean,
	val defaultValue: Double?,
	visibleOn: List<HashMap<String, Any>>?,
	groupId: String?,
	val unitID: String?,
	val units: List<Unit>?,
	currentUnitType: String?,
	questionErrorText: String?) : AbstractQuestionModel(id, title, explanation, isHidden, explanationState, visibleOn, groupId), IAnswered {

	/**
	 * The question-prefixed fields keep the question-level settings as fallbacks; the public
	 * fields below hold the values in effect, which setCurrentUnitType overwrites from the
	 * selected unit.
	 */
	private val questionHint: String?
	private val questionMinValue: Double?
	private val questionMaxValue: Double?
	private val questionIsDecimal: Boolean?
	private val questionIsSigned: Boolean
	var points: Double? = null
	private var currentUnitType: String?
	private val questionErrorText: String?
	var errorText: String?
	var isErrorTextDisplayed: Boolean = false
	/**
	 * isSigned is taken only from the question flag; no unit code changes it.
	 */
	var minValue: Double?
	var maxValue: Double?
	var isDecimal: Boolean?
	var isSigned: Boolean?
	var hint: String?

	//view logic
	var numberEditTextEntry: String? = null
	var editorAction: IEditorAction.EditorAction? = null

	/**
	 * hasValidPoints returns true for null points, so the null check is what makes an empty answer
	 * count as unanswered; with range 1–10, points 5.0 is answered and 12.0 is not.
	 */
	override fun isAnswered(): Boolean = hasValidPoints() && points != null

	init {
		this.questionHint = questionHint
		this.questionMinValue = questionMinValue
		this.questionMaxValue = questionMaxValue
		this.questionIsDecimal = questionIsDecimal
		this.questionIsSigned = questionIsSigned
		this.currentUnitType = currentUnitType
		this.questionErrorText = questionErrorText
		this.errorText = questionErrorText
		minValue = questionMinValue
		maxValue = questionMaxValue
		isDecimal = questionIsDecimal
		isSigned = questionIsSigned
		hint = questionHint
		// setCurrentUnitType must run before the hint check so the hint reflects the unit's range;
		// it also clears points, which setAnswer(defaultValue) below restores.
		if (units != null && !units.isEmpty()) {
			if (!TextUtils.isEmpty(this.currentUnitType)) {
				setCurrentUnitType(this.currentUnitType!!)
			} else {
				setCurrentUnitType(units[0].id)
			}
		}

		// Reached only when neither the question nor the unit supplied a hint.
		if (TextUtils.isEmpty(hint)) {
			createHint()
		}

		setAnswer(defaultValue)

		if (defaultValue != null) {
			numberEditTextEntry = Formatters.formatDecimal(defaultValue)
		}
	}

	/**
	 * Constructs the hint based on the min/max values
	 */
	fun createHint() {
		// Both bounds give the two formatted values joined by an en dash, one bound gives "≥" or
		// "≤" before it, and no bounds leave hint untouched.
		if (minValue != null && maxValue != null) {
			hint = String.format(Locale.getDefault(), "%s–%s", StringUtil.formatDecimal(minValue!!), StringUtil.formatDecimal(maxValue!!))
		} else if (minValue != null && maxValue == null) {
			hint = String.format(Locale.getDefault(), "≥%s", StringUtil.formatDecimal(minValue!!))
		} else if (maxValue != null && minValue == null) {
			hint = String.format(Locale.getDefault(), "≤%s", StringUtil.formatDecimal(maxValue!!))
		}
	}

	val currentUnit: Unit?
		get() = getUnitFromID(currentUnitType)


	/**
	 * Returns the matching unit, or the first unit when nothing matches, including a null id; null
	 * only when the list is null or empty.
	 */
	fun getUnitFromID(unitID: String?): Unit? {
		var unitToReturn: Unit? = null
		if (units == null || units.isEmpty()) {
			return unitToReturn
		}
		for (unit in units) {
			if (unit.id == unitID) {
				unitToReturn = unit
				break
			}
		}

		if (unitToReturn == null) {
			unitToReturn = units[0]
		}

		return unitToReturn
	}


	/**
	 * An out-of-range answer reads as null here, while points still keeps the typed number.
	 */
	override fun getValue(): Double? {
		return if (hasValidPoints()) {
			points
		} else null
	}

	override fun setValue(value: Double?) {
		this.points = value
	}

	/**
	 * Sets the answer of this question.  NULL is non-answer.
	 */
	fun setAnswer(points: Double?) {
		this.points = points
	}

	/**
	 * Restores the default answer and its edit text; the current unit and its settings stay as
	 * they are.
	 */
	override fun reset() {
		setValue(defaultValue)
		numberEditTextEntry = null
		if (defaultValue != null) {
			numberEditTextEntry = Formatters.formatDecimal(defaultValue)
		}
	}


	/**
	 * Each unit setting replaces the question-level value only when the unit defines it, and
	 * otherwise falls back to the question value.
	 */
	fun setCurrentUnitType(nextUnitType: String) {
		currentUnitType = nextUnitType
		val nextUnit = getUnitFromID(nextUnitType)

		if (nextUnit != null) {
			// Set variables based on which (if any) are null
			if (nextUnit.minValue != null) {
				minValue = nextUnit.minValue
			} else {
				minValue = questionMinValue
			}

			if (nextUnit.maxValue != null) {
				maxValue = nextUnit.maxValue
			} else {
				maxValue = questionMaxValue
			}

			if (!TextUtils.isEmpty(nextUnit.hint)) {
				hint = nextUnit.hint
			} else if (!TextUtils.isEmpty(questionHint)) {
				hint = questionHint
			} else {
				// Clearing first means that, with no bounds, the hint becomes null instead of
				// keeping the previous unit's text.
				hint = null
				createHint()
			}

			if (nextUnit.isDecimal != null) {
				isDecimal = nextUnit.isDecimal
			} else {
				isDecimal = questionIsDecimal
			}

			if (!TextUtils.isEmpty(nextUnit.errorText)) {
				errorText = nextUnit.errorText
			} else {
				errorText = questionErrorText
			}
		}
		// Runs even when no unit was found, so changing units always discards the stored answer.
		setAnswer(null)
	}

	/**
	 * Bounds are inclusive, and a null answer or missing bound passes that side; with min 0 and
	 * max 100, points of 100 is valid and 100.5 is not.
	 */
	fun hasValidPoints(): Boolean {
		val isLessThanMax = points == null || maxValue == null || points!! <= maxValue!!
		val isMoreThanMin = points == null || minValue == null || points!! >= minValue!!

		return isLessThanMax && isMoreThanMin
	}


	override fun newInstance(activity: AppCompatActivity, answerChangedListener: AnswerChangedListener): IItemViewModel {
		return NumberQuestionViewModel(activity, this, answerChangedListener)
	}

	/**
	 * The JSON's defaultUnitID is passed as the initial unit type, while unitID is passed through
	 * unchanged.
	 */
	class NumberInputQuestionDeserializer : JsonDeserializer<NumberQuestion> {
		@Throws(JsonParseException::class)
		override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): NumberQuestion {
			val jsonObject = json as JsonObject

			val id = getJsonString("id", jsonObject)
			val title = getJsonString("title", jsonObject)
			val explanation = getExplanation(jsonObject)
			val isHidden = getJsonBoolean("isHidden", jsonObject)
			val explanationState = getExplanationState(jsonObject)
			val hint = getJsonString("hint", jsonObject)
			val defaultValue = getJsonDouble("defaultValue", jsonObject)
			val minValue = getJsonDouble("minValue", jsonObject)
			val maxValue = getJsonDouble("maxValue", jsonObject)
			val visibleOnList = getJsonVisibleOn(jsonObject)
			val groupID = getJsonString("groupID", jsonObject)
			val unitID = getJsonString("unitID", jsonObject)
			val defaultUnitID = getJsonString("defaultUnitID", jsonObject)
			val units = getJsonUnitArray(jsonObject)
			val errorText = getJsonString("errorText", jsonObject)
			val isDecimal: Boolean
			// A missing isDecimal key means decimals are allowed, and a missing isSigned key means
			// unsigned.
			if (jsonObject.has("isDecimal")) {
				isDecimal = getJsonBoolean("isDecimal", jsonObject)
			} else {
				isDecimal = true
			}
			val isSigned: Boolean
			if (jsonObject.has("isSigned")) {
				isSigned = getJsonBoolean("isSigned", jsonObject)
			} else {
				isSigned = false
			}

			return NumberQuestion(id!!, title!!, explanation, isHidden, explanationState, hint, minValue, maxValue, isDecimal, isSigned,
					defaultValue, visibleOnList, groupID, unitID, units, defaultUnitID, errorText)
		}
	}
}
