/*
 * Binds a date question to a Material date picker. getDate shows the formatted date, or the
 * placeholder when no date is set. setAnswer and the picker's positive button both write the model
 * and notify BR.date, and a picked date also informs answerChangedListener. Each click builds a
 * new picker that opens at the current answer, or at now plus the model's default offset. The
 * choice can be limited by optional min and max dates through DateValidatorRange. Every conversion
 * between LocalDateTime and epoch milliseconds uses UTC, so the picker's UTC-based days line up
 * with the stored dates.
 */
package com.tools.library.viewModel.question

import android.view.View

import androidx.databinding.Bindable

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.tools.library.BR
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.viewModel.AnswerChangedListener

import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

import androidx.appcompat.app.AppCompatActivity

class DateQuestionViewModel(
    val activity: AppCompatActivity,
    model: DateQuestion,
    answerChangedListener: AnswerChangedListener
) : AbstractQuestionViewModel<DateQuestion>(activity, model, answerChangedListener) {

    /**
     * Created on the first click and rebuilt on each later click while no picker is showing; the
     * isInitialized check protects the first access.
     */
    lateinit var materialDatePickerDialog: MaterialDatePicker<Long>

    @Bindable
    fun getDate(): String? {
        return if (model.localDate == null) {
            model.placeholder
        } else {
            DateQuestion.formatLocalDate(model.localDate!!)
        }
    }

    fun setLocalDateTime(localDateTime: LocalDateTime?) {
        model.localDateTime = localDateTime
        notifyPropertyChanged(BR.date)
    }

    /**
     * answer is epoch milliseconds and toLong drops any fraction, so 1.7 becomes 1; null is passed
     * on as null.
     */
    override fun setAnswer(answer: Double?) {
        model.setLocalDateTimeFromMilis(answer?.toLong())
        notifyPropertyChanged(BR.date)
    }

    fun dateOnclickListener(view: View) {
        // Ignores the click while a picker is visible, so repeated taps do not stack dialogs.
        if (!this::materialDatePickerDialog.isInitialized || !materialDatePickerDialog.isVisible) {
            val dateAccordingToPresetConstraints: LocalDateTime =
                if (model.localDateTime != null) {
                    model.localDateTime!!
                } else {
                    // The offset is in milliseconds: 86400000 opens the picker one day after the
                    // current time, and no offset opens it at the current time.
                    model.defaultDateOffset.let { offset ->
                        var newDateTime = LocalDateTime.now()
                        if (offset != null) {
                            newDateTime = newDateTime.plus(offset, ChronoUnit.MILLIS)
                        }
                        newDateTime
                    }
                }
            // The local date-time is read as UTC wall time, so a day's midnight becomes that day's
            // UTC-midnight milliseconds, which is the value the picker uses for days.
            val defaultDateMillis =
                dateAccordingToPresetConstraints.atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                    .toInstant().toEpochMilli()
            val constraintsBuilder = CalendarConstraints.Builder()
            constraintsBuilder.setOpenAt(defaultDateMillis)
            // When a bound is present it limits the scrollable range and is also passed to the
            // validator; the let yields its millis, or null when the bound is absent.
            val minConstraint = model.minLocalDateTime?.let { minLDT ->
                val minimumDateMillis =
                    minLDT.atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                        .toInstant().toEpochMilli()
                constraintsBuilder.setStart(minimumDateMillis)
                minimumDateMillis
            }
            val maxConstraint = model.maxLocalDateTime?.let { maxLDT ->
                val maximumDateMillis =
                    maxLDT.atZone(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                        .toInstant().toEpochMilli()
                constraintsBuilder.setEnd(maximumDateMillis)
                maximumDateMillis
            }
            // The validator decides which days can be picked, while setStart and setEnd only limit
            // which months can be browsed.
            constraintsBuilder.setValidator(DateValidatorRange.setMinMaxDates(minConstraint, maxConstraint))
            materialDatePickerDialog =
                MaterialDatePicker.Builder.datePicker()
                    .setSelection(defaultDateMillis)
                    .setCalendarConstraints(constraintsBuilder.build())
                    .build()
            // The selection is UTC midnight of the chosen day, so only its date is kept and the
            // time is set to the current local time.
            materialDatePickerDialog.addOnPositiveButtonClickListener { selectedLong ->
                if (selectedLong != null) {
                    val instant = Instant.ofEpochMilli(selectedLong)
                    val zone: ZoneId = ZoneId.ofOffset("UTC", ZoneOffset.UTC)
                    val date = instant.atZone(zone).toLocalDate()
                    setLocalDateTime(LocalDateTime.of(date, LocalTime.now()))
                    // Called after the model is updated, so the listener sees the new date.
                    answerChangedListener.onAnswerChanged(model.id)
                }
            }
            if (!materialDatePickerDialog.isVisible) {
                materialDatePickerDialog.show(
                    activity.supportFragmentManager,
                    materialDatePickerDialog.toString()
                )
            }
        }
    }
}
