/*
 * Builds the dose results and infusion calendars for a treatment calculator whose questions,
 * result items and calendar sections come from the Sections handed to AbstractToolModel. At
 * construction it looks up every item by key and wraps each calendar section in an InfusionSection
 * that carries its cycle number, week range and list of day offsets from the first dose. calculate
 * reads the treatment type, weight, height and first-dose date and writes the dose results for
 * that type. It then builds two parallel tables, dates for titles and doses for results, indexed
 * first by cycle and then by question position. Finally it formats every calendar question of the
 * chosen type from those tables. Doses are getters recomputed from the current answers on every
 * read, so nothing has to be reset between calls.
 */
package com.tools.library.data.model.tool

import android.text.TextUtils
import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TimelineItemModel
import com.tools.library.data.model.question.DateQuestion
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.YesNoQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.sqrt

/**
 * Question position is significant throughout: slot 0 of each calendar section is its yes/no
 * heading question, and slots 1 onward line up with entries 1 onward of that section's
 * datesDifference list.
 */
class DarzalexCalculatorModel(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    /**
     * Recomputed on every read and null until both height and weight are answered; the assigned
     * backing value is never returned. Body surface area is sqrt(weight × height) / 60, then
     * scaled by 1.3 and shown to 3 decimals: weight 70 and height 175 give sqrt(12250) / 60 ≈
     * 1.8447, times 1.3 ≈ 2.398.
     */
    var bortezomibDose: String? = null
        get() = height.value?.let { heightValue -> weight.value?.let { weightValue ->
            val bsa = sqrt(weightValue * heightValue) / 60
            StringUtil.formatDecimal(Formatters.roundDecimal(bsa * 1.3, 3), 3, 3)
        } }
    /**
     * Weight × 16, recomputed on each read and null while weight is unanswered; weight 70 gives
     * 1120 before formatting.
     */
    var darzalexDose: String? = null
        get() = weight.value?.let {
            StringUtil.formatDecimal(Formatters.variableDoubleFormatter(it * 16.0))
        }
    /**
     * Weight × 16 / 20, null while weight is unanswered; weight 70 gives 56 before formatting.
     */
    var darzalexDoseMl: String? = null
        get() = weight.value?.let {
            StringUtil.formatDecimal(Formatters.variableDoubleFormatter(16 * it / 20))
        }
    val treatmentType: DropdownQuestion = getDropdown(TREATMENT_TYPE)
    val weight: NumberQuestion = getNumber(WEIGHT)
    val height: NumberQuestion = getNumber(HEIGHT)
    val dateFirstDose: DateQuestion = getDate(DATE_FIRST_DOSE)
    val dosingMono: ResultItemModel = getResult(DOSING_MONO)
    val dosingCombLena: ResultItemModel = getResult(DOSING_COMBLENA)
    val dosingCombBort: ResultItemModel = getResult(DOSING_COMBBORT)
    val dosingCombBortBortezomib: ResultItemModel = getResult(DOSING_COMBBORT_BORTEZOMIB)
    /**
     * These section lookups must stay declared above infusionSections, because its initializer
     * reads them and property initializers run in declaration order.
     */
    val infusionDatesMono1to8: Section = getSection(INFUSION_DATES_MONO1TO8)
    val infusionDatesMono9to24: Section = getSection(INFUSION_DATES_MONO9TO24)
    val infusionDatesMono25: Section = getSection(INFUSION_DATES_MONO25)
    val infusionDatesCombLenaCycle1: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE1)
    val infusionDatesCombLenaCycle2: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE2)
    val infusionDatesCombLenaCycle3: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE3)
    val infusionDatesCombLenaCycle4: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE4)
    val infusionDatesCombLenaCycle5: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE5)
    val infusionDatesCombLenaCycle6: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE6)
    val infusionDatesCombLenaCycle7: Section = getSection(INFUSION_DATES_COMBLENA_CYCLE7)
    val infusionDatesCombBortCycle1: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE1)
    val infusionDatesCombBortCycle2: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE2)
    val infusionDatesCombBortCycle3: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE3)
    val infusionDatesCombBortCycle4: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE4)
    val infusionDatesCombBortCycle5: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE5)
    val infusionDatesCombBortCycle6: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE6)
    val infusionDatesCombBortCycle7: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE7)
    val infusionDatesCombBortCycle8: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE8)
    val infusionDatesCombBortCycle9: Section = getSection(INFUSION_DATES_COMBBORT_CYCLE9)
    /**
     * Question IDs whose change only affects which sections are shown, so calculate(questionID)
     * skips the dose and calendar work for them.
     */
    val arrayOfVisibilityChangers = arrayOf("monoWeek1to8", "monoWeek9to24", "monoWeek25",
        "combLenaCycle1", "combLenaCycle2", "combLenaCycle3", "combLenaCycle4", "combLenaCycle5",
        "combLenaCycle6", "combLenaCycle7", "combBortCycle1", "combBortCycle2", "combBortCycle3",
        "combBortCycle4", "combBortCycle5", "combBortCycle6", "combBortCycle7", "combBortCycle8",
        "combBortCycle9",
    )
    /**
     * Mono sections come first, then Lena, then Bort, each in cycle order from 0. Filtering by
     * type therefore leaves a list whose position equals the cycle number, which the table lookups
     * in calculate rely on.
     */
    val infusionSections = createAllSections()

    /**
     * Entry point for an answer change: visibility-only questions just refresh visibility, and
     * anything else runs the full calculation.
     */
    fun calculate(questionID: String) =
        if (questionID in arrayOfVisibilityChangers) { updateQuestionVisibility() } else calculate()

    override fun calculate() {
        updateQuestionVisibility()
        val infusionType: InfusionType
        // Each branch returns before writing anything while a dose or the first-dose date is
        // missing, so earlier result texts stay as they were. An unrecognised treatment answer
        // also returns.
        when (treatmentType.answerId) {
            COMBINATION_BORTEZOMIB -> {
                infusionType = InfusionType.BORT
                if (darzalexDose == null || darzalexDoseMl == null ||
                    bortezomibDose == null || !dateFirstDose.isAnswered
                ) return
                // Always formatted from the stored template rather than the current result, so
                // repeated calls don't compound; the template must take two arguments, dose and
                // volume.
                dosingCombBort.result = String.format(Locale.getDefault(),
                    dosingCombBort.getResultFromHashMap(REGULAR), darzalexDose, darzalexDoseMl)
                dosingCombBortBortezomib.result = String.format(Locale.getDefault(),
                    dosingCombBortBortezomib.getResultFromHashMap(REGULAR), bortezomibDose)
            }
            COMBINATION_LENALIDOMIDE -> {
                infusionType = InfusionType.LENA
                if (darzalexDose == null || darzalexDoseMl == null || !dateFirstDose.isAnswered) return
                dosingCombLena.result = String.format(Locale.getDefault(),
                    dosingCombLena.getResultFromHashMap(REGULAR), darzalexDose, darzalexDoseMl)
            }
            MONO -> {
                infusionType = InfusionType.MONO
                if (darzalexDose == null || darzalexDoseMl == null || !dateFirstDose.isAnswered) return
                dosingMono.result = String.format(Locale.getDefault(),
                    dosingMono.getResultFromHashMap(REGULAR), darzalexDose, darzalexDoseMl)
            }
            else -> return
        }
        // Non-null is assumed here because each branch above has already returned when the
        // first-dose date is unanswered.
        val startDate = dateFirstDose.localDate!!
        // Both tables hold, per cycle of the chosen type, one list of strings per question
        // position that has a date; slot 0 belongs to the heading question.
        val resultItems = resultParameters(infusionType)
        val titleParams = titleParameters(infusionType, startDate)

        infusionSections
            .filter { it.type == infusionType }
            .forEach { infusions ->
            val groupedQuestions = infusions.section.sectionQuestionsMap.values
            // Iteration order of sectionQuestionsMap must match the order used when the tables
            // were built, since index is the only link between them.
            groupedQuestions.forEachIndexed{ index, question ->
                when (question) {
                    is TimelineItemModel -> {
                        val title = question.getTitleTextFromHashMap(REGULAR)
                        val result = question.getResultTextFromHashMap(REGULAR)
                        // Positions at or beyond the table length have no date in datesDifference
                        // and keep their text unchanged. The result table has the same length per
                        // cycle as the title table, so the lookup below stays in range.
                        if (index < titleParams[infusions.cycle].size && !TextUtils.isEmpty(title)) {
                            question.titleText = String.format(Locale.getDefault(), title!!,
                                (titleParams[infusions.cycle][index])[0])
                            val params = resultItems[infusions.cycle][index]
                            // A position with no dose on that day gets an empty list and matches
                            // none of these cases, so its result text is left untouched.
                            if (params.size == 1) question.resultText = String.format(Locale.getDefault(),
                                result!!, params[0])
                            else if (params.size == 2) question.resultText = String.format(Locale.getDefault(),
                                result!!, params[0], params[1])
                            else if (params.size == 3) question.resultText = String.format(Locale.getDefault(),
                                result!!, params[0], params[1], params[2])
                        }
                    }
                    is YesNoQuestion -> {
                        // Slot 0 of the title table holds the section's start and end dates, so
                        // this normally takes the two-argument case. titleFormat is the heading's
                        // original template, captured once, so re-running calculate never formats
                        // an already formatted title.
                        val params = titleParams[infusions.cycle][index]
                        if (params.size == 1) question.title = String.format(Locale.getDefault(),
                            infusions.titleFormat, params[0])
                        else if (params.size == 2) question.title = String.format(Locale.getDefault(),
                            infusions.titleFormat, params[0], params[1])
                    }
                }
            }
        }
    }

    /**
     * Decides which doses appear on a Bort calendar day. For cycle 0, datesDifference is
     * [0,0,1,3,4,7,8,10,11,14,15]: positions 1 and 5 (days 0 and 7) get both doses plus
     * bortezomib, position 9 (day 14) gets both doses only, and positions 3 and 7 (days 3 and 10)
     * get bortezomib alone.
     */
    private fun bortResultParameters(cycle: Int, questionIndex: Int): ArrayList<String> {
        val parameters = arrayListOf<String>()
        when (cycle) {
            0,1,2 -> {
                when (questionIndex % 4) {
                    1 -> { parameters.add(darzalexDose!!)
                        parameters.add(darzalexDoseMl!!)
                        if (questionIndex < 9) parameters.add(bortezomibDose!!) }
                    3 -> { parameters.add(bortezomibDose!!) }
                }
            }
            // In cycles 3 to 7, only position 1 carries the two doses; positions 1, 3, 5 and 7
            // also carry bortezomib. Cycle 3, for example, gives bortezomib on days 63, 66, 70 and
            // 73. The last cycle, 8, carries the two doses at position 1 only.
            3,4,5,6,7 -> {
                if (questionIndex == 1) { parameters.add(darzalexDose!!)
                    parameters.add(darzalexDoseMl!!) }
                when (questionIndex % 4) {
                    1,3 -> { parameters.add(bortezomibDose!!) }
                }
            }
            else -> { if (questionIndex == 1) { parameters.add(darzalexDose!!)
                parameters.add(darzalexDoseMl!!) } }
        }
        return parameters
    }

    private fun createAllSections(): ArrayList<InfusionSection> {
        val allSections= arrayListOf<InfusionSection>().also {
            it.addAll(createMonoSections())
            it.addAll(createLenaSections())
            it.addAll(createBortSections())
        }
        return allSections
    }

    /**
     * Nine Bort cycles, each three weeks long, with their cycle index taken from the loop counter.
     */
    private fun createBortSections(): ArrayList<InfusionSection> {
        val bortSections = arrayListOf<InfusionSection>()
        val sections = arrayOf(
            infusionDatesCombBortCycle1, infusionDatesCombBortCycle2, infusionDatesCombBortCycle3,
            infusionDatesCombBortCycle4, infusionDatesCombBortCycle5, infusionDatesCombBortCycle6,
            infusionDatesCombBortCycle7, infusionDatesCombBortCycle8, infusionDatesCombBortCycle9
        )
        val dates = arrayOf(
            Pair(0, 2), Pair(3, 5), Pair(6, 8),
            Pair(9, 11), Pair(12, 14), Pair(15, 17),
            Pair(18, 20), Pair(21, 23), Pair(24, 26)
        )
        // Rest days trimmed from the end of each cycle's last week: cycle 0 with weeks 0 to 2 and
        // 5 rest days ends at day 2 × 7 + 6 − 5 = 15.
        val start = arrayOf(5,5,5,9,9,9,9,9,6)
        for(index in 0..8) {
            bortSections.add(InfusionSection(sections[index],
                generateBortDates(dates[index], start[index]), dates[index], index,
                InfusionType.BORT))
        }
        return bortSections
    }

    /**
     * Seven Lena cycles of four weeks each.
     */
    private fun createLenaSections(): ArrayList<InfusionSection> {
        val lenaSections = arrayListOf<InfusionSection>()
        val sections = arrayOf(
            infusionDatesCombLenaCycle1, infusionDatesCombLenaCycle2,
            infusionDatesCombLenaCycle3, infusionDatesCombLenaCycle4,
            infusionDatesCombLenaCycle5, infusionDatesCombLenaCycle6,
            infusionDatesCombLenaCycle7
        )
        val dates = arrayOf(
            Pair(0, 3), Pair(4, 7), Pair(8, 11), Pair(12, 15),
            Pair(16, 19), Pair(20, 23), Pair(24, 27)
        )
        // Cycle 0 runs from day 0 to 3 × 7 + 6 − 5 = 22; cycle 2 runs from 56 to 11 × 7 + 6 − 6 =
        // 77.
        val start = arrayOf(5,5,6,6,6,6,6)
        for(index in 0..6) {
            lenaSections.add(InfusionSection(sections[index],
                generateLenaDates(dates[index], start[index]), dates[index], index,
                InfusionType.LENA))
        }
        return lenaSections
    }

    /**
     * Three Mono sections: weekly in weeks 0 to 7, every other week in weeks 8 to 22, and a single
     * infusion in week 24.
     */
    private fun createMonoSections(): ArrayList<InfusionSection> {
        val monoSections = arrayListOf<InfusionSection>()
        val sections = arrayOf(infusionDatesMono1to8, infusionDatesMono9to24, infusionDatesMono25)
        val dates = arrayOf(Pair(0, 7), Pair(8, 23), Pair(24, 24))
        for (index in 0..2) {
            // Step 1 for the first section and 2 for the others; weeks 8..23 step 2 gives weeks 8,
            // 10, … 22, i.e. days 56 to 154.
            monoSections.add(InfusionSection(sections[index],
                generateMonoDates(dates[index], if(index == 0) 1 else 2), dates[index], index,
                InfusionType.MONO))
        }
        return monoSections
    }

    /**
     * The leading 0 fills slot 0 so that entry i lines up with question position i, the heading
     * question taking slot 0.
     */
    private fun generateBortDates(
        bortDatePair: Pair<Int, Int>,
        restDay: Int
    ): ArrayList<Int> {
        val dates = arrayListOf(0)
        val start = bortDatePair.first * 7 // starting day of the first week
        val end = bortDatePair.second * 7 + 6 - restDay  // last day of the last week, minus the rest days
        // Keeps only the weekdays whose offset from the start day is 0, 1, 3 or 4, measured from
        // the first-dose date rather than from the calendar.
        for (day in start..end) when (day % 7) {
            0, 1, 3, 4 -> dates.add(day) // days 0, 1, 3 and 4 of each week
        }
        return dates
    }

    /**
     * Like generateBortDates, but every day in the range is kept, so the result is a run of
     * consecutive day offsets after the leading 0.
     */
    private fun generateLenaDates(
        lenaDatePair: Pair<Int, Int>,
        restDay: Int
    ): ArrayList<Int> {
        val dates = arrayListOf(0)
        val start = lenaDatePair.first * 7 // starting day of the first week
        val end = lenaDatePair.second * 7 + 6 -restDay // last day of the last week, minus the rest days
        for (day in start..end) dates.add(day)
        return dates
    }

    /**
     * Returns day offsets for whole weeks; the leading 0 again pads slot 0.
     */
    private fun generateMonoDates(
        range: Pair<Int, Int>,
        step: Int
    ): ArrayList<Int> {
        val dates = arrayListOf(0)
        for(date in range.first..range.second step step)
            dates.add(date * 7) // converting from week number to day number
        return dates
    }

    /**
     * Lena doses fall on only some calendar days. In cycles 0 and 1, positions 1, 8, 15 and 22
     * (days 0, 7, 14 and 21) carry the doses; in cycles 2 to 5, positions 1 and 15 (days 56 and 70
     * for cycle 2) do. In the last cycle only position 1 does.
     */
    private fun lenaResultParameters(cycle: Int, questionIndex: Int): ArrayList<String> {
        val parameters = arrayListOf<String>()
        when (cycle) {
            0,1 -> {
                when (questionIndex % 7) {
                    1 -> { parameters.add(darzalexDose!!)
                        parameters.add(darzalexDoseMl!!) }
                }
            }
            2,3,4,5 -> {
                when (questionIndex % 14) {
                    1 -> { parameters.add(darzalexDose!!)
                        parameters.add(darzalexDoseMl!!) }
                }
            }
            else -> {
                if (questionIndex == 1) { parameters.add(darzalexDose!!)
                    parameters.add(darzalexDoseMl!!) }
            }
        }
        return parameters
    }

    /**
     * Builds the dose table used for result texts: one list per section of the given type, in
     * cycle order, with an empty list first for the heading question.
     */
    private fun resultParameters(type: InfusionType) :
            ArrayList<ArrayList<ArrayList<String>>> {
        val resultParameters = arrayListOf<ArrayList<ArrayList<String>>>()
        infusionSections
            .filter { it.type == type }
            .forEach { section ->
                val sectionList = arrayListOf<ArrayList<String>>()
                sectionList.add(arrayListOf())
                // Positions past datesDifference add no entry, keeping this list the same length
                // as the matching title list.
                section.section.sectionQuestionsMap.values.forEachIndexed { questionIndex, _ ->
                    if (questionIndex > 0 && questionIndex < section.datesDifference.size) {
                        when (type) {
                            InfusionType.MONO -> sectionList.add(
                                arrayListOf(darzalexDose!!, darzalexDoseMl!!))

                            InfusionType.LENA -> sectionList.add(
                                lenaResultParameters(section.cycle, questionIndex))

                            InfusionType.BORT -> sectionList.add(
                                bortResultParameters(section.cycle, questionIndex))

                            else -> Unit // it will never happen
                        }
                    }
                }
                resultParameters.add(sectionList)
            }
        return resultParameters
    }

    /**
     * Builds the date table used for titles: per section, first its week span, then one entry per
     * dated question. Every cycle except the last of each type (Mono 2, Lena 6, Bort 8) shows a
     * full date; the last shows only the weekday name.
     */
    private fun titleParameters(type: InfusionType, dosingDate: LocalDate) :
            ArrayList<ArrayList<ArrayList<String>>> {
        val titleParameters = arrayListOf<ArrayList<ArrayList<String>>>()
        infusionSections
            .filter { it.type == type }
            .forEach { section ->
                val weekDates = weekRangeToDateRange(section.weekRange, dosingDate)
                // The week span comes first so that it occupies slot 0, which the heading question
                // reads with two arguments.
                val sectionList = arrayListOf(arrayListOf(DateQuestion.formatLocalDate(weekDates.first),
                    DateQuestion.formatLocalDate(weekDates.second)))
                when (type) {
                    InfusionType.MONO ->
                        section.section.sectionQuestionsMap.values.forEachIndexed { questionIndex, _ ->
                        if (questionIndex > 0 && questionIndex < section.datesDifference.size) {
                            // Day offsets are added to the first-dose date, so day 7 always falls
                            // on the same weekday as the first dose.
                            val date = dosingDate.plusDays(section.datesDifference[questionIndex].toLong())
                            if (section.cycle < 2) sectionList.add(arrayListOf(
                                DateQuestion.formatLocalDate(date)))
                            else sectionList.add(arrayListOf(
                                date.format(DateTimeFormatter.ofPattern("EEEE",
                                    Locale.getDefault()))))
                        }
                    }

                    InfusionType.LENA ->
                        section.section.sectionQuestionsMap.values.forEachIndexed { questionIndex, _ ->
                            if (questionIndex > 0 && questionIndex < section.datesDifference.size) {
                                val date = dosingDate.plusDays(section.datesDifference[questionIndex].toLong())
                                if (section.cycle < 6) sectionList.add(arrayListOf(
                                    DateQuestion.formatLocalDate(date)))
                                else sectionList.add(arrayListOf(
                                    date.format(DateTimeFormatter.ofPattern("EEEE",
                                        Locale.getDefault()))))
                            }
                        }

                    InfusionType.BORT ->
                        section.section.sectionQuestionsMap.values.forEachIndexed { questionIndex, _ ->
                            if (questionIndex > 0 && questionIndex < section.datesDifference.size) {
                                val date = dosingDate.plusDays(section.datesDifference[questionIndex].toLong())
                                if (section.cycle < 8) sectionList.add(arrayListOf(
                                    DateQuestion.formatLocalDate(date)))
                                else sectionList.add(arrayListOf(
                                    date.format(DateTimeFormatter.ofPattern("EEEE",
                                        Locale.getDefault()))))
                            }
                        }

                    else -> Unit // it will never happen
                }
                titleParameters.add(sectionList)
            }
        return titleParameters
    }

    /**
     * Week span of a section counted from the first dose: weeks 3 to 5 become day 21 through day 5
     * × 7 + 6 = 41.
     */
    private fun weekRangeToDateRange(weekRange: Pair<Int, Int>, dosingDate: LocalDate) :
    Pair<LocalDate, LocalDate>{
        val startDate = dosingDate.plusDays(weekRange.first.toLong() * 7)
        val endDate = dosingDate.plusDays(weekRange.second.toLong() * 7 + 6)
        return Pair(startDate, endDate)
    }

    /**
     * Keys used to look up questions and result items in the sections, answer IDs for the
     * treatment type, and the "regular" key for templates.
     */
    companion object {
        const val COMBINATION_BORTEZOMIB = "combinationBortezomib"
        const val COMBINATION_LENALIDOMIDE = "combinationLenalidomide"
        const val DATE_FIRST_DOSE = "dateFirstDose"
        const val DOSING_COMBBORT = "dosingCombBort"
        const val DOSING_COMBBORT_BORTEZOMIB = "dosingCombBortBortezomib"
        const val DOSING_COMBLENA = "dosingCombLena"
        const val DOSING_MONO = "dosingMono"
        const val EMAIL = "sendMail"
        const val EMAIL_SECTION = "emailSection"
        const val HEIGHT = "height"
        const val HIDE = "hide"
        const val INFUSION_DATES_COMBBORT_CYCLE1 = "infusionDatesCombBortCycle1"
        const val INFUSION_DATES_COMBBORT_CYCLE2 = "infusionDatesCombBortCycle2"
        const val INFUSION_DATES_COMBBORT_CYCLE3 = "infusionDatesCombBortCycle3"
        const val INFUSION_DATES_COMBBORT_CYCLE4 = "infusionDatesCombBortCycle4"
        const val INFUSION_DATES_COMBBORT_CYCLE5 = "infusionDatesCombBortCycle5"
        const val INFUSION_DATES_COMBBORT_CYCLE6 = "infusionDatesCombBortCycle6"
        const val INFUSION_DATES_COMBBORT_CYCLE7 = "infusionDatesCombBortCycle7"
        const val INFUSION_DATES_COMBBORT_CYCLE8 = "infusionDatesCombBortCycle8"
        const val INFUSION_DATES_COMBBORT_CYCLE9 = "infusionDatesCombBortCycle9"
        const val INFUSION_DATES_COMBLENA_CYCLE1 = "infusionDatesCombLenaCycle1"
        const val INFUSION_DATES_COMBLENA_CYCLE2 = "infusionDatesCombLenaCycle2"
        const val INFUSION_DATES_COMBLENA_CYCLE3 = "infusionDatesCombLenaCycle3"
        const val INFUSION_DATES_COMBLENA_CYCLE4 = "infusionDatesCombLenaCycle4"
        const val INFUSION_DATES_COMBLENA_CYCLE5 = "infusionDatesCombLenaCycle5"
        const val INFUSION_DATES_COMBLENA_CYCLE6 = "infusionDatesCombLenaCycle6"
        const val INFUSION_DATES_COMBLENA_CYCLE7 = "infusionDatesCombLenaCycle7"
        const val INFUSION_DATES_MONO1TO8 = "infusionDatesMono1to8"
        const val INFUSION_DATES_MONO25 = "infusionDatesMono25"
        const val INFUSION_DATES_MONO9TO24 = "infusionDatesMono9to24"
        const val MONO = "mono"
        const val REGULAR = "regular"
        const val SHOW = "show"
        const val TREATMENT_TYPE = "treatmentType"
        const val WARNINGS = "warnings"
        const val WEIGHT = "weight"
    }

    enum class InfusionType {
        MONO, LENA, BORT, PLACEHOLDER
    }

    /**
     * Links a calendar section to its schedule. datesDifference holds day offsets with a padding 0
     * in slot 0, weekRange holds the first and last week, and cycle is its position among sections
     * of the same type.
     */
    inner class InfusionSection(
        var section: Section,
        var datesDifference: ArrayList<Int>,
        var weekRange: Pair<Int, Int>,
        var cycle: Int,
        var type: InfusionType) {
        /**
         * The first entry of the section's question map must be a YesNoQuestion, or construction
         * fails with a cast error.
         */
        val booleanQuestion = section.sectionQuestionsMap.values.first() as YesNoQuestion
        /**
         * Read once here and reused as the format template on every calculate, because calculate
         * overwrites the question's own title with the formatted text.
         */
        var titleFormat: String = booleanQuestion.title
        var footerTitle: String? = null
    }
}
