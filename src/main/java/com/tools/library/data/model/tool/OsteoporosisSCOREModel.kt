/*
 * Scores osteoporosis risk from age, weight and six segmented answers, and stores it through
 * setScore on each calculate call. Weight in pounds lowers the base score and age raises it; the
 * segmented answers are then folded in through PointsAccumulator.add, and the estrogen value is
 * added last. While any of the eight questions is unanswered, the score is -10000.0 instead.
 */
package com.tools.library.data.model.tool

import com.tools.library.data.model.item.Sections
import com.tools.library.data.model.question.NumberQuestion
import com.tools.library.data.model.question.SegmentedQuestion
import com.tools.library.network.entity.UnitType

class OsteoporosisSCOREModel(toolID: String, sections: Sections) : AbstractToolModel(toolID, sections) {
    val age: NumberQuestion = getNumber(AGE)
    val weight: NumberQuestion = getNumber(WEIGHT)
    val race: SegmentedQuestion = getSegmented(RACE)
    val ra: SegmentedQuestion = getSegmented(RA)
    val hip: SegmentedQuestion = getSegmented(HIP)
    val wrist: SegmentedQuestion = getSegmented(WRIST)
    val rib: SegmentedQuestion = getSegmented(RIB)
    val estrogen: SegmentedQuestion = getSegmented(ESTROGEN)


    /**
     * Gate for calculate: every value read there with !! is reached only when this returns true.
     */
    fun areAllQuestionsAnswered(): Boolean =
        age.isAnswered && weight.isAnswered && race.isAnswered
                && ra.isAnswered && hip.isAnswered
                && wrist.isAnswered && rib.isAnswered && estrogen.isAnswered

    /**
     * The age in years; the score counts it in whole decades.
     */
    private fun ageScore(age: NumberQuestion): Double = age.value!!

    override fun calculate() {
        val ageValue: Double
        val result: Double
        if (areAllQuestionsAnswered()) {
            // converts a weight given in kilograms to pounds
            val oneKg = if (weight.currentUnit!!.id == UnitType.kg.value) 2.20462262185 else 1.0
            ageValue = ageScore(age)
            // Weight and age count in whole tens because toInt truncates. Example: 70 kg is 154.3
            // lb, giving 15 tens and -15; age 65 gives 6 decades and +18. The base is therefore
            // 3.0 before the answers are added.
            result = PointsAccumulator.add(rib, PointsAccumulator.add(wrist, PointsAccumulator.add(hip, PointsAccumulator.add
                            (ra, PointsAccumulator.add(race, (-1 * (weight.value!! * oneKg / 10).toInt() + 3 * (ageValue / 10).toInt()).toDouble()))))) + estrogen.value!!
        } else {
            // score used while not all questions are answered
            result = -10000.0
        }
        setScore(result)
    }

    companion object {
        const val AGE = "age"
        const val WEIGHT = "weight"
        const val RACE = "race"
        const val RA = "ra"
        const val HIP = "hip"
        const val WRIST = "wrist"
        const val RIB = "rib"
        const val ESTROGEN = "estrogen"
        
        const val ANSWER_ALL = "answerAll"
        const val LOW_RISK = "lowRisk"
        const val REFERRAL = "referral"
    }
}
