/*
 * Decides which questions and drug items of an MS prescription tool are shown, based on six
 * segmented answers. calculate walks every item in the input and output sections and hides each
 * one unless questionShouldBeVisible approves it, so visibility reflects the answers as of the
 * last calculate. The input questions open one at a time, and each needs all earlier ones
 * answered. Every drug rule also requires the complete set of six answers. Items without a rule of
 * their own, such as noDrugs, appear only when all six are answered and no drug rule holds.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Sections

class MSPrescriptionRestrictionsCZ_RRMS(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    object QuestionIds {
        const val EDSS = "EDSS"
        const val activeForm = "activeForm"
        const val relapseQuantity = "relapseQuantity"
        const val relapseQuality = "relapseQuality"
        const val MRILesions = "MRILesions"
        const val firstLine = "firstLine"
        const val answerAll = "answerAll"
        const val noDrugs = "noDrugs"
        const val ocrevus = "ocrevus"
        const val mavenclad = "mavenclad"
        const val copaxone = "copaxone"
        const val extavia = "extavia"
        const val avonex = "avonex"
        const val betaferon = "betaferon"
        const val rebif = "rebif"
        const val plegridy = "plegridy"
        const val aubagio = "aubagio"
        const val lemtrada = "lemtrada"
        const val tysabri = "tysabri"
        const val tecfidera = "tecfidera"
        const val gilenya = "gilenya"
    }

    object S {
        const val INPUT_SECTION = "inputSection"
        const val OUTPUT_SECTION = "outputSection"
    }

    /**
     * Answer ids compared against answerId; the five EDSS ids are listed in ascending order, which
     * edssLessThan relies on.
     */
    object AnswerIds {
        const val yes = "yes"
        const val no = "no"
        const val lessFourFive = "lessFourFive"
        const val fourFive = "fourFive"
        const val five = "five"
        const val fiveFive = "fiveFive"
        const val moreFiveFive = "moreFiveFive"
        const val lessTwo = "lessTwo"
        const val two = "two"
        const val moreTwo = "moreTwo"
    }

    val edss = getSegmented(QuestionIds.EDSS)
    val activeForm = getSegmented(QuestionIds.activeForm)
    val relapseQuantity = getSegmented(QuestionIds.relapseQuantity)
    val relapseQuality = getSegmented(QuestionIds.relapseQuality)
    val MRILesions = getSegmented(QuestionIds.MRILesions)
    val firstLine = getSegmented(QuestionIds.firstLine)
    val inputSection = getSection(S.INPUT_SECTION)
    val outputSection = getSection(S.OUTPUT_SECTION)

    /**
     * Tests answerIndex, not isAnswered; a single null index makes the set incomplete, and the
     * answerAll prompt, every drug rule and the fallback branch all depend on this.
     */
    private val allQuestionsAnswered: Boolean
        get() {
            val questions = arrayOf(
                edss,
                activeForm,
                relapseQuantity,
                relapseQuality,
                MRILesions,
                firstLine
            )
            questions.forEach {
                if (it.answerIndex == null) return false
            }
            return true
        }

    //true if the EDSS answer is one of the values before edssAnswer
    private fun edssLessThan(edssAnswer: String): Boolean {
        val edssValues =
            arrayOf(
                AnswerIds.lessFourFive,
                AnswerIds.fourFive,
                AnswerIds.five,
                AnswerIds.fiveFive,
                AnswerIds.moreFiveFive
            ).toList()
        // The EDSS answers above are in ascending order, and take keeps everything before
        // edssAnswer. For fiveFive, the index is 3, so take(3) keeps lessFourFive, fourFive and
        // five. For moreFiveFive, all answers except that one match. The id passed in must be
        // one of the answers in the list.
        val indexEdssAnswer = edssValues.indexOf(edssAnswer)
        // With lessFourFive the index is 0, so take(0) is empty and the result is always false.
        edssValues.take(indexEdssAnswer)
            .forEach { if (edss.answerId == it) return true }
        return false
    }

    /**
     * Governs the seven items from copaxone to aubagio. It requires active form yes, EDSS
     * lessFourFive or fourFive, and relapseQuantity two or moreTwo. For example, EDSS five with
     * everything else matching fails EDSSCondition.
     */
    private val isFirstSetVisible: Boolean
        get() {
            val activeFormMonifestationOfDiseaseCondition = activeForm.answerId == AnswerIds.yes
            val EDSSCondition =
                edss.answerId == AnswerIds.lessFourFive || edss.answerId == AnswerIds.fourFive
            val observedRelapsesCondition =
                relapseQuantity.answerId == AnswerIds.two || relapseQuantity.answerId == AnswerIds.moreTwo
            return allQuestionsAnswered
                    && activeFormMonifestationOfDiseaseCondition
                    && EDSSCondition
                    && observedRelapsesCondition
        }

    private fun updateInputSectionQuestionVisibility() {
        // Sets every item in the section, including ones that no rule names; those fall to the
        // else branch of questionShouldBeVisible.
        inputSection.getSectionQuestionsMap().values?.forEach {
            it.setIsHidden(!questionShouldBeVisible(it))
        }
    }

    private fun updateOutputSectionQuestionVisibility() {
        outputSection.getSectionQuestionsMap().values?.forEach {
            it.setIsHidden(!questionShouldBeVisible(it))
        }
    }

    /**
     * Both passes only read the current answers and set item visibility; no score is computed for
     * this tool.
     */
    override fun calculate() {
        updateInputSectionQuestionVisibility()
        updateOutputSectionQuestionVisibility()
    }

    /**
     * Input questions form a chain, so an unanswered activeForm hides relapseQuantity through
     * firstLine on the next calculate. Any id not listed falls to the else branch, which is true
     * only when the answers are complete and every drug rule fails.
     */
    override fun questionShouldBeVisible(question: IItemModel): Boolean {
        return when (question.id) {
            QuestionIds.EDSS -> true
            QuestionIds.activeForm -> edss.isAnswered
            QuestionIds.relapseQuantity -> edss.isAnswered && activeForm.isAnswered
            QuestionIds.relapseQuality ->
                edss.isAnswered && activeForm.isAnswered && relapseQuantity.isAnswered
            QuestionIds.MRILesions ->
                edss.isAnswered && activeForm.isAnswered && relapseQuantity.isAnswered && relapseQuality.isAnswered
            QuestionIds.firstLine ->
                edss.isAnswered && activeForm.isAnswered && relapseQuantity.isAnswered && relapseQuality.isAnswered && MRILesions.isAnswered
            QuestionIds.answerAll -> allQuestionsAnswered.not()
            QuestionIds.ocrevus -> mavencladOcrevusVisible()
            QuestionIds.mavenclad -> mavencladOcrevusVisible()
            QuestionIds.copaxone -> isFirstSetVisible
            QuestionIds.extavia -> isFirstSetVisible
            QuestionIds.avonex -> isFirstSetVisible
            QuestionIds.betaferon -> isFirstSetVisible
            QuestionIds.rebif -> isFirstSetVisible
            QuestionIds.plegridy -> isFirstSetVisible
            QuestionIds.aubagio -> isFirstSetVisible
            QuestionIds.lemtrada -> lemtradaVisible()
            QuestionIds.tysabri -> tysabriVisible()
            QuestionIds.tecfidera -> tecfideraVisible()
            QuestionIds.gilenya -> gilenyaVisible()
            else -> allQuestionsAnswered && !mavencladOcrevusVisible() && !isFirstSetVisible && !lemtradaVisible() && !tysabriVisible() && !tecfideraVisible() && !gilenyaVisible()
        }
    }

    //ocrevus, mavenclad
    fun mavencladOcrevusVisible(): Boolean {
        // edssLessThan(moreFiveFive) holds when the EDSS answer is anything but moreFiveFive.
        val whichRelapsingForm =
            relapseQuality.answerId == AnswerIds.yes && firstLine.answerId == AnswerIds.yes && edssLessThan(
                AnswerIds.moreFiveFive
            )
        // allQuestionsAnswered is needed because the three conditions above can all hold while
        // relapseQuantity or MRILesions is still unanswered.
        return allQuestionsAnswered && whichRelapsingForm
    }

    //lemtrada
    fun lemtradaVisible(): Boolean {
        val firstSelection =
            relapseQuality.answerId == AnswerIds.yes && firstLine.answerId == AnswerIds.yes
        val secondSection =
            (relapseQuantity.answerId == AnswerIds.two || relapseQuantity.answerId == AnswerIds.moreTwo) && MRILesions.answerId == AnswerIds.yes
        // No EDSS limit applies here: EDSS moreFiveFive with relapseQuality and firstLine both yes
        // still shows lemtrada.
        return allQuestionsAnswered && (firstSelection || secondSection)
    }

    //tysabri
    fun tysabriVisible(): Boolean {
        val first =
            (relapseQuantity.answerId == AnswerIds.two || relapseQuantity.answerId == AnswerIds.moreTwo) && MRILesions.answerId == AnswerIds.yes
        val second =
            (relapseQuantity.answerId == AnswerIds.two || relapseQuantity.answerId == AnswerIds.moreTwo) && firstLine.answerId == AnswerIds.yes
        // Both branches need two or more relapses, and either MRILesions yes or firstLine yes
        // completes the rule. For example, relapseQuantity two with firstLine yes and MRILesions
        // no is enough.
        return allQuestionsAnswered && (first || second)
    }

    //tecfidera
    fun tecfideraVisible(): Boolean {
        // edssLessThan(fiveFive) holds when the EDSS answer is below fiveFive.
        val first =
            (relapseQuality.answerId == AnswerIds.yes && firstLine.answerId == AnswerIds.yes && edssLessThan(
                AnswerIds.fiveFive
            ))
        // Uses the same relapse and MRI condition as lemtrada's second branch, limited to EDSS
        // below fiveFive. With EDSS fiveFive, two relapses and MRILesions yes, this is false while
        // lemtrada stays visible.
        val second =
            ((relapseQuantity.answerId == AnswerIds.two) || (relapseQuantity.answerId == AnswerIds.moreTwo)) && (MRILesions.answerId == AnswerIds.yes) &&
                    (edssLessThan(AnswerIds.fiveFive))
        return allQuestionsAnswered && (first || second)
    }

    //gilenya
    fun gilenyaVisible(): Boolean {
        // Mirrors tecfidera with the EDSS limit raised, so any EDSS answer except moreFiveFive
        // passes and EDSS fiveFive still allows gilenya.
        val first = relapseQuality.answerId == AnswerIds.yes && firstLine.answerId == AnswerIds.yes
                && edssLessThan(AnswerIds.moreFiveFive)
        val second =
            ((relapseQuantity.answerId == AnswerIds.two) || (relapseQuantity.answerId == AnswerIds.moreTwo)) && (MRILesions.answerId == AnswerIds.yes) &&
                    (edssLessThan(AnswerIds.moreFiveFive))
        return allQuestionsAnswered && (first || second)
    }
}
