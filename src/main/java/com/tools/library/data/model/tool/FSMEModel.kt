/*
 * Computes the dates of a six-step tick-borne encephalitis vaccination plan and the age at each
 * step, then exports them as iCalendar text. calculate reads the birth date and the
 * first-vaccination date, using today when the latter is empty. It fills the six date fields by
 * fixed offsets from that first date and derives each age from the birth date, leaving every age
 * null when there is none. formattedEvents reads those fields, so it shows only the last calculate
 * call, and before any call it yields a calendar with no events.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * Tick-borne encephalitis (FSME) vaccination plan, conventional schedule: second dose 1 month and
 * third dose 1 year after the first, then boosters 3, 5 and 5 years after the third (4, 9 and 14
 * years after the first), then every 5 years (every 3 years from the age of 60). The plan needs the
 * date of birth ("age") and starts on the first vaccination's date.
 */
class FSMEModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val age: DateQuestion = getDate(AGE)
    val firstVaccination: DateQuestion = getDate(FIRST_VACCINATION)
    val email: ActionItemModel = getAction(EMAIL)

    val timelineStart: TimelineItemModel = getTimeline(TIMELINE_START)
    val timelineMonth: TimelineItemModel = getTimeline(TIMELINE_MONTH)
    val timelineYear: TimelineItemModel = getTimeline(TIMELINE_YEAR)
    val timelineFourYears: TimelineItemModel = getTimeline(TIMELINE_FOUR_YEARS)
    val timelineNineYears: TimelineItemModel = getTimeline(TIMELINE_NINE_YEARS)
    val timelineFourteenYears: TimelineItemModel = getTimeline(TIMELINE_FOURTEEN_YEARS)
    val timelineEveryFiveYears: TimelineItemModel = getTimeline(TIMELINE_EVERY_FIVE_YEARS)

    /**
     * Each of these stays null until calculate runs.
     */
    var dateFirstVaccination: LocalDate? = null
    var dateSecondVaccination: LocalDate? = null
    var dateThirdVaccination: LocalDate? = null
    var dateFirstBooster: LocalDate? = null
    var dateSecondBooster: LocalDate? = null
    var dateThirdBooster: LocalDate? = null

    /**
     * These are null whenever no birth date is entered.
     */
    var ageAtFirstVaccination: Int? = null
    var ageAtSecondVaccination: Int? = null
    var ageAtThirdVaccination: Int? = null
    var ageAtFirstBooster: Int? = null
    var ageAtSecondBooster: Int? = null
    var ageAtThirdBooster: Int? = null

    override fun calculate() {
        super.calculate()
        val birth = age.localDate
        val first = firstVaccination.localDate ?: LocalDate.now()
        dateFirstVaccination = first
        dateSecondVaccination = first.plusMonths(1)
        dateThirdVaccination = first.plusYears(1)
        // For example, a first dose on 2020-03-15 gives 2020-04-15 and 2021-03-15 for the next
        // doses, then boosters on 2024-03-15, 2029-03-15 and 2034-03-15.
        dateFirstBooster = first.plusYears(4)
        dateSecondBooster = first.plusYears(9)
        dateThirdBooster = first.plusYears(14)
        // Ages count completed years only. For example, a birth on 1985-06-01 and a first dose on
        // 2020-03-15 give 34, because the 35th birthday comes later that year.
        ageAtFirstVaccination = birth?.let { yearsBetween(it, dateFirstVaccination!!) }
        ageAtSecondVaccination = birth?.let { yearsBetween(it, dateSecondVaccination!!) }
        ageAtThirdVaccination = birth?.let { yearsBetween(it, dateThirdVaccination!!) }
        ageAtFirstBooster = birth?.let { yearsBetween(it, dateFirstBooster!!) }
        ageAtSecondBooster = birth?.let { yearsBetween(it, dateSecondBooster!!) }
        ageAtThirdBooster = birth?.let { yearsBetween(it, dateThirdBooster!!) }
    }

    /**
     * The plan as calendar (iCalendar) events, one all-day event a dose.
     */
    val formattedEvents: String
        get() {
            // listOfNotNull drops unset dates, so before calculate the calendar has no events.
            val dates = listOfNotNull(dateFirstVaccination, dateSecondVaccination, dateThirdVaccination,
                dateFirstBooster, dateSecondBooster, dateThirdBooster)
            // Each event's position is used both in its UID and to choose its title, so the order
            // here must match the list in timelineTitle.
            val events = dates.mapIndexed { index, date ->
                val day = date.format(DateTimeFormatter.BASIC_ISO_DATE)
                "BEGIN:VEVENT\r\nUID:$toolId-$index@tools\r\nDTSTART;VALUE=DATE:$day\r\nSUMMARY:${timelineTitle(index)}\r\nEND:VEVENT\r\n"
            }
            return "BEGIN:VCALENDAR\r\nVERSION:2.0\r\nPRODID:-//tools//FSME//EN\r\n${events.joinToString("")}END:VCALENDAR\r\n"
        }

    /**
     * Six entries line up with the six dates by position. timelineEveryFiveYears has no date and
     * is not in the list.
     */
    private fun timelineTitle(index: Int): String? =
        listOf(timelineStart, timelineMonth, timelineYear, timelineFourYears, timelineNineYears, timelineFourteenYears)[index].title

    companion object {
        const val AGE = "age"
        const val FIRST_VACCINATION = "firstVaccination"
        const val EMAIL = "sendMail"
        const val TIMELINE_START = "timelineStart"
        const val TIMELINE_MONTH = "timelineMonth"
        const val TIMELINE_YEAR = "timelineYear"
        const val TIMELINE_FOUR_YEARS = "timelineFourYears"
        const val TIMELINE_NINE_YEARS = "timelineNineYears"
        const val TIMELINE_FOURTEEN_YEARS = "timelineFourteenYears"
        const val TIMELINE_EVERY_FIVE_YEARS = "timelineEveryFiveYears"

        /**
         * This counts whole years and gives a negative number when to comes before from.
         */
        fun yearsBetween(from: LocalDate, to: LocalDate): Int = ChronoUnit.YEARS.between(from, to).toInt()

        /**
         * Fills the step's title template with the date and the age at that date (e.g. "35 years").
         */
        fun formatTimelineDate(timeline: TimelineItemModel, date: LocalDate, age: String) {
            // A step with no template keeps its current title.
            val template = timeline.defaultTitleText ?: return
            timeline.titleText = String.format(Locale.getDefault(), template, DateQuestion.formatLocalDate(date), age)
        }
    }
}
