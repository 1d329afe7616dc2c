/*
 * Models a date question whose answer is a LocalDateTime in the device's default zone, built from
 * epoch milliseconds and turned back into milliseconds, seconds or a localized date string.
 * Construction runs reset to pick the starting answer and then sets the optional min and max
 * bounds; later calls to reset change only the answer. A non-empty placeholder makes the answer
 * start as null, so the question counts as unanswered until a setter fills it. The nested Gson
 * deserializer maps JSON keys to the constructor, and the companion holds the zone-based
 * conversions that the instance methods call.
 */
package com.tools.library.data.model.question

import android.text.TextUtils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tools.library.data.model.item.ExplanationState
import com.tools.library.data.model.item.IAnswered
import com.tools.library.utils.DeserializeUtils
import com.tools.library.viewModel.AnswerChangedListener
import com.tools.library.viewModel.item.IItemViewModel
import com.tools.library.viewModel.question.DateQuestionViewModel

import java.lang.reflect.Type
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.HashMap
import java.util.Locale

import androidx.appcompat.app.AppCompatActivity

class DateQuestion(
    id: String,
    title: String,
    explanation: String?,
    isHidden: Boolean,
    explanationState: ExplanationState,
    val dateMilis: Long?,
    visibleOn: List<HashMap<String, Any>>?,
    groupId: String?,
    val placeholder: String?,
    minDateMilis: Long?,
    maxDateMilis: Long?,
    val defaultDateOffset: Long?,
    val actionResolver: String?
): AbstractQuestionModel(
    id,
    title,
    explanation,
    isHidden,
    explanationState,
    visibleOn,
    groupId
), IAnswered {

    /**
     * The current answer; reset, setLocalDate and setLocalDateTimeFromMilis are the only methods
     * that change it.
     */
    var localDateTime: LocalDateTime? = null
    /**
     * The bounds stay null when the JSON gives none and are set only during construction.
     */
    var minLocalDateTime: LocalDateTime? = null
    var maxLocalDateTime: LocalDateTime? = null

    /**
     * The order matters: reset sets the base date first and adds the offset to it, then the
     * bounds are set. The offset is applied only when a date exists, so it is skipped when a
     * placeholder leaves the date null. Example: with no default date, an empty placeholder and an
     * offset of 86_400_000, the date becomes now plus one day.
     */
    init {
        reset()
        // A bound of 0 stands for the current moment
        minDateMilis?.let { date ->
            minLocalDateTime = if (date == 0L) LocalDateTime.now()
            else createLocalDateTimeFromMilis(date)
        }
        maxDateMilis?.let { date ->
            maxLocalDateTime = if (date == 0L) LocalDateTime.now()
            else createLocalDateTimeFromMilis(date)
        }
    }

    /**
     * The time of day is dropped, so two answers on the same day format the same.
     */
    fun formatLocalDate(): String? {
        localDateTime?.let { date ->
            return formatLocalDate(
                date.toLocalDate()!!
            )
        }
        return null
    }

    val localDate: LocalDate?
        get() = localDateTime?.toLocalDate()

    /**
     * The value goes through whole epoch seconds, so the sub-second part is lost: 12:00:00.750
     * comes back as the millis of 12:00:00.000.
     */
    fun getLocalDateTimeInMilis(): Long? {
        localDateTime?.let { date ->
            return getLocalDateTimeMilis(date)
        }
        return null
    }

    val localDateTimeInSeconds: Long?
        get() = localDateTime?.let { date -> getLocalDateTimeSeconds(date) }

    /**
     * A date adds no numeric score, so getValue gives null and setValue ignores its input.
     */
    override fun getValue(): Double? {
        return null
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so without a placeholder reset always fills a
     * date and the question always counts as answered.
     */
    override fun isAnswered(): Boolean {
        return if (!TextUtils.isEmpty(placeholder)) localDateTime != null
        else true
    }

    override fun newInstance(activity: AppCompatActivity, answerChangedListener: AnswerChangedListener): IItemViewModel {
        return DateQuestionViewModel(activity, this, answerChangedListener)
    }

    /**
     * Sets the date from dateMilis, or now, then adds defaultDateOffset; init uses it too.
     */
    override fun reset() {
        dateMilis?.let { date ->
            localDateTime = createLocalDateTimeFromMilis(date)

        } ?: kotlin.run {
            // With a placeholder the answer starts as null, and isAnswered stays false until the
            // user picks a date.
            localDateTime = if (TextUtils.isEmpty(placeholder)) LocalDateTime.now() else null
        }
        defaultDateOffset?.let { offset ->
            localDateTime?.let { date ->
                localDateTime = date.plus(offset, ChronoUnit.MILLIS)
            }
        }
    }

    override fun setValue(value: Double?) {}

    fun setLocalDate(date: LocalDate?) {
        // The time is set to midnight, and a null date clears the answer.
        localDateTime = date?.atStartOfDay()
    }

    fun setLocalDateTimeFromMilis(date: Long?) {
        // Unlike setLocalDate, a null input sets the current moment, not null, and
        // defaultDateOffset is not applied.
        localDateTime = date?.let {
            createLocalDateTimeFromMilis(date)
        } ?: kotlin.run {
            LocalDateTime.now()
        }
    }

    class DateQuestionDeserializer: JsonDeserializer<DateQuestion> {

        override fun deserialize(
            json: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?): DateQuestion {

            // The cast throws if the element is not a JSON object, and the !! on id and title
            // throws when either is missing.
            val jsonObject = json as JsonObject

            return DateQuestion(
                id = DeserializeUtils.getJsonString("id", jsonObject)!!,
                title = DeserializeUtils.getJsonString("title", jsonObject)!!,
                explanation = DeserializeUtils.getExplanation(jsonObject),
                isHidden = DeserializeUtils.getJsonBoolean("isHidden", jsonObject),
                explanationState = DeserializeUtils.getExplanationState(jsonObject),
                dateMilis = DeserializeUtils.getJsonDateMilis("defaultDate", jsonObject),
                visibleOn = DeserializeUtils.getJsonVisibleOn(jsonObject),
                groupId = DeserializeUtils.getJsonString("groupID", jsonObject),
                placeholder = DeserializeUtils.getJsonString("placeholder", jsonObject),
                minDateMilis = DeserializeUtils.getJsonDateMilis("minDate", jsonObject),
                maxDateMilis = DeserializeUtils.getJsonDateMilis("maxDate", jsonObject),
                actionResolver = DeserializeUtils.getJsonString("actionResolver", jsonObject),
                defaultDateOffset = DeserializeUtils.getJsonDateMilis("defaultDateOffset", jsonObject)
            )
        }
    }

    companion object {

        /**
         * Gives epoch seconds for midnight today in the system zone; the helper below gives them
         * for the current moment.
         */
        private fun getCurrentEpochDate() =
            LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond()

        private fun getCurrentEpochDateTime() =
            LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond()

        fun createLocalDateFromMilis(dateMilis: Long): LocalDate = createLocalDateTimeFromMilis(dateMilis).toLocalDate()!!

        /**
         * The result depends on the device zone: 0 ms in a zone two hours ahead of UTC gives 02:00
         * on the epoch day.
         */
        fun createLocalDateTimeFromMilis(dateMilis: Long): LocalDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(dateMilis), ZoneId.systemDefault()
        )

        fun formatLocalDate(date: LocalDate): String = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.MEDIUM)
            .withLocale(Locale.getDefault())
            .format(date)

        fun getLocalDateMilis(date: LocalDate): Long? = date.atStartOfDay(
            ZoneId.systemDefault()
        )?.toEpochSecond()?.times(1000)

        fun getLocalDateTimeMilis(dateTime: LocalDateTime): Long? = dateTime.atZone(
            ZoneId.systemDefault()
        )?.toEpochSecond()?.times(1000)

        fun getLocalDateTimeSeconds(date: LocalDateTime): Long?= date.atZone(
            ZoneId.systemDefault()
        )?.toEpochSecond()

        /**
         * Builds a new LocalDate from the year, month and day of the given one, so the two are
         * equal.
         */
        fun newLocalDate(date: LocalDate) = LocalDate.of(date.year, date.monthValue, date.dayOfMonth)

        /**
         * Expects two-digit day, two-digit month and four-digit year, separated by dots, and
         * throws DateTimeParseException on any other shape.
         */
        fun parseDate(text: String): LocalDate = LocalDate.parse(
            text,
            DateTimeFormatter.ofPattern("dd.MM.yyyy")
        )
    }
}
