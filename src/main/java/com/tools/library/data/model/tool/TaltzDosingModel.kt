/*
 * Works out a dosing schedule from a first-dose date, a dosing-period answer and an indication
 * dropdown, and exports it as iCalendar text. The question and item fields are looked up from the
 * sections once, at construction. calculate() reads them, writes date titles into eight timeline
 * items and stores the continuation date in doseLocalDateContinuous. getFormattedEvents() works
 * out its dates again from the same answers, so it does not depend on calculate() having run. It
 * then wraps one or two weekly-recurring VEVENT blocks, built by createSingleEvent(), in a
 * VCALENDAR envelope.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ActionItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID

class TaltzDosingModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

	/**
	 * Keys passed to the AbstractToolModel getters to find the matching question or item in the
	 * sections.
	 */
	companion object {
		const val PSORIASIS_PLACK = "psoriasisPlack"
		const val PSORIASIS_ARTHRITIS = "psoriasisArthritis"
		const val PSORIASIS_PLACK_ARTHRITIS = "psoriasisPlackArthritis"
		const val FIRST_DOSE = "firstDose"
		const val DOSING_PERIOD = "dosingPeriod"
		const val DOSING_PLACEHOLDER = "dosingPlaceholder"
		const val INDICATION = "indication"
		const val DOSING_TIMELINE1 = "dosingTimeline1"
		const val DOSING_TIMELINE2 = "dosingTimeline2"
		const val DOSING_TIMELINE3 = "dosingTimeline3"
		const val DOSING_TIMELINE4 = "dosingTimeline4"
		const val DOSING_TIMELINE5 = "dosingTimeline5"
		const val DOSING_TIMELINE6 = "dosingTimeline6"
		const val DOSING_TIMELINE7 = "dosingTimeline7"
		const val DOSING_TIMELINE_CONTINUOUS = "dosingTimelineContinuous"
		const val SEND_MAIL = "sendMail"

		const val ANSWER_ALL = "answerAll"
	}

	/**
	 * Resolved once when the model is built, so calculate() and getFormattedEvents() work on these
	 * same references.
	 */
	val indication: DropdownQuestion = getDropdown(INDICATION)
	val firstDose: DateQuestion = getDate(FIRST_DOSE)
	val dosingPeriod: SegmentedQuestion = getSegmented(DOSING_PERIOD)
	val dosingTimeline1: TimelineItemModel = getTimeline(DOSING_TIMELINE1)
	val dosingTimeline2: TimelineItemModel = getTimeline(DOSING_TIMELINE2)
	val dosingTimeline3: TimelineItemModel = getTimeline(DOSING_TIMELINE3)
	val dosingTimeline4: TimelineItemModel = getTimeline(DOSING_TIMELINE4)
	val dosingTimeline5: TimelineItemModel = getTimeline(DOSING_TIMELINE5)
	val dosingTimeline6: TimelineItemModel = getTimeline(DOSING_TIMELINE6)
	val dosingTimeline7: TimelineItemModel = getTimeline(DOSING_TIMELINE7)
	val dosingTimelineContinuous: TimelineItemModel = getTimeline(DOSING_TIMELINE_CONTINUOUS)
	val dosingPlaceholder: TextItemModel = getText(DOSING_PLACEHOLDER)
	val email: ActionItemModel = getAction(SEND_MAIL)

	/**
	 * Written only by calculate() when both a first dose and a dosing period are set; it stays
	 * null until then and keeps its last value if those answers are later cleared.
	 */
	var doseLocalDateContinuous: LocalDate? = null

	/**
	 * Builds one all-day VEVENT starting on startDate and ending the next day, repeating every
	 * repeatingWeeks weeks up to repeatUntil. UID is random on each call, so every export gives
	 * new identifiers; DTSTAMP and CREATED are both the current UTC time.
	 */
	private fun createSingleEvent(startDate: LocalDate, repeatUntil: LocalDate, repeatingWeeks: String): String {

		val uuid = UUID.randomUUID().toString()

		val todayDateTime = LocalDateTime.now()

		val startDateString = formatDate(startDate)
		val endDateString = formatDate(startDate.plusDays(1))
		val untilDateString = formatDate(repeatUntil)
		val todayDateTimeString = formatDateTime(todayDateTime)
		val eventSubject = email.emailSubject

		// In the raw string, ${'$'} yields a literal dollar sign, giving positional specifiers
		// such as %1$s; argument 4 feeds both DTSTAMP and CREATED, and SUMMARY takes the send-mail
		// item's emailSubject.
		return String.format(
			"""BEGIN:VEVENT
UID:%1${'$'}s
DTSTART;VALUE=DATE:%2${'$'}s
DTEND;VALUE=DATE:%3${'$'}s
DTSTAMP:%4${'$'}s
CREATED:%5${'$'}s
RRULE:FREQ=WEEKLY;INTERVAL=%6${'$'}s;UNTIL=%7${'$'}s
SUMMARY:%8${'$'}s
TRANSP:OPAQUE
END:VEVENT
""", uuid, startDateString, endDateString, todayDateTimeString, todayDateTimeString, repeatingWeeks, untilDateString, eventSubject
		)
	}

	/**
	 * Basic yyyyMMdd form, as needed by VALUE=DATE properties and by a date-only UNTIL.
	 */
	private fun formatDate(localDate: LocalDate): String {
		return localDate.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
	}

	/**
	 * Gives yyyyMMdd, a literal T, HHmmss and a literal Z. The time is read in the device's zone
	 * and converted to UTC.
	 */
	private fun formatDateTime(localDateTime: LocalDateTime): String {
		val utcDateTime = localDateTime.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
		val datePart = utcDateTime.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
		val timePart = utcDateTime.format(DateTimeFormatter.ofPattern("HHmmss"))

		return String.format(Locale.getDefault(), "%sT%sZ", datePart, timePart)
	}

	override fun calculate() {
		// Visibility is refreshed on every call, even when the dates below cannot yet be worked
		// out.
		updateQuestionVisibility()

		// Without both answers the timeline titles keep whatever text they had before.
		if (firstDose.localDate != null && dosingPeriod.value != null) {
			val firstDoseLocalDate = firstDose.localDate!!

			// defaultTitleText acts as a format pattern whose placeholder receives the formatted
			// date.
			dosingTimeline1.titleText = String.format(Locale.getDefault(), dosingTimeline1.defaultTitleText, DateQuestion.formatLocalDate(firstDoseLocalDate))

			// Each later timeline is the previous date plus getDaysIncrement(). With 14 days,
			// timeline 7 falls 6 × 14 = 84 days after the first dose; with 28 days, it falls 168
			// days after.
			val firstDoseLocalDatePlusDays1 = firstDoseLocalDate.plusDays(getDaysIncrement().toLong())
			dosingTimeline2.titleText = String.format(Locale.getDefault(), dosingTimeline2.defaultTitleText, DateQuestion.formatLocalDate(firstDoseLocalDatePlusDays1))

			val firstDoseLocalDatePlusDays2 = firstDoseLocalDatePlusDays1.plusDays(getDaysIncrement().toLong())
			dosingTimeline3.titleText = String.format(Locale.getDefault(), dosingTimeline3.defaultTitleText, DateQuestion.formatLocalDate(firstDoseLocalDatePlusDays2))

			val firstDoseLocalDatePlusDays3 = firstDoseLocalDatePlusDays2.plusDays(getDaysIncrement().toLong())
			dosingTimeline4.titleText = String.format(Locale.getDefault(), dosingTimeline4.defaultTitleText, DateQuestion.formatLocalDate(firstDoseLocalDatePlusDays3))

			val firstDoseLocalDatePlusDays4 = firstDoseLocalDatePlusDays3.plusDays(getDaysIncrement().toLong())
			dosingTimeline5.titleText = String.format(Locale.getDefault(), dosingTimeline5.defaultTitleText, DateQuestion.formatLocalDate(firstDoseLocalDatePlusDays4))

			val firstDoseLocalDatePlusDays5 = firstDoseLocalDatePlusDays4.plusDays(getDaysIncrement().toLong())
			dosingTimeline6.titleText = String.format(Locale.getDefault(), dosingTimeline6.defaultTitleText, DateQuestion.formatLocalDate(firstDoseLocalDatePlusDays5))

			val firstDoseLocalDatePlusDays6 = firstDoseLocalDatePlusDays5.plusDays(getDaysIncrement().toLong())
			dosingTimeline7.titleText = String.format(Locale.getDefault(), dosingTimeline7.defaultTitleText, DateQuestion.formatLocalDate(firstDoseLocalDatePlusDays6))

			// 364 days is exactly 52 weeks, so the date keeps the first dose's weekday. A period
			// value of 2 gives 728 days after the first dose.
			doseLocalDateContinuous = firstDoseLocalDate.plusDays(364 * dosingPeriod.value!!.toLong())
			dosingTimelineContinuous.titleText =
				String.format(Locale.getDefault(), dosingTimelineContinuous.defaultTitleText, DateQuestion.formatLocalDate(doseLocalDateContinuous!!))
		}
	}

	/**
	 * Returns 28 only when the indication answer is PSORIASIS_ARTHRITIS. Any other answer, or
	 * none, gives 14.
	 */
	fun getDaysIncrement(): Int {
		var incrementValue = 14

		if (indication.answerId == PSORIASIS_ARTHRITIS) {
			incrementValue = 28;
		}

		return incrementValue
	}

	/**
	 * When no dosing period is chosen, the result is the header plus END:VCALENDAR with no events.
	 * When a period is chosen, firstDose.localDate must be set, or the !! throws.
	 */
	fun getFormattedEvents(): String {
		var preparedString = "BEGIN:VCALENDAR\nVERSION:2.0\nPRODID:-//examplevendor//NONSGML v1.0//EN\n"

		val dosingPeriodValue = dosingPeriod.value

		if (dosingPeriodValue != null) {
			// This indication gets a single series every 4 weeks, from the first dose until 364 ×
			// period days later.
			if (indication.answerId == PSORIASIS_ARTHRITIS) {
				val firstDoseLocalDate = firstDose.localDate!!
				val continuousLocalDate = firstDoseLocalDate.plusDays(364 * dosingPeriod.value!!.toLong())
				preparedString += createSingleEvent(firstDoseLocalDate, continuousLocalDate, "4")
			} else {
				val firstDoseLocalDate = firstDose.localDate!!
				// Day 84 is week 12. A 2-week series running from day 0 to this UNTIL date gives
				// doses on days 0, 14, …, 84, which is seven events matching timelines 1 to 7.
				val firstContinuousLocalDate = firstDoseLocalDate.plusDays(84)

				//Every 2 weeks up to week 12, then every 4 weeks from week 16
				//until the end of the dosing period.
				val firstEventString = preparedString + createSingleEvent(firstDoseLocalDate, firstContinuousLocalDate, "2")
				// Day 112 is week 16, where the 4-week series starts; firstEventString already
				// holds the header and the first VEVENT.
				val secondDoseLocalDate = firstDose.localDate!!.plusDays(112)
				val continuousLocalDate = firstDoseLocalDate.plusDays(364 * dosingPeriod.value!!.toLong())
				preparedString = firstEventString + createSingleEvent(secondDoseLocalDate, continuousLocalDate, "4")
			}
		}

		// The footer is added in every case, so the result is always a closed VCALENDAR.
		return preparedString + "END:VCALENDAR"
	}
}
