/*
 * Scores ten fixed practice cases. The tool id selects a case, the user's area and redness answers
 * are checked against that case's expected answer indices, and a weighted score is computed from
 * the answer values. calculate switches between showing a case section and showing the four
 * scoring sections, based on the function switch answer. Every question and section is looked up
 * through the AbstractToolModel accessors, keyed by the companion constants. getResult is the only
 * source of the case index, and getCorrectAnswers, getReferenceScore and getScore each branch on
 * it, so adding a case means extending all four when blocks and the IntDef.
 */
package com.tools.library.data.model.tool

import androidx.annotation.IntDef
import com.tools.library.data.model.item.Section
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.network.entity.ToolID

class EyeballPasiModel2(toolId: String, sections: Sections) :
    AbstractToolModel(toolId, sections) {

    companion object {
        /**
         * Answer id of the function switch that makes calculate show the scoring sections and hide
         * the case section.
         */
        const val GALLERY = "firstAnswer"
        const val SCALING = "scaling"
        const val REDNESS = "redness"
        const val TRUNK_AREA = "trunkArea"
        const val ARMS_AREA = "armsArea"
        const val LEGS_AREA = "legsArea"
        const val TRUNK_REDNESS = "trunkRedness"
        const val ARMS_REDNESS = "armsRedness"
        const val LEGS_REDNESS = "legsRedness"
        const val THICKNESS = "thickness"
        const val AREA = "area"
        const val CASE = "case"

        const val TOOL_ID = "EyeballPASI"

        const val FUNCTION_SWITCH = "functionSwitch"
        /**
         * Case indices 0 to 9, returned by getResult and accepted by the Result annotation; each
         * one picks a row in the answer, reference-score and formula tables below.
         */
        const val CASE_1 = 0
        const val CASE_2 = 1
        const val CASE_3 = 2
        const val CASE_4 = 3
        const val CASE_5 = 4
        const val CASE_6 = 5
        const val CASE_7 = 6
        const val CASE_8 = 7
        const val CASE_9 = 8
        const val CASE_10 = 9
    }

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        CASE_1,
        CASE_2,
        CASE_3,
        CASE_4,
        CASE_5,
        CASE_6,
        CASE_7,
        CASE_8,
        CASE_9,
        CASE_10
    )
    annotation class Result

    /**
     * These are resolved once when the model is built, so calculate and the scoring methods reuse
     * the same objects on every call.
     */
    val functionSwitch: SegmentedQuestion = getSegmented(FUNCTION_SWITCH)

    val caseSection: Section = getSection(CASE)
    val areaSection: Section = getSection(AREA)
    val rednessSection: Section = getSection(REDNESS)
    val scalingSection: Section = getSection(SCALING)
    val thicknessSection: Section = getSection(THICKNESS)


    /**
     * An area question counts as answered when its value is not -1.0, and a redness question when
     * its value is non-null; the result is true only when all six checks pass.
     */
    fun allQuestionsAnswered(): Boolean {
        val number = listOf(
            getQuestion(TRUNK_AREA).value != -1.0,
            getQuestion(TRUNK_REDNESS).value != null,
            getQuestion(ARMS_AREA).value != -1.0,
            getQuestion(ARMS_REDNESS).value != null,
            getQuestion(LEGS_AREA).value != -1.0,
            getQuestion(LEGS_REDNESS).value != null
        ).count { it }
        return number == 6
    }

    override fun calculate() {
        // Only the id equal to TOOL_ID changes section visibility; for any other id, this method
        // leaves every section as it is.
        when(toolId) {
            TOOL_ID -> {
                // The two branches are exact opposites, so exactly one of the case section or the
                // four scoring sections is visible after each call.
                if ((functionSwitch.answerId == GALLERY)) {
                    caseSection.isHidden = true
                    areaSection.isHidden = false
                    rednessSection.isHidden = false
                    scalingSection.isHidden = false
                    thicknessSection.isHidden = false
                } else {
                    caseSection.isHidden = false
                    areaSection.isHidden = true
                    rednessSection.isHidden = true
                    scalingSection.isHidden = true
                    thicknessSection.isHidden = true

                }
            }
        }
    }

    //Array: trunkArea-trunkRedness-armsArea-armsRedness-legsArea-legsRedness
    fun getCorrectAnswers(): IntArray {
        // The row depends only on getResult, so it is fixed for a given tool id; each entry is
        // compared with a dropdown or segmented answerIndex, not with a score value.
        return when (getResult()) {
            CASE_1 -> intArrayOf(2, 1, 2, 1, 2, 1)
            CASE_2 -> intArrayOf(2, 2, 2, 2, 2, 2)
            CASE_3 -> intArrayOf(2, 2, 2, 2, 2, 2)
            CASE_4 -> intArrayOf(3, 2, 2, 2, 3, 2)
            CASE_5 -> intArrayOf(2, 2, 3, 3, 3, 3)
            CASE_6 -> intArrayOf(3, 2, 3, 3, 4, 2)
            CASE_7 -> intArrayOf(4, 2, 4, 3, 4, 3)
            CASE_8 -> intArrayOf(4, 2, 4, 2, 4, 3)
            CASE_9 -> intArrayOf(6, 2, 4, 2, 5, 2)
            CASE_10 -> intArrayOf(7, 3, 5, 3, 5, 3)
            else -> intArrayOf(2, 1, 2, 1, 2, 1)

        }
    }

    fun getNumberOfCorrectAnswers(): Int {
        var numberOfCorrectAnswers = 0
        val trunkRedness = getSegmented(TRUNK_REDNESS)
        val armsRedness = getSegmented(ARMS_REDNESS)
        val legsRedness = getSegmented(LEGS_REDNESS)
        // An unanswered redness question is counted as index 0; no row in getCorrectAnswers
        // contains 0, so an unanswered redness never counts as a match.
        val trunkRednessCorrect =
            if (trunkRedness.isAnswered) trunkRedness.answerIndex
            else 0
        val armsRednessCorrect =
            if (armsRedness.isAnswered) armsRedness.answerIndex
            else 0
        val legsRednessCorrect =
            if (legsRedness.isAnswered) legsRedness.answerIndex
            else 0
        // Area answers are compared by dropdown index. Example for CASE_4, row 3,2,2,2,3,2: trunk
        // area index 3 and trunk redness index 2, with all other answers wrong, gives 2. The
        // result ranges from 0 to 6.
        if (getDropdown(TRUNK_AREA).answerIndex == getCorrectAnswers()[0]) {
            numberOfCorrectAnswers++
        }
        if (trunkRednessCorrect == getCorrectAnswers()[1]) {
            numberOfCorrectAnswers++
        }
        if (getDropdown(ARMS_AREA).answerIndex == getCorrectAnswers()[2]) {
            numberOfCorrectAnswers++
        }
        if (armsRednessCorrect == getCorrectAnswers()[3]) {
            numberOfCorrectAnswers++
        }
        if (getDropdown(LEGS_AREA).answerIndex == getCorrectAnswers()[4]) {
            numberOfCorrectAnswers++
        }
        if (legsRednessCorrect == getCorrectAnswers()[5]) {
            numberOfCorrectAnswers++
        }
        return numberOfCorrectAnswers
    }
    /**
     * Fixed per case and independent of the user's answers, whereas getScore computes its value
     * from those answers.
     */
    fun getReferenceScore(): Double? {
        return when (getResult()) {
            CASE_1 -> 2.7
            CASE_2 -> 4.0
            CASE_3 -> 4.5
            CASE_4 -> 8.0
            CASE_5 -> 11.3
            CASE_6 -> 13.6
            CASE_7 -> 18.9
            CASE_8 -> 20.1
            CASE_9 -> 22.2
            CASE_10 -> 29.4
            else -> 2.7
        }
    }
    @Result
    override fun getResult(): Int {
        // Any id that ToolID does not map to one of the ten case entries falls back to CASE_1,
        // which is also the else row in every other case table.
        return when(ToolID.fromId(toolId)) {
            ToolID.EYEBALL_PASI_CASE_1 -> CASE_1
            ToolID.EYEBALL_PASI_CASE_2 -> CASE_2
            ToolID.EYEBALL_PASI_CASE_3 -> CASE_3
            ToolID.EYEBALL_PASI_CASE_4 -> CASE_4
            ToolID.EYEBALL_PASI_CASE_5 -> CASE_5
            ToolID.EYEBALL_PASI_CASE_6 -> CASE_6
            ToolID.EYEBALL_PASI_CASE_7 -> CASE_7
            ToolID.EYEBALL_PASI_CASE_8 -> CASE_8
            ToolID.EYEBALL_PASI_CASE_9 -> CASE_9
            ToolID.EYEBALL_PASI_CASE_10 -> CASE_10
            else -> CASE_1
        }
    }

    override fun getScore(): Double? {
        // A null value is read as 0.0: a null area drops that region's term, and a null redness
        // leaves only the case constants in its multiplier.
        val trunkArea = getQuestion(TRUNK_AREA).value ?: 0.0
        val trunkRedness = getQuestion(TRUNK_REDNESS).value ?: 0.0
        val armsArea = getQuestion(ARMS_AREA).value ?: 0.0
        val armsRedness = getQuestion(ARMS_REDNESS).value ?: 0.0
        val legsArea = getQuestion(LEGS_AREA).value ?: 0.0
        val legsRedness = getQuestion(LEGS_REDNESS).value ?: 0.0
        // Each region adds its area times a fixed weight (legs 0.4, trunk 0.3, arms 0.2) times its
        // redness plus two per-case constants. Example, CASE_1 with every value 2.0: legs 2·0.4·4
        // = 3.2, trunk 2·0.3·4 = 2.4, arms 2·0.2·4 = 1.6, for a total of 7.2.
        return when(getResult()) {
            CASE_1 -> { (legsArea * 0.4) * (legsRedness + 1.0 + 1.0) + ((trunkArea * 0.3) * (trunkRedness + 1.0 + 1.0) + (armsArea * 0.2) * (armsRedness + 1.0 + 1.0))}
            CASE_2 -> { (legsArea * 0.4) * (legsRedness + 1.0 + 2.0) + ((trunkArea * 0.3) * (trunkRedness + 1.0 + 1.0) + (armsArea * 0.2) * (armsRedness + 1.0 + 1.0))}
            CASE_3 -> { (legsArea * 0.4) * (legsRedness + 1.0 + 2.0) + ((trunkArea * 0.3) * (trunkRedness + 1.0 + 2.0) + (armsArea * 0.2) * (armsRedness + 1.0 + 2.0))}
            CASE_4 -> { (legsArea * 0.4) * (legsRedness + 1.0 + 2.0) + ((trunkArea * 0.3) * (trunkRedness + 1.0 + 2.0) + (armsArea * 0.2) * (armsRedness + 1.0 + 2.0))}
            // The constants can also differ by region within one case: here legs and trunk add
            // 5.0, while arms add 4.0.
            CASE_5 -> { (legsArea * 0.4) * (legsRedness + 2.0 + 3.0) + ((trunkArea * 0.3) * (trunkRedness + 2.0 + 3.0) + (armsArea * 0.2) * (armsRedness + 2.0 + 2.0))}
            CASE_6 -> { (legsArea * 0.4) * (legsRedness + 2.0 + 2.0) + ((trunkArea * 0.3) * (trunkRedness + 2.0 + 2.0) + (armsArea * 0.2) * (armsRedness + 2.0 + 2.0))}
            CASE_7 -> { (legsArea * 0.4) * (legsRedness + 2.0 + 3.0) + ((trunkArea * 0.3) * (trunkRedness + 1.0 + 2.0) + (armsArea * 0.2) * (armsRedness + 2.0 + 3.0))}
            CASE_8 -> { (legsArea * 0.4) * (legsRedness + 2.0 + 3.0) + ((trunkArea * 0.3) * (trunkRedness + 2.0 + 3.0) + (armsArea * 0.2) * (armsRedness + 2.0 + 3.0))}
            CASE_9 -> { (legsArea * 0.4) * (legsRedness + 2.0 + 2.0) + ((trunkArea * 0.3) * (trunkRedness + 2.0 + 2.0) + (armsArea * 0.2) * (armsRedness + 2.0 + 2.0))}
            CASE_10 -> { (legsArea * 0.4) * (legsRedness + 2.0 + 2.0) + ((trunkArea * 0.3) * (trunkRedness + 2.0 + 2.0) + (armsArea * 0.2) * (armsRedness + 2.0 + 2.0))}
            else -> {(legsArea * 0.4) * (legsRedness + 1.0 + 1.0) + ((trunkArea * 0.3) * (trunkRedness + 1.0 + 1.0) + (armsArea * 0.2) * (armsRedness + 1.0 + 1.0))}
        }
    }

}
