/*
 * Turns the answers to a body-region questionnaire into one numeric score and shows the matching
 * severity result item. Every question and result property is looked up once, by id, from the
 * sections given to the constructor. Each call to calculate() first runs
 * updateQuestionVisibility(), which hides all results and the link, so only the result chosen on
 * that run is visible afterwards. Once the age question is answered, calculateEasiScore() adds up
 * the four region subscores, the score is placed in a band, and that band's result item is shown
 * with the score filled into its text.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.item.TextItemModel
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.ToolLinkQuestion
import com.tools.library.utils.Formatters
import com.tools.library.utils.StringUtil
import java.util.Locale

/**
 * A tool model whose lookups, score and visibility rules all depend on the item ids in the S and
 * QuestionIds objects below.
 */
class EASIModel(
    toolId: String,
    sections: Sections
) :
    AbstractToolModel(toolId, sections) {

        /**
         * Section ids; emailSection is resolved into the emailSection property and shown or hidden
         * by calculate().
         */
        object S {
            const val emailSection = "emailSection"
            const val headAndNeck = "headAndNeck"
            const val lowerLimbs = "lowerLimbs"
            const val trunk = "trunk"
            const val upperLimbs = "upperLimbs"
        }

        /**
         * Ids passed to the typed getters below; each one names the item that getter returns, so
         * renaming an id here also means renaming it in the sections data.
         */
        object QuestionIds {
            const val age= "age"
            const val hArea= "hArea"
            const val hErythema= "hErythema"
            const val hEdema= "hEdema"
            const val hExcoriation= "hExcoriation"
            const val hLichenification= "hLichenification"
            const val ulArea= "ulArea"
            const val ulErythema= "ulErythema"
            const val ulEdema= "ulEdema"
            const val ulExcoriation= "ulExcoriation"
            const val ulLichenification= "ulLichenification"
            const val tArea= "tArea"
            const val tErythema= "tErythema"
            const val tEdema= "tEdema"
            const val tExcoriation= "tExcoriation"
            const val tLichenification= "tLichenification"
            const val llArea= "llArea"
            const val llErythema= "llErythema"
            const val llEdema= "llEdema"
            const val llExcoriation= "llExcoriation"
            const val llLichenification= "llLichenification"
            const val answerAll= "answerAll"
            const val clear = "clear"
            const val almostClear = "almostClear"
            const val mild = "mild"
            const val moderate = "moderate"
            const val severe = "severe"
            const val verySevere = "verySevere"
            const val easiLinkQuestion = "easiLinkQuestion"
            const val sendMail = "sendMail"
        }
        /**
         * Values compared against answerId: less8 selects the second multiplier set in
         * calculateEasiScore(), and none hides a region's four sign questions.
         */
        object AnswerIds {
            const val less8 = "less8"
            const val none = "none"
            const val yes = "yes"
        }

    /**
     * These run during construction, after the superclass constructor, so the sections must
     * already hold every id at that point.
     */
    val age: SegmentedQuestion = getSegmented(QuestionIds.age)
    val hArea: DropdownQuestion = getDropdown(QuestionIds.hArea)
    val hErythema: SegmentedQuestion = getSegmented(QuestionIds.hErythema)
    val hEdema: SegmentedQuestion = getSegmented(QuestionIds.hEdema)
    val hExcoriation: SegmentedQuestion = getSegmented(QuestionIds.hExcoriation)
    val hLichenification: SegmentedQuestion = getSegmented(QuestionIds.hLichenification)
    val ulArea: DropdownQuestion = getDropdown(QuestionIds.ulArea)
    val ulErythema: SegmentedQuestion = getSegmented(QuestionIds.ulErythema)
    val ulEdema: SegmentedQuestion = getSegmented(QuestionIds.ulEdema)
    val ulExcoriation: SegmentedQuestion = getSegmented(QuestionIds.ulExcoriation)
    val ulLichenification: SegmentedQuestion = getSegmented(QuestionIds.ulLichenification)
    val tArea: DropdownQuestion = getDropdown(QuestionIds.tArea)
    val tErythema: SegmentedQuestion = getSegmented(QuestionIds.tErythema)
    val tEdema: SegmentedQuestion = getSegmented(QuestionIds.tEdema)
    val tExcoriation: SegmentedQuestion = getSegmented(QuestionIds.tExcoriation)
    val tLichenification: SegmentedQuestion = getSegmented(QuestionIds.tLichenification)
    val llArea: DropdownQuestion = getDropdown(QuestionIds.llArea)
    val llErythema: SegmentedQuestion = getSegmented(QuestionIds.llErythema)
    val llEdema: SegmentedQuestion = getSegmented(QuestionIds.llEdema)
    val llExcoriation: SegmentedQuestion = getSegmented(QuestionIds.llExcoriation)
    val llLichenification: SegmentedQuestion = getSegmented(QuestionIds.llLichenification)
    val answerAll: TextItemModel = getText(QuestionIds.answerAll)
    val clear: ResultItemModel = getResult(QuestionIds.clear)
    val almostClear: ResultItemModel = getResult(QuestionIds.almostClear)
    val mild: ResultItemModel = getResult(QuestionIds.mild)
    val moderate: ResultItemModel = getResult(QuestionIds.moderate)
    val severe: ResultItemModel = getResult(QuestionIds.severe)
    val verySevere: ResultItemModel = getResult(QuestionIds.verySevere)
    val easiLinkQuestion: ToolLinkQuestion = getLink(QuestionIds.easiLinkQuestion)
    val emailSection: Section = getSection(S.emailSection)

    /**
     * Each region's subscore is its four sign values added together, times that region's age
     * multiplier, times the region's area dropdown value. Worked example, age not less8: head
     * signs 2+1+1+0=4 with hArea value 2 gives 4×0.1×2=0.8. Trunk signs 3+3+2+2=10 with tArea
     * value 3 gives 10×0.3×3=9.0. The total is 9.8.
     */
    private fun calculateEasiScore(): Double {
        // Get the age-based multiplier
        val multipliers = if (age.answerId == AnswerIds.less8) {
            // Multipliers for calculation on less than 8: { headAndNeck, upperLimbs, trunk, lowerLimbs }
            doubleArrayOf(0.2, 0.2, 0.3, 0.3)
        } else {
            // Multipliers for calculation on more than or equal to 8: { headAndNeck, upperLimbs, trunk, lowerLimbs }
            doubleArrayOf(0.1, 0.2, 0.3, 0.4)
        }

        // Calculate the score for each body section using a helper function
        fun getValue(question: SegmentedQuestion): Double = if (question.isAnswered) question.value!!
            else 0.0

        // multipliers index 0 belongs to head and neck, 1 to upper limbs, 2 to trunk and 3 to
        // lower limbs; the same order is used in both arrays.
        val headAndNeckScore =
            (getValue(hErythema) + getValue(hEdema) + getValue(hExcoriation) + getValue(
                hLichenification
            )) * multipliers[0] * hArea.value
        val upperLimbsScore =
            (getValue(ulErythema) + getValue(ulEdema) + getValue(ulExcoriation) + getValue(
                ulLichenification
            )) * multipliers[1] * ulArea.value
        val trunkScore =
            (getValue(tErythema) + getValue(tEdema) + getValue(tExcoriation) + getValue(
                tLichenification
            )) * multipliers[2] * tArea.value
        val lowerLimbsScore =
            (getValue(llErythema) + getValue(llEdema) + getValue(llExcoriation) + getValue(
                llLichenification
            )) * multipliers[3] * llArea.value
        // Sum EASI scores of the four body regions to get the total EASI score
        val totalScore = headAndNeckScore + upperLimbsScore + trunkScore + lowerLimbsScore
        // Sign questions that are not answered add 0.0, so a partly filled form still yields a
        // score.
        return totalScore
    }

    /**
     * The result depends only on whether age is answered; the sign and area answers only change
     * the value of the score.
     */
    override fun calculate() {
        // This must come before the result is picked, because it hides every result item left
        // visible by the previous run.
        updateQuestionVisibility()
        if (age.isAnswered) {
            answerAll.setIsHidden(true)
            emailSection.isHidden = false
            score = calculateEasiScore()
            // The bands below compare this formatted value, not the raw sum returned by
            // calculateEasiScore().
            score = Formatters.singlePrecisionFormatter(score)
            // Each lower bound is inclusive and each upper bound exclusive, so a score of 7.0 is
            // mild and 7.1 is moderate. The last band is written as the closed range 50.1..72.0.
            when {
                score < 0.1 -> currentResult = clear
                score >= 0.1 && score < 1.1 -> currentResult = almostClear
                score >= 1.1 && score < 7.1 -> currentResult = mild
                score >= 7.1 && score < 21.1 -> currentResult = moderate
                score >= 21.1 && score < 50.1 -> currentResult = severe
                score in 50.1..72.0 -> currentResult = verySevere
            }
            // defaultResultText is a format string; the score, formatted by
            // StringUtil.formatDecimal, fills its placeholder using the device's default locale.
            currentResult.apply {
                this.setIsHidden(false)
                this.setResult(
                    String.format(
                        Locale.getDefault(),
                        this.defaultResultText,
                        StringUtil.formatDecimal(
                            score
                        )
                    )
                )
            }
            // The link stays hidden until a result exists, because updateQuestionVisibility() hid
            // it earlier in this call.
            easiLinkQuestion.setIsHidden(false)

        } else {
            // Without an age answer no score is computed: the email section is hidden and the
            // answerAll prompt is shown in its place.
            emailSection.isHidden = true
            answerAll.setIsHidden(false)
        }
    }

    /**
     * Runs at the start of every calculate() call, so results and the link are hidden again on
     * each pass.
     */
    override fun updateQuestionVisibility() {
        clear.setIsHidden(true)
        almostClear.setIsHidden(true)
        mild.setIsHidden(true)
        moderate.setIsHidden(true)
        severe.setIsHidden(true)
        verySevere.setIsHidden(true)
        easiLinkQuestion.setIsHidden(true)

        // Hiding a sign question does not clear its answer; calculateEasiScore() checks only
        // isAnswered, not whether the question is hidden.
        hErythema.setIsHidden(hArea.answerId == AnswerIds.none)
        hEdema.setIsHidden(hArea.answerId == AnswerIds.none)
        hExcoriation.setIsHidden(hArea.answerId == AnswerIds.none)
        hLichenification.setIsHidden(hArea.answerId == AnswerIds.none)
        ulErythema.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulEdema.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulExcoriation.setIsHidden(ulArea.answerId == AnswerIds.none)
        ulLichenification.setIsHidden(ulArea.answerId == AnswerIds.none)
        tErythema.setIsHidden(tArea.answerId == AnswerIds.none)
        tEdema.setIsHidden(tArea.answerId == AnswerIds.none)
        tExcoriation.setIsHidden(tArea.answerId == AnswerIds.none)
        tLichenification.setIsHidden(tArea.answerId == AnswerIds.none)
        llErythema.setIsHidden(llArea.answerId == AnswerIds.none)
        llEdema.setIsHidden(llArea.answerId == AnswerIds.none)
        llExcoriation.setIsHidden(llArea.answerId == AnswerIds.none)
        llLichenification.setIsHidden(llArea.answerId == AnswerIds.none)


    }

    /**
     * Assigned by the band selection in calculate() and read right after it to show the chosen
     * result.
     */
    lateinit var currentResult: ResultItemModel
}
