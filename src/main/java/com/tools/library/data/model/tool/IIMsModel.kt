/*
 * Scores a questionnaire, then turns the score into a percentage and a subgroup label. The
 * constructor fetches each question by its key and lists the questions in a fixed order. calculate
 * adds one weight for each visible, answered question, taking the table half chosen by the muscle
 * biopsy answer. iimProbability reads the stored score, so calculate must run first; iimSubgroup
 * uses the yes/no answers only.
 */
package com.tools.library.data.model.tool

import android.text.TextUtils
import com.tools.library.data.model.item.IItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.interfaces.IAnswerable
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.data.model.question.YesNoQuestion
import kotlin.math.exp

class IIMsModel(
        toolId: String,
        sections: Sections) : AbstractToolModel(toolId, sections) {

    val resultHidden = getResult(RESULT_HIDDEN)
    val ageOfOnset: SegmentedQuestion = getSegmented(AGE_OF_ONSET)
    val upperWeakness: YesNoQuestion = getBoolean(UPPER_WEAKNESS)
    val lowerWeakness: YesNoQuestion = getBoolean(LOWER_WEAKNESS)
    val neckFlexors: YesNoQuestion = getBoolean(NECK_FLEXORS)
    val legs: YesNoQuestion = getBoolean(LEGS)
    val heliotropeRash: YesNoQuestion = getBoolean(HELIOTROPE_RASH)
    val gottronsPapules: YesNoQuestion = getBoolean(GOTTRONS_PAPULES)
    val gottronsSign: YesNoQuestion = getBoolean(GOTTRONS_SIGNS)
    val dysphagia: YesNoQuestion = getBoolean(DYSPHAGIA)
    val antiJo: YesNoQuestion = getBoolean(ANTI_JO)
    val elevatedLevels: YesNoQuestion = getBoolean(ELEVATED_LEVELS)
    val muscleBiopsy: YesNoQuestion = getBoolean(MUSCLE_BIOPSY)
    val endomysialInfiltration: YesNoQuestion = getBoolean(ENDOMYSIAL_INFILTRATION)
    val perimysialInfiltration: YesNoQuestion = getBoolean(PERIMYSIAL_INFILTRATION)
    val atrophy: YesNoQuestion = getBoolean(ATROPHY)
    val vacuoles: YesNoQuestion = getBoolean(VACUOLES)

    /**
     * Each question's position in this array is its column index into points, so reordering or
     * inserting a question changes which weights are read. muscleBiopsy is column 11, whose
     * weights are 0.0 in both halves.
     */
    val questions: Array<IAnswerable>

    companion object {
        const val RESULT_HIDDEN = "resultHidden"
        const val AGE_OF_ONSET = "ageOfOnset"
        const val UPPER_WEAKNESS = "upperWeakness"
        const val LOWER_WEAKNESS = "lowerWeakness"
        const val NECK_FLEXORS = "neckFlexors"
        const val LEGS = "legs"

        const val HELIOTROPE_RASH = "heliotropeRash"
        const val GOTTRONS_PAPULES = "gottronsPapules"
        const val GOTTRONS_SIGNS = "gottronsSign"

        const val DYSPHAGIA = "dysphagia"
        const val ANTI_JO = "antiJo"
        const val ELEVATED_LEVELS = "elevatedLevels"
        const val MUSCLE_BIOPSY = "muscleBiopsy"
        const val ENDOMYSIAL_INFILTRATION = "endomysialInfiltration"
        const val PERIMYSIAL_INFILTRATION = "perimysialInfiltration"
        const val ATROPHY = "atrophy"
        const val VACUOLES = "vacuoles"

        const val DEFINITE = "definite"
        const val PROBABLE = "probable"
        const val POSSIBLE = "possible"
        const val NOT_CLASSIFIED = "notClassified"

        // These keys are passed to resultHidden.getResultFromHashMap to fetch each subgroup's
        // label.
        const val JDM = "jdm"
        const val DM = "dm"
        const val ADM = "adm"
        const val PM = "pm"
        const val IBM = "ibm"
        const val OTHER = "other"


        // iimSubgroup compares ageOfOnset.answerId with LOW to pick between its two main branches.
        var YES = "yes"
        var LOW = "low"

        // [muscle biopsy answer][answer index][question index]
        val points: Array<Array<Array<Double?>>> = arrayOf(
                arrayOf(
                        arrayOf(0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0),
                        arrayOf(1.3,0.7,0.8,1.9,0.9,3.1,2.1,3.3,0.7,3.9,1.3,0.0, null, null, null,null),
                        arrayOf(2.1, null, null, null, null, null, null, null, null, null, null, null, null, null, null,null)
                ),
                arrayOf(
                        arrayOf(0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0, 0.0),
                        arrayOf(1.5,0.7,0.5,1.6,1.2,3.2,2.7,3.7,0.6,3.8,1.4,0.0,1.7,1.2,1.9,3.1),
                        arrayOf(2.2, null, null, null, null, null, null, null, null, null, null, null, null, null, null,null)
                )
        )
        val resultRange = arrayOf(
                arrayOf(0.0, 5.3, 5.5, 7.5),
                arrayOf(0.0, 6.5, 6.7, 8.7)
        )
    }

    init {
        questions = arrayOf(
                ageOfOnset,
                upperWeakness,
                lowerWeakness,
                neckFlexors,
                legs,
                heliotropeRash,
                gottronsPapules,
                gottronsSign,
                dysphagia,
                antiJo,
                elevatedLevels,
                muscleBiopsy,
                endomysialInfiltration,
                perimysialInfiltration,
                atrophy,
                vacuoles
        )
    }

    /**
     * Sums points[biopsy][answer][column] over the answered, non-hidden questions. For example,
     * biopsy answer index 1, ageOfOnset at answer index 2 (2.2) and upperWeakness at answer index
     * 1 (0.7) give a score of 2.9.
     */
    override fun calculate() {
        // Runs before the sum so the isHidden checks below read visibility for the current
        // answers.
        updateQuestionVisibility()
        score = 0.0
        // The biopsy question must be answered before calculate runs, because its index picks the
        // table half for every other question.
        val biopsyIndex = muscleBiopsy.answerIndex!!
        for (i in questions.indices) {
            val question = questions[i]
            if (!TextUtils.isEmpty(question.answerId) && !(question as IItemModel).isHidden) {
                val answerIndex = question.answerIndex!!
                score = points[biopsyIndex][answerIndex][i]!! + score
            }
        }
    }

    /**
     * Returns round(100 / (1 + exp(c − score))), where c is 6.49 for a positive biopsy and 5.33
     * otherwise. With a positive biopsy, a score of 6.49 gives 50, and a score of 8.49 gives
     * 1/(1+e^-2) ≈ 0.881, which rounds to 88.
     */
    fun iimProbability(): Int {
        val numerator: Double
        val denominator: Double
        if (muscleBiopsy.isPositive) {
            numerator = 1.0
            denominator = 1 + exp(6.49-score)
        } else {
            numerator = 1.0
            denominator = 1 + exp(5.33-score)
        }
        return Math.round(numerator/denominator *100).toInt()
    }

    /**
     * If age is LOW, any of the three skin signs gives JDM and none gives OTHER. Otherwise, a skin
     * sign plus any of the four muscle items gives DM, and a skin sign alone gives ADM. With no
     * skin sign, positive visible vacuoles give IBM and anything else gives PM.
     */
    fun iimSubgroup(): String? {
        if (ageOfOnset.answerId == LOW) {
            if (heliotropeRash.isPositive || gottronsPapules.isPositive || gottronsSign.isPositive) {
                return resultHidden.getResultFromHashMap(JDM)
            } else {
                return resultHidden.getResultFromHashMap(OTHER)
            }
        } else {
            if (heliotropeRash.isPositive || gottronsPapules.isPositive || gottronsSign.isPositive) {
                if (upperWeakness.isPositive || lowerWeakness.isPositive || neckFlexors.isPositive || legs.isPositive) {
                    return resultHidden.getResultFromHashMap(DM)
                } else {
                    return resultHidden.getResultFromHashMap(ADM)
                }
            } else {
                // The isHidden check means a positive vacuoles answer left over while hidden still
                // leads to PM.
                if (!vacuoles.isHidden && vacuoles.isPositive) {
                    return resultHidden.getResultFromHashMap(IBM)
                } else {
                    return resultHidden.getResultFromHashMap(PM)
                }
            }
        }
    }
}
