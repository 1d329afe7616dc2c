/*
 * Data-binding view model for a numeric question with optional unit switching. Typed text flows
 * through setValue and parseNumber into handleNewValue, which stores the answer, notifies the
 * listener and checks it against the model's limits. The range check goes through
 * setNumberErrorText, which recolors number and unit widgets via updateQuestionWithColor and
 * getColor. A unit saved in shared preferences is restored at construction. Unit changes go
 * through switchUnit, which clears the error and the answer.
 */
package com.tools.library.viewModel.question

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.databinding.Bindable
import com.tools.library.BR
import com.tools.library.R
import com.tools.library.app.rx_subjects.ToolAnalyticsSubject
import com.tools.library.app.rx_subjects.rx_objects.SendToolAnalyticsEvent
import com.tools.library.data.model.item.Unit
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import com.tools.library.utils.ViewUtil
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.question.interfaces.IEditorAction
import com.tools.library.viewModel.question.interfaces.IUnitChangeable
import androidx.appcompat.app.AppCompatActivity
import java.text.DecimalFormatSymbols
import androidx.annotation.VisibleForTesting

class NumberQuestionViewModel(val activity: AppCompatActivity, model: NumberQuestion, answerChangedListener: AnswerChangedListener) : AbstractQuestionViewModel<NumberQuestion>(activity, model, answerChangedListener), IUnitChangeable, IEditorAction {

    companion object {

        /**
         * Map keys and the event name come from string resources, so the analytics payload follows
         * the app's localized resource values.
         */
        fun sendUnitChangedEvent(c: Context, newUnit: String, oldUnit: String, questionID: String) {
            val data = HashMap<String, String?>()
            data[c.getString(R.string.f_new_unit)] = newUnit
            data[c.getString(R.string.f_old_unit)] = oldUnit
            data[c.getString(R.string.f_question_id)] = questionID

            val event = SendToolAnalyticsEvent(c.getString(R.string.f_unit_changed), data)
            ToolAnalyticsSubject.getInstance().send(event)
        }
    }

    /**
     * NO_INTERACTION colors the unit widget only when the unit cannot be switched.
     */
    enum class ColorState {
        DEFAULT, ERROR, NO_INTERACTION
    }

    /**
     * Change this only through setNumberErrorText, which keeps the colors and
     * model.isErrorTextDisplayed consistent with it.
     */
    private var numberErrorText: String? = null
    private var numberBackgroundColor: Int = 0
    private var numberTextColor: Int = 0
    private var unitTextColor: Int = 0
    private var unitBackgroundColor: Int = 0

    @Bindable
    fun isDecimal(): Boolean {
        // An unset flag means decimal input is allowed; isSigned below defaults to unsigned.
        return model.isDecimal ?: true
    }

    @Bindable
    fun isSigned(): Boolean {
        return model.isSigned ?: false
    }

    @Bindable
    fun getValue(): String {
        return model.numberEditTextEntry ?: ""
    }

    /**
     * Holds one unit type id per model.unitID. It is declared above the init block so it is
     * already initialized when init reads it; moving it below would leave it null at that point.
     */
    override val preferences: SharedPreferences = activity.getSharedPreferences("saved_units_shared_preferences", Context.MODE_PRIVATE)

    override fun OnUnitChangeListener(view: View) {
        if (!isUnitSwitchable)
            return

        val oldUnitType = currentUnit!!.id
        // Takes the first unit whose id differs from the current one, so with exactly two units
        // each call toggles between them; at least one other unit must exist or indexing [0]
        // throws.
        val newUnitType = units!!.filterNot { it.id == oldUnitType }[0].id
        switchUnit(newUnitType)
    }

    @get:Bindable
    override val editorAction: IEditorAction.EditorAction?
        get() = model.editorAction

    init {
        // The default value is applied only when a saved unit exists. It goes straight to the
        // model, skipping handleNewValue's listener call and range check.
        if (preferences.contains(model.unitID)) {
            model.setCurrentUnitType(preferences.getString(model.unitID, null)!!)

            if (model.defaultValue != null) {
                model.setAnswer(model.defaultValue)
            }
        }

        // Restores the error shown before, which also sets the initial colors.
        setNumberErrorText(if (model.isErrorTextDisplayed) model.errorText else null)
    }

    override val units: List<com.tools.library.data.model.item.Unit>?
        get() = (model as NumberQuestion).units

    @get:Bindable
    override val currentUnit: com.tools.library.data.model.item.Unit?
        get() = model.currentUnit

    /**
     * Gaining focus wipes any existing text so the user types a fresh number. Losing focus closes
     * the keyboard only when ViewUtil reports the view as not visible.
     */
    fun onFocusChange(view: View, hasFocus: Boolean) {
        val editText: EditText = view.findViewById(R.id.numberEntry)
        if (hasFocus) {
            if (!TextUtils.isEmpty(editText.text.toString())) {
                editText.setText("")
            }
        } else if (!ViewUtil.isViewVisible(activity, view)) {
            ViewUtil.closeSoftKeyboard(activity, view)
        }
    }

    fun setHint(value: String?) {
        model.hint = value
        notifyPropertyChanged(BR.hint)
    }

    @Bindable
    fun getHint(): String? = model.hint

    @Bindable
    fun getNumberErrorText(): String? {
        return numberErrorText
    }

    /**
     * Non-empty text selects ERROR colors; null or empty selects DEFAULT. The displayed flag is
     * kept on the model so init can restore it.
     */
    fun setNumberErrorText(value: String?) {
        numberErrorText = value

        if (!TextUtils.isEmpty(value))
            updateQuestionWithColor(ColorState.ERROR)
        else
            updateQuestionWithColor(ColorState.DEFAULT)

        model.isErrorTextDisplayed = !TextUtils.isEmpty(value)
        notifyPropertyChanged(BR.numberErrorText)
    }

    @Bindable
    fun getNumberBackgroundColor(): Int {
        return numberBackgroundColor
    }

    fun setNumberBackgroundColor(value: Int) {
        numberBackgroundColor = value
        notifyPropertyChanged(BR.numberBackgroundColor)
    }

    @Bindable
    fun getNumberTextColor(): Int {
        return numberTextColor
    }

    fun setNumberTextColor(value: Int) {
        numberTextColor = value
        notifyPropertyChanged(BR.numberTextColor)
    }

    @Bindable
    fun getUnitTextColor(): Int {
        return unitTextColor
    }

    fun setUnitTextColor(value: Int) {
        unitTextColor = value
        notifyPropertyChanged(BR.unitTextColor)
    }

    @Bindable
    fun getUnitBackgroundColor(): Int {
        return unitBackgroundColor
    }

    fun setUnitBackgroundColor(value: Int) {
        unitBackgroundColor = value
        notifyPropertyChanged(BR.unitBackgroundColor)
    }

    /**
     * Empty or unparsable text becomes a null answer. The raw text is stored afterwards even when
     * it fails to parse, so the field keeps what was typed. Example: "1,5" gives 1.5.
     */
    fun setValue(newText: String) {
        val newValue = if (!TextUtils.isEmpty(newText)) {
            try {
                parseNumber(newText)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }

        handleNewValue(newValue)

        model.numberEditTextEntry = newText
    }

    /**
     * Whole values drop the fraction: 3.0 gives "3", and -0.0 gives "-0" because toInt yields 0.
     * Other values use Double's text with '.' swapped for ',' under a comma locale: 2.5 gives
     * "2,5". Null gives "".
     */
    @VisibleForTesting
    private fun formatNumber(number: Double?): String {
        val decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator
        return number?.let {
            when {
                it % 1 == 0.0 -> {
                    val integerValue = it.toInt()
                    if (it.equals(-0.0)) { // equals() tells -0.0 apart from 0.0, unlike ==
                        "-$integerValue"
                    } else {
                        "$integerValue"
                    }
                }
                decimalSeparator == ',' -> {
                    "$it".replace('.',',')
                }
                else -> {
                    "$it"
                }
            }
        } ?: ""
    }

    /**
     * Commas become dots first, so "3,7" parses as 3.7; text like "1.2.3" throws
     * NumberFormatException, which setValue catches.
     */
    private fun parseNumber(numberString: String?): Double? {
        return if (TextUtils.isEmpty(numberString))
            null
        else numberString!!.replace(',', '.').toDouble()
    }

    /**
     * Programmatic path: unlike setValue it notifies BR.value so the bound field refreshes, and it
     * writes a formatted entry rather than raw text.
     */
    override fun setAnswer(answer: Double?) {
        handleNewValue(answer)
        notifyPropertyChanged(BR.value)

        if (answer == null) {
            model.numberEditTextEntry = null
            return
        }

        model.numberEditTextEntry = Formatters.formatDecimal(answer, 0, 5)
    }

    /**
     * The answer is stored and the listener notified before the range check, so an out-of-range
     * value remains the model's answer while the error is shown.
     */
    private fun handleNewValue(newValue: Double?) {
        model.setAnswer(newValue)
        answerChangedListener.onAnswerChanged(model.id)

        // A null value or a missing limit yields false, so that side is never reported as
        // exceeded.
        val smallerThanMinimum = newValue?.let { newValue < model.minValue ?: return@let false }
                ?: false
        val biggerThanMaximum = newValue?.let { newValue > model.maxValue ?: return@let false }
                ?: false
        val hasRange = model.minValue != null && model.maxValue != null

        // The upper limit is checked first. Example: min 1, max 10, value 12 gives the
        // outside_limit message with both limits and analytics with limit 10; with only max set,
        // the upper-limit message instead. A non-empty model.errorText replaces either message.
        when {
            biggerThanMaximum -> {
                val message = when {
                    TextUtils.isEmpty(model.errorText) -> {
                        if (hasRange) {
                            activity.getString(R.string.number_question_outside_limit, StringUtil.formatDecimal(model.minValue!!), StringUtil.formatDecimal(model.maxValue!!))
                        } else {
                            activity.getString(R.string.number_question_outside_upper_limit, StringUtil.formatDecimal(model.maxValue!!))
                        }
                    }
                    else -> model.errorText
                }

                setNumberErrorText(message)

                // newValue and maxValue are non-null here because biggerThanMaximum is true only
                // when both are.
                sendLimitValueAnalytics(newValue, model.maxValue!!, model.id)
            }
            smallerThanMinimum -> {
                val message = when {
                    TextUtils.isEmpty(model.errorText) -> {
                        if (hasRange) {
                            activity.getString(R.string.number_question_outside_limit, StringUtil.formatDecimal(model.minValue!!), StringUtil.formatDecimal(model.maxValue!!))
                        } else {
                            activity.getString(R.string.number_question_outside_lower_limit, StringUtil.formatDecimal(model.minValue!!))
                        }
                    }
                    else -> model.errorText

                }

                setNumberErrorText(message)

                sendLimitValueAnalytics(newValue, model.minValue!!, model.id)
            }
            else -> {
                setNumberErrorText(null)
            }
        }
    }

    /**
     * newValue.toString() sends "null" for a null value, though callers pass a value here only
     * after a limit check succeeded.
     */
    private fun sendLimitValueAnalytics(newValue: Double?, limitValue: Double, questionID: String) {
        val data = HashMap<String, String?>()
        data[activity.getString(R.string.f_entered_value)] = newValue.toString()
        data[activity.getString(R.string.f_limit_value)] = limitValue.toString()
        data[activity.getString(R.string.f_question_id)] = questionID

        val event = SendToolAnalyticsEvent(activity.getString(R.string.f_user_out_of_bounds), data)
        ToolAnalyticsSubject.getInstance().send(event)
    }

    /**
     * currentUnitId is the target unit. The old id must be read before setCurrentUnitType changes
     * currentUnit. The error and answer are then cleared, since the entered number belonged to the
     * old unit.
     */
    fun switchUnit(currentUnitId: String) {
        if (!isUnitSwitchable)
            return

        // Despite its name, currentUnitId is the unit being switched to; the old id is the unit
        // still current, read before the switch below.
        val oldUnitId = currentUnit!!.id
        NumberQuestionViewModel.sendUnitChangedEvent(activity, currentUnitId, oldUnitId, model.id)
        setCurrentUnitType(currentUnitId)
        setNumberErrorText(null)
        setAnswer(null)
        answerChangedListener.onAnswerChanged(model.id)
    }

    /**
     * Unit widgets mirror the number's colors only when the unit can be switched; otherwise they
     * keep the NO_INTERACTION look whatever the error state.
     */
    fun updateQuestionWithColor(colorState: ColorState) {
        val numberColors = getColor(activity, colorState)
        setNumberBackgroundColor(numberColors.first)
        setNumberTextColor(numberColors.second)

        when {
            isUnitSwitchable -> {
                setUnitBackgroundColor(numberColors.first)
                setUnitTextColor(numberColors.second)
            }
            else -> {
                val noInteractionColors = getColor(activity, ColorState.NO_INTERACTION)
                setUnitBackgroundColor(noInteractionColors.first)
                setUnitTextColor(noInteractionColors.second)
            }
        }
    }

    /**
     * Returns background first and text or highlight color second. DEFAULT pairs a transparent
     * background with the theme's primary color.
     */
    fun getColor(activity: Context, state: ColorState): Pair<Int, Int> {
        val backgroundColor: Int
        val highlightColor: Int

        when (state) {
            ColorState.DEFAULT -> {
                backgroundColor = activity.getColor(android.R.color.transparent)
                highlightColor = activity.getColor(ViewUtil.getPrimaryColor(activity))
            }
            ColorState.ERROR -> {
                backgroundColor = activity.getColor(R.color.red_light)
                highlightColor = activity.getColor(R.color.red_primary)
            }
            ColorState.NO_INTERACTION -> {
                backgroundColor = activity.getColor(R.color.unit_color)
                highlightColor = activity.getColor(R.color.unit_text_color)
            }
        }

        return Pair(backgroundColor, highlightColor)
    }
}
