package com.tools.library.data.model.tool

import com.tools.library.data.model.item.ResultItemModel
import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.Formatters

/**
 * SCORing Atopic Dermatitis: SCORAD = A/5 + 7·B/2 + C.
 * A, the extent, is the affected body surface in %: each region's answer scores its share
 * (head and neck up to 9, each arm 9, each leg 18, front of the trunk 18, back 18, genitals 1).
 * B, the intensity, sums erythema, oedema/papulation, oozing/crusts, excoriation, lichenification
 * and dryness, each 0–3. C sums itch and sleeplessness, each 0–10 (dropdowns).
 * Bands: below 25 mild, 25 to 50 moderate, above 50 severe. Unanswered questions count 0.
 */
class SCORADModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    val headNeck: DropdownQuestion = getDropdown(HEAD_NECK)
    val upperLeft: DropdownQuestion = getDropdown(UPPER_LEFT)
    val upperRight: DropdownQuestion = getDropdown(UPPER_RIGHT)
    val lowerLeft: DropdownQuestion = getDropdown(LOWER_LEFT)
    val lowerRight: DropdownQuestion = getDropdown(LOWER_RIGHT)
    val trunk: DropdownQuestion = getDropdown(TRUNK)
    val back: DropdownQuestion = getDropdown(BACK)
    val genitals: DropdownQuestion = getDropdown(GENITALS)

    val erythema: SegmentedQuestion = getSegmented(ERYTHEMA)
    val edema: SegmentedQuestion = getSegmented(EDEMA)
    val oozing: SegmentedQuestion = getSegmented(OOZING)
    val excoriation: SegmentedQuestion = getSegmented(EXCORIATION)
    val lichenification: SegmentedQuestion = getSegmented(LICHENIFICATION)
    val dryness: SegmentedQuestion = getSegmented(DRYNESS)

    val itch: DropdownQuestion = getDropdown(ITCH)
    val sleeplessness: DropdownQuestion = getDropdown(SLEEPLESSNESS)

    val mild: ResultItemModel = getResult(MILD)
    val moderate: ResultItemModel = getResult(MODERATE)
    val severe: ResultItemModel = getResult(SEVERE)

    private val areas = listOf(headNeck, upperLeft, upperRight, lowerLeft, lowerRight, trunk, back, genitals)
    private val intensities = listOf(erythema, edema, oozing, excoriation, lichenification, dryness)

    /**
     * The result item of the current score's band.
     */
    val currentResult: ResultItemModel
        get() = when {
            score > 50 -> severe
            score >= 25 -> moderate
            else -> mild
        }

    override fun calculate() {
        updateQuestionVisibility()
        val extent = areas.sumOf { if (it.isAnswered) it.value else 0.0 }
        val intensity = intensities.sumOf { it.value ?: 0.0 }
        val symptoms = (if (itch.isAnswered) itch.value else 0.0) + (if (sleeplessness.isAnswered) sleeplessness.value else 0.0)
        setScore(Formatters.roundDecimal(extent / 5 + 7 * intensity / 2 + symptoms, 2))
        val current = currentResult
        listOf(mild, moderate, severe).forEach { it.setIsHidden(it !== current) }
    }

    companion object {
        const val HEAD_NECK = "headNeck"
        const val UPPER_LEFT = "upperLeft"
        const val UPPER_RIGHT = "upperRight"
        const val LOWER_LEFT = "lowerLeft"
        const val LOWER_RIGHT = "lowerRight"
        const val TRUNK = "trunk"
        const val BACK = "back"
        const val GENITALS = "genitals"
        const val ERYTHEMA = "erythema"
        const val EDEMA = "edema"
        const val OOZING = "oozing"
        const val EXCORIATION = "excoriation"
        const val LICHENIFICATION = "lichenification"
        const val DRYNESS = "dryness"
        const val ITCH = "itch"
        const val SLEEPLESSNESS = "sleeplessness"
        const val MILD = "mild"
        const val MODERATE = "moderate"
        const val SEVERE = "severe"
    }
}
