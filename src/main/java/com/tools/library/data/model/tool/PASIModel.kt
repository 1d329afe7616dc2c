/*
 * Computes a weighted severity index over four body regions and stores it through setScore,
 * rounded to two decimals. Each region has an area dropdown and three segmented severity answers,
 * all looked up by key when the model is built. calculate combines each region's answers, scales
 * the result by a fixed region weight and by the area value, then adds the four region totals.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.DropdownQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.utils.Formatters

class PASIModel(toolId: String, sections: Sections) : AbstractToolModel(toolId, sections) {

    /**
     * Keys that the question fields below are looked up by.
     */
    companion object {

        const val HEAD_SECTION = "head"
        const val ARMS_SECTION = "arms"
        const val TRUNK_SECTION = "trunk"
        const val LEGS_SECTION = "legs"

        const val HEAD_AREA = "headArea"
        const val HEAD_REDNESS = "headRedness"
        const val HEAD_THICKNESS = "headThickness"
        const val HEAD_SCALING = "headScaling"

        const val ARMS_AREA = "armsArea"
        const val ARMS_REDNESS = "armsRedness"
        const val ARMS_THICKNESS = "armsThickness"
        const val ARMS_SCALING = "armsScaling"

        const val TRUNK_AREA = "trunkArea"
        const val TRUNK_REDNESS = "trunkRedness"
        const val TRUNK_THICKNESS = "trunkThickness"
        const val TRUNK_SCALING = "trunkScaling"

        const val LEGS_AREA = "legsArea"
        const val LEGS_REDNESS = "legsRedness"
        const val LEGS_THICKNESS = "legsThickness"
        const val LEGS_SCALING = "legsScaling"
    }


    val headArea = getDropdown(HEAD_AREA)
    val headRedness = getSegmented(HEAD_REDNESS)
    val headThickness = getSegmented(HEAD_THICKNESS)
    val headScaling = getSegmented(HEAD_SCALING)

    val armsArea: DropdownQuestion = getDropdown(ARMS_AREA)
    val armsRedness: SegmentedQuestion = getSegmented(ARMS_REDNESS)
    val armsThickness: SegmentedQuestion = getSegmented(ARMS_THICKNESS)
    val armsScaling: SegmentedQuestion = getSegmented(ARMS_SCALING)

    val trunkArea: DropdownQuestion = getDropdown(TRUNK_AREA)
    val trunkRedness: SegmentedQuestion = getSegmented(TRUNK_REDNESS)
    val trunkThickness: SegmentedQuestion = getSegmented(TRUNK_THICKNESS)
    val trunkScaling: SegmentedQuestion = getSegmented(TRUNK_SCALING)

    val legsArea: DropdownQuestion = getDropdown(LEGS_AREA)
    val legsRedness: SegmentedQuestion = getSegmented(LEGS_REDNESS)
    val legsThickness: SegmentedQuestion = getSegmented(LEGS_THICKNESS)
    val legsScaling: SegmentedQuestion = getSegmented(LEGS_SCALING)


    override fun calculate() {
        // Per region, thickness is folded into redness through PointsAccumulator.add, then scaling
        // is added. The total is multiplied by the region weight (head 0.1, arms 0.2, trunk 0.3,
        // legs 0.4) and by the area value. Redness and scaling must be answered, or their !!
        // throws. Example: a legs bracket of 6 with area value 3 gives 6 × 0.4 × 3 = 7.2.
        val headAreaScore = (PointsAccumulator.add(headThickness, headRedness.value!!) + headScaling.value!!) * 0.1 * headArea.value
        val armsAreaScore = (PointsAccumulator.add(armsThickness, armsRedness.value!!) + armsScaling.value!!) * 0.2 * armsArea.value
        val trunkAreaScore = (PointsAccumulator.add(trunkThickness, trunkRedness.value!!) + trunkScaling.value!!) * 0.3 * trunkArea.value
        val legsAreaScore = (PointsAccumulator.add(legsThickness, legsRedness.value!!) + legsScaling.value!!) * 0.4 * legsArea.value

        val sum = headAreaScore + armsAreaScore + trunkAreaScore + legsAreaScore
        // Only the total is rounded, so region scores keep full precision. For example, 7.2 + 1.35
        // + 0.456 is stored as 9.01.
        setScore(Formatters.roundDecimal(sum, 2))
    }
}
