/*
 * Turns five dropdown answers into a stage result id and a three-part display text: a primary
 * tumor category, T1 and T2 subgroup refinements, lymph nodes and metastasis. calculate keeps each
 * subgroup dropdown visible only for the primary answer it refines. areAllQuestionsAnswered gates
 * both getResultId and getFormattingArray, and those two read the same answers independently of
 * each other.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections

class LCTNMClassificationModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    /**
     * Result ids returned by getResultId; answerAll is returned both when answers are missing and
     * when no staging rule matches.
     */
    object R {
        const val notDetermened = "notDetermened"
        const val answerAll = "answerAll"
        const val stage0 = "stage0"
        const val stage1a = "stage1a"
        const val stage1b = "stage1b"
        const val stage2a = "stage2a"
        const val stage2b = "stage2b"
        const val stage3a = "stage3a"
        const val stage3b = "stage3b"
        const val stage3c = "stage3c"
        const val stage4a = "stage4a"
        const val stage4b = "stage4b"
    }

    /**
     * Item keys resolved through the inherited getters when the properties below are initialised.
     */
    object QuestionKeys {
        const val primaryTumor = "primaryTumor"
        const val T1subgroups = "T1subgroups"
        const val T2subgroups = "T2subgroups"
        const val lymphNodes = "lymphNodes"
        const val metastasis = "metastasis"
        const val alwaysHiddenFormattingQuestion = "alwaysHiddenFormattingQuestion"
    }

    /**
     * Ids compared against each dropdown's answerId, grouped by letter: T for the tumor and its
     * subgroups, N for lymph nodes, M for metastasis.
     */
    object AnswerIds {
        const val T0 = "T0"
        const val T1 = "T1"
        const val T1a = "T1a"
        const val T1b = "T1b"
        const val T1c = "T1c"
        const val T2 = "T2"
        const val T2a = "T2a"
        const val T2b = "T2b"
        const val T3 = "T3"
        const val T4 = "T4"
        const val Tis = "Tis"
        const val Tx = "Tx"
        const val T1aMi = "T1aMi"
        const val T1aSs = "T1aSs"
        const val N0 = "N0"
        const val N1 = "N1"
        const val N2 = "N2"
        const val N3 = "N3"
        const val Nx = "Nx"
        const val M0 = "M0"
        const val M1 = "M1"
        const val M1a = "M1a"
        const val M1b = "M1b"
        const val M1c = "M1c"
    }

    val primaryTumor = getDropdown(QuestionKeys.primaryTumor)
    val T1subgroups = getDropdown(QuestionKeys.T1subgroups)
    val T2subgroups = getDropdown(QuestionKeys.T2subgroups)
    val lymphNodes = getDropdown(QuestionKeys.lymphNodes)
    val metastasis = getDropdown(QuestionKeys.metastasis)
    /**
     * Hidden result item used as a lookup table: getFormattingArray passes answer ids to
     * getResultFromHashMap to get display text.
     */
    val formattingQuestion = getResult(QuestionKeys.alwaysHiddenFormattingQuestion)

    /**
     * A T1 or T2 primary answer also needs its subgroup answered, while any other primary answer
     * needs none; for example T2 with no T2 subgroup chosen gives false even when lymph nodes and
     * metastasis are set.
     */
    fun areAllQuestionsAnswered() =
        primaryTumor.isAnswered
                && ((((primaryTumor.answerId == AnswerIds.T1) && T1subgroups.isAnswered)
                        || ((primaryTumor.answerId == AnswerIds.T2) && T2subgroups.isAnswered)
                        || ((primaryTumor.answerId != AnswerIds.T1) && (primaryTumor.answerId != AnswerIds.T2))))
                && lymphNodes.isAnswered
                && metastasis.isAnswered

    /**
     * Only toggles visibility, so the other methods still test the primary answer before reading a
     * subgroup.
     */
    override fun calculate() {
        T1subgroups.setIsHidden((primaryTumor.answerId != AnswerIds.T1))
        T2subgroups.setIsHidden((primaryTumor.answerId != AnswerIds.T2))
    }

    /**
     * Returns tumor, node and metastasis display strings at indices 0, 1 and 2; all three stay
     * empty until areAllQuestionsAnswered is true, so callers always get a three-element array.
     */
    fun getFormattingArray(): Array<String> {

        val formattedText = Array(3) { "" }

        for (i in 0..2) formattedText[i] = ""

        if (areAllQuestionsAnswered()) {

            // The tumor entry uses the subgroup answer when the primary answer is T1 or T2, so T2
            // with subgroup T2b looks up T2b, while T3 looks up T3 itself.
            formattedText[0] =
                formattingQuestion.getResultFromHashMap(
                    if (primaryTumor.answerId == AnswerIds.T1) {
                        T1subgroups.answerId
                    } else if (primaryTumor.answerId == AnswerIds.T2) {
                        T2subgroups.answerId
                    } else {
                        primaryTumor.answerId
                    }
                )
            formattedText[1] = formattingQuestion.getResultFromHashMap(lymphNodes.answerId)
            formattedText[2] = formattingQuestion.getResultFromHashMap(metastasis.answerId)
        }

        return formattedText
    }

    /**
     * Incomplete answers return answerAll before any staging rule is tested.
     */
    fun getResultId(): String {

        if (!areAllQuestionsAnswered())
            return R.answerAll
        else {

            // Branches are tested top to bottom and the first true one wins; && binds tighter than
            // ||, so each || starts a separate alternative. Every branch before stage4a requires
            // M0, so M1a or M1b reaches stage4a and M1c reaches stage4b, while M1 itself or any
            // uncovered combination falls to else and returns answerAll. Examples: Nx with M0 is
            // notDetermened whatever the tumor, Tis N0 M0 is stage0, T2 with T2b N0 M0 is stage2a,
            // T3 N1 M0 is stage3a, T4 N2 M0 is stage3b.
            return when {


                (lymphNodes.answerId == AnswerIds.Nx) && (metastasis.answerId == AnswerIds.M0)
                        || (primaryTumor.answerId == AnswerIds.Tx) && (lymphNodes.answerId != AnswerIds.Nx) && (metastasis.answerId == AnswerIds.M0)
                        || (primaryTumor.answerId == AnswerIds.T0) && (lymphNodes.answerId != AnswerIds.Nx) && (metastasis.answerId == AnswerIds.M0)
                        || (primaryTumor.answerId == AnswerIds.Tis) && (lymphNodes.answerId != AnswerIds.Nx) && (lymphNodes.answerId != AnswerIds.N0) && (metastasis.answerId == AnswerIds.M0)
                        -> R.notDetermened

                ((primaryTumor.answerId == AnswerIds.Tis) && (lymphNodes.answerId == AnswerIds.N0) && (metastasis.answerId == AnswerIds.M0))
                        -> R.stage0

                (primaryTumor.answerId == AnswerIds.T1) && (T1subgroups.isAnswered) && (lymphNodes.answerId == AnswerIds.N0) && (metastasis.answerId == AnswerIds.M0)
                        -> R.stage1a

                (primaryTumor.answerId == AnswerIds.T2) && (T2subgroups.answerId == AnswerIds.T2a) && (lymphNodes.answerId == AnswerIds.N0) && (metastasis.answerId == AnswerIds.M0)
                        -> R.stage1b

                (primaryTumor.answerId == AnswerIds.T2) && (T2subgroups.answerId == AnswerIds.T2b) && (lymphNodes.answerId == AnswerIds.N0) && (metastasis.answerId == AnswerIds.M0)
                        -> R.stage2a

                (((primaryTumor.answerId == AnswerIds.T1) && (T1subgroups.isAnswered)) || (primaryTumor.answerId == AnswerIds.T2) && (T2subgroups.isAnswered)) && (lymphNodes.answerId == AnswerIds.N1) && (metastasis.answerId == AnswerIds.M0)
                        || (primaryTumor.answerId == AnswerIds.T3) && (lymphNodes.answerId == AnswerIds.N0) && (metastasis.answerId == AnswerIds.M0)
                        -> R.stage2b

                (((primaryTumor.answerId == AnswerIds.T1) && (T1subgroups.isAnswered)) || (primaryTumor.answerId == AnswerIds.T2) && (T2subgroups.isAnswered)) && (lymphNodes.answerId == AnswerIds.N2) && (metastasis.answerId == AnswerIds.M0)
                        || ((primaryTumor.answerId == AnswerIds.T3) || (primaryTumor.answerId == AnswerIds.T4)) && (lymphNodes.answerId == AnswerIds.N1) && (metastasis.answerId == AnswerIds.M0)
                        || (primaryTumor.answerId == AnswerIds.T4) && (lymphNodes.answerId == AnswerIds.N0) && (metastasis.answerId == AnswerIds.M0)
                        -> R.stage3a

                (((primaryTumor.answerId == AnswerIds.T1) && (T1subgroups.isAnswered)) || ((primaryTumor.answerId == AnswerIds.T2) && (T2subgroups.isAnswered))) && (lymphNodes.answerId == AnswerIds.N3) && (metastasis.answerId == AnswerIds.M0)
                        || ((primaryTumor.answerId == AnswerIds.T3) || (primaryTumor.answerId == AnswerIds.T4)) && (lymphNodes.answerId == AnswerIds.N2) && (metastasis.answerId == AnswerIds.M0)
                        -> R.stage3b

                ((primaryTumor.answerId == AnswerIds.T3) || (primaryTumor.answerId == AnswerIds.T4)) && (lymphNodes.answerId == AnswerIds.N3) && (metastasis.answerId == AnswerIds.M0)
                        -> R.stage3c

                (metastasis.answerId == AnswerIds.M1a) || (metastasis.answerId == AnswerIds.M1b)
                        -> R.stage4a

                (metastasis.answerId == AnswerIds.M1c)
                        -> R.stage4b


                else -> R.answerAll
            }

        }
    }
}
